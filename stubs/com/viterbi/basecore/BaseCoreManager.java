// Stand-in for the ad service's (com.viterbi.basecore) BaseCoreManager: plain stand-in, attaching does nothing.
package com.viterbi.basecore;

import android.app.Activity;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }
}
