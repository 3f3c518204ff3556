/*
 * Presenter contract for the movie list: loadMovies starts fetching, and the results reach
 * MoviesView.
 */
package com.seldelix.new_movies_190.ui.mime.main.two.presenter;

import com.viterbi.common.base.BasePresenter;

public interface MoviesPresenter extends BasePresenter {
    void loadMovies();
}
