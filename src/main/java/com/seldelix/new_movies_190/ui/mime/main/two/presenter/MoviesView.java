/*
 * View callback for the presenter: toListData receives the fetched movies, and only non-empty
 * lists.
 */
package com.seldelix.new_movies_190.ui.mime.main.two.presenter;

import com.seldelix.new_movies_190.entitys.MoviesEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MoviesView extends BaseView {
    void toListData(List<MoviesEntity>data);
}
