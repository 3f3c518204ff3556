/*
 * Switches among three tab fragments shown in one container. onCreate sets the activity's layout,
 * initView opens tab one, and bindEvent routes clicks through onClickCallback, which maps the
 * clicked view's id to a tab and a fragment. showTab then marks that tab selected, recolours all
 * three tabs and replaces the fragment in fl_content.
 */
package com.seldelix.new_movies_190.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityMainBinding;
import com.seldelix.new_movies_190.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_movies_190.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_movies_190.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The start screen: tab One (cast), tab Two (movies) and tab Three (tools).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        showTab(binding.tabOne, OneMainFragment.newInstance());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Every tap builds a new fragment, even on the tab already showing, so the visible
        // fragment is swapped for a fresh one. Clicks on any other id are ignored.
        if (id == R.id.tab_one) {
            showTab(binding.tabOne, OneMainFragment.newInstance());
        } else if (id == R.id.tab_two) {
            showTab(binding.tabTwo, new TwoMainFragment());
        } else if (id == R.id.tab_three) {
            showTab(binding.tabThree, ThreeMainFragment.newInstance());
        }
    }

    private void showTab(TextView tab, Fragment fragment) {
        for (TextView t : new TextView[]{binding.tabOne, binding.tabTwo, binding.tabThree}) {
            t.setSelected(t == tab);
            t.setTextColor(ContextCompat.getColor(this, t == tab ? R.color.colorPrimary : R.color.colorBaseGrey));
        }
        // commitNow applies the replacement before returning. It cannot be combined with
        // addToBackStack, so tab switches add nothing to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
    }
}
