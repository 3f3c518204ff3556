// Stand-in for the ad service's (com.viterbi.basecore) ad position names.
package com.viterbi.basecore;

public class AdPositions {
    public static final String MAIN_ONE = "main_one";
    public static final String MAIN_THREE = "main_three";
}
