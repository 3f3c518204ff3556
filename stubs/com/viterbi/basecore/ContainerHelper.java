// Stand-in for the ad service's (com.viterbi.basecore) ad container helper: plain stand-in that shows nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class ContainerHelper {
    private static final ContainerHelper INSTANCE = new ContainerHelper();

    public static ContainerHelper getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }
}
