/*
 * Hosts the movies tab: it inflates fra_main_02 and sends the bound clicks to onClickCallback.
 * Only a tap on ic_movies does anything, and it opens MoviesListActivity.
 */
package com.seldelix.new_movies_190.ui.mime.main.fra;

import android.view.View;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.FraMain02Binding;
import com.seldelix.new_movies_190.ui.mime.main.two.MoviesListActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * Movies tab: its entry opens the movie list.
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // The layout's bound views deliver their clicks to onClickCallback through this
        // data-binding variable.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_movies) {
            skipAct(MoviesListActivity.class);
        }
    }
}
