// Stand-in for the ad service's (com.viterbi.basecore) CoreManager: plain stand-in, attaching does nothing.
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }
}
