// Stand-in for the data-binding mapper of the com.killua.ui library module: it holds no layouts.
package com.killua.ui;

public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
