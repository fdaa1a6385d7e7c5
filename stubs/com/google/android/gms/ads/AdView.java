// Stand-in for Google Mobile Ads' banner AdView, which no registry here serves: loading a request
// shows a plain label instead of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets a fixed label; the real banner fetches an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Test ad");
    }
}
