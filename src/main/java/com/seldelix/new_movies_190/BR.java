package com.seldelix.new_movies_190;

/** Hand-written equivalent of the generated BR table: binding variable ids, in DataBinderMapperImpl's order. */
public class BR {
    public static final int _all = 0;
    public static final int OnClickListener = 1;
    public static final int device = 2;
    public static final int file = 3;
    public static final int fileName = 4;
    public static final int isSelected = 5;
    public static final int onCLickListener = 6;
    public static final int onClickListener = 7;
    public static final int titleRight = 8;
    public static final int titleStr = 9;
}
