// Stand-in for the ads SDK's banner AdView: a blank placeholder.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
