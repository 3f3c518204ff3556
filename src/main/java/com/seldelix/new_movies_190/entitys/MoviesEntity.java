/*
 * Read-only movie record with getters only, so its fields can be set only by reflection, as when
 * Gson builds it. A key missing from the JSON leaves its field null. Gson matches keys to field
 * names by default, so cover_img must keep its underscore.
 */
package com.seldelix.new_movies_190.entitys;

import java.io.Serializable;

/**
 * 电影数据, 由Gson从电影列表JSON解析
 */
public class MoviesEntity implements Serializable {
    private String title;
    private String cover_img;
    private String director;
    private String protagonist;
    private String type;
    private String score;
    private String movieAnalysis;
    private String synopsis;

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getDirector() {
        return director;
    }

    public String getProtagonist() {
        return protagonist;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public String getMovieAnalysis() {
        return movieAnalysis;
    }

    public String getSynopsis() {
        return synopsis;
    }
}
