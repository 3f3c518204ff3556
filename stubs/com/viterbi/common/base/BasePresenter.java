// Stand-in for the app framework's (com.viterbi.common) presenter marker interface.
package com.viterbi.common.base;

public interface BasePresenter {
}
