// Stand-in for the ad service's (com.viterbi.basecore) ad display manager: plain stand-in that shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdShowManager {
    private static final AdShowManager INSTANCE = new AdShowManager();

    public static AdShowManager getInstance() {
        return INSTANCE;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showInterstitialAd(Activity activity, String position) {
    }
}
