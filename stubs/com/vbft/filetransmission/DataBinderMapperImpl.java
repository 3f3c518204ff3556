// Stand-in for the file-transfer library's generated data-binding mapper: the library brings no layouts of its own.
package com.vbft.filetransmission;

public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
