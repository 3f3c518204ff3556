/*
 * With no setters, the fields can only be set by reflection. data is an untyped Object that
 * callers must cast.
 */
package com.seldelix.new_movies_190.entitys;

/**
 * 接口返回的通用结构, code 为 10000 时成功
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
