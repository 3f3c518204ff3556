// Stand-in for the app framework's (com.viterbi.common) view interface of a presenter.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
