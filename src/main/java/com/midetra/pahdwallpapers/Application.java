package com.midetra.pahdwallpapers;

import com.midetra.pahdwallpapers.utils.Preferences;

/**
 * Application Class
 *
 * @see com.midetra.pahdwallpapers.utils.Preferences
 */
public class Application extends android.app.Application {


    private static final String TAG = "Application";

    /**
     * Set in onCreate before any activity starts, so activities may read it without a null check;
     * it is null until the process's Application has been created.
     */
    public static Preferences preferences;

    private static Application appInstance;

    public static final String PROPERTY_ID = "UA-XXXXXXXX-X";

    public static synchronized Application getInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before preferences so getInstance already returns this object while Preferences
        // is being built.
        appInstance = this;

        preferences = new Preferences(getApplicationContext());
    }


    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }


}
