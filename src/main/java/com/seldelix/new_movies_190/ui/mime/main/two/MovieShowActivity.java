/*
 * Shows one movie's details. initView reads the MoviesEntity passed under the "data" extra, loads
 * its cover with Glide, fills the text fields and turns the score into a star rating. The title
 * back button closes the screen.
 */
package com.seldelix.new_movies_190.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityMovieShowBinding;
import com.seldelix.new_movies_190.entitys.MoviesEntity;
import com.viterbi.basecore.ContainerHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 类描述：电影详情
 */
public class MovieShowActivity extends BaseActivity<ActivityMovieShowBinding, BasePresenter> {
    private MoviesEntity data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("电影详情");
        // The key "data" must match the one MoviesListActivity uses when it starts this screen.
        data = (MoviesEntity) getIntent().getSerializableExtra("data");
        binding.include6.setTitleStr(data.getTitle());
        // HIGH priority makes Glide fetch the cover early. DiskCacheStrategy.ALL caches both the
        // original and the resized image on disk.
        Glide.with(mContext).load(data.getCover_img()).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.movieImg);
        binding.movieDy.setText("导演: "+data.getDirector()+"\n" +
                "主演: "+data.getProtagonist()+"\n" +
                "类型: "+data.getType());
        Double score = Double.valueOf(data.getScore());
        // Maps the ten-point score to five stars by halving and truncating: 8.7 gives 8.7 / 10 * 5
        // = 4.35, shown as 4 stars.
        int stars = (int) (score / 10 * 5);
        binding.rating.setRating(stars);
        binding.tvScore.setText(data.getScore());
        binding.movieTit.setText(data.getTitle());
        binding.textSx.setText(data.getMovieAnalysis());
        binding.tvIntroduction.setText(data.getSynopsis());
        // 向容器中加载视图
        ContainerHelper.getInstance().showInContainer(this,binding.container5);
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
        setDataBindingLayout(R.layout.activity_movie_show);
    }
}
