/*
 * Shows a two-column grid of movies. initView creates MoviesPresenterImpl and asks it to load, the
 * presenter calls toListData with the fetched list, and a random sample of at most 30 entries
 * fills the adapter. Tapping an item opens MovieShowActivity with that entity.
 */
package com.seldelix.new_movies_190.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityMoviesListBinding;
import com.seldelix.new_movies_190.entitys.MoviesEntity;
import com.seldelix.new_movies_190.ui.adapter.MoviesAdapter;
import com.seldelix.new_movies_190.ui.mime.main.two.presenter.MoviesPresenter;
import com.seldelix.new_movies_190.ui.mime.main.two.presenter.MoviesPresenterImpl;
import com.seldelix.new_movies_190.ui.mime.main.two.presenter.MoviesView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MoviesListActivity extends BaseActivity<ActivityMoviesListBinding, MoviesPresenter> implements MoviesView {

    private MoviesAdapter adapter;

    /**
     * Picks count distinct entries by drawing random indices and rejecting repeats, so the sample
     * comes out in random order. A null or empty input gives a new empty list, and so does a count
     * of zero or less. A count at least the list size returns the input list itself, unshuffled.
     * Example: with 50 movies and a count of 30, indices are drawn until 30 different ones are
     * held.
     */
    private List<MoviesEntity>getRandomData( List<MoviesEntity> originalList, int count) {
        List<MoviesEntity> randomList = new ArrayList<>();
        if (originalList == null || originalList.isEmpty()) {
            return randomList;
        }
        Random random = new Random();
        int listSize = originalList.size();
        if (count >= listSize) {
            return originalList;
        }

        List<Integer> indexList = new ArrayList<>();
        // The loop always ends, because count is below listSize here, so enough unused indices
        // remain.
        while (indexList.size() < count) {
            int index = random.nextInt(listSize);
            if (!indexList.contains(index)) {
                indexList.add(index);
            }
        }

        for (Integer index : indexList) {
            randomList.add(originalList.get(index));
        }

        return randomList;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MoviesEntity data = (MoviesEntity) item;

                Bundle bundle = new Bundle();
                // The entity goes as a Serializable under "data", the key MovieShowActivity reads
                // back.
                bundle.putSerializable("data", data);
                skipAct(MovieShowActivity.class, bundle);
            }
        });

    }

    @Override
    public void initView() {
        createPresenter(new MoviesPresenterImpl(this));
        presenter.loadMovies();
        binding.include6.setTitleStr("电影列表");
        adapter = new MoviesAdapter(mContext, null, R.layout.rec_item_movies);
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(20));
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_movies_list);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toListData(List<MoviesEntity> data) {
        // 30 caps how many movies the grid shows; lists of 30 or fewer are shown whole in their
        // original order.
        List<MoviesEntity> rData = getRandomData(data, 30);
        adapter.addAllAndClear(rData);
        adapter.notifyDataSetChanged();
    }
}
