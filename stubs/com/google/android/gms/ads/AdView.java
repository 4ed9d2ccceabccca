// Stand-in for the ad SDK's banner view: the ad service is not rebuilt here. It shows as a plain
// grey strip of a banner's height, so the ad's place is seen; no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bannerHeight = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), bannerHeight);
    }

    /**
     * Does nothing here; the real AdView fetches an ad and shows it.
     */
    public void loadAd(AdRequest request) {
    }
}
