/*
 * Loads the movie list in two requests. loadMovies fetches a result whose data holds a URL, and on
 * result code 10000 loadMovieListByUrl fetches that URL and hands the parsed MoviesEntity list to
 * the view. Any other code in the first step shows a toast. An empty or null list in the second
 * step leaves the view untouched.
 */
package com.seldelix.new_movies_190.ui.mime.main.two.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_movies_190.entitys.MoviesEntity;
import com.seldelix.new_movies_190.entitys.VtbBaseResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class MoviesPresenterImpl extends BaseCommonPresenter<MoviesView> implements MoviesPresenter {
    public MoviesPresenterImpl(MoviesView v) {
        super(v);
    }

    @Override
    public void loadMovies() {
        String url = "http://resource.example/data/getOssUrlByDataId?dataId=GYMNXEOE1010527994948890624";
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object data) {
                // The response arrives as an untyped object, so it is written back to JSON and
                // re-read as VtbBaseResult to get typed fields.
                String str = mGson.toJson(data);
                VtbBaseResult result = mGson.fromJson(str, VtbBaseResult.class);
                if (result.getCode() == 10000) {
                    String url = result.getData().toString();
                    loadMovieListByUrl(url);
                } else {
                    // Falls back to a fixed message when the server sends no text.
                    if (StringUtils.isEmpty(result.getMsg())) {
                        ToastUtils.showShort("数据请求失败,请重新打开app");
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }
            }
        });
    }

    public void loadMovieListByUrl(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object data) {
                String str = mGson.toJson(data);
                // The anonymous TypeToken keeps the element type, so Gson builds MoviesEntity
                // objects rather than generic maps.
                List<MoviesEntity> result = mGson.fromJson(str, new TypeToken<List<MoviesEntity>>() {
                }.getType());
                if (result != null && result.size() > 0) {
                    view.toListData(result);
                }
            }
        });
    }
}
