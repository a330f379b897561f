/*
 * Starts PrivacyPolicyActivity with a privacy extra and reads, through Robolectric's WebView
 * shadow, the URL its webView last loaded. The test checks that each extra value picks its own
 * bundled asset page.
 */
package com.midetra.pahdwallpapers.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.midetra.pahdwallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    /**
     * Builds a new activity on every call, so each URL reflects only the extra given to that call.
     */
    private static String pageFor(String which) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class)
                .putExtra("privacy", which);
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void showsPrivacyOrTermsByTheExtra() {
        assertEquals("file:///android_asset/privacy.html", pageFor("privacy"));
        // The value terms selects the second asset page, whose file name is given as it stands.
        assertEquals("file:///android_asset/tearms.html", pageFor("terms"));
    }
}
