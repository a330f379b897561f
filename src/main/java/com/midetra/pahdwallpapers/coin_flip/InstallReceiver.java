/*
 * When a package is added whose data string contains ".coinflipext.", sets CoinFlipActivity to
 * open with its settings extra and then ends the current process so the activity comes up in a
 * fresh one.
 */
package com.midetra.pahdwallpapers.coin_flip;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentNew = new Intent(context, CoinFlipActivity.class);
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            // Restart the app into its settings once a coin flip extension is installed
            if (intent.getData() != null && intent.getDataString().contains(".coinflipext.")) {

                intentNew.putExtra(CoinFlipActivity.EXTRA_OPEN_SETTINGS, true);
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so
                // the new settings extra is the one delivered.
                PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, intentNew, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // An alarm due now fires at once and is held by the system, so it still launches
                // after this process is killed.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }


    }

}
