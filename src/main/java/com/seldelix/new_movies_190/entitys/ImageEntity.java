/*
 * Mutable holder that pairs a path string with a boolean se. Both default to null and false until
 * their setters run.
 */
package com.seldelix.new_movies_190.entitys;

/**
 * 管理列表中的一个媒体文件: 路径和是否选中
 */
public class ImageEntity {
    private String path;
    private boolean se;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
