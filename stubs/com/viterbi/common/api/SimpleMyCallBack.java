// Stand-in for the app framework's (com.viterbi.common) request callback: data in onNext, errors shown as a toast.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack {
    public abstract void onNext(Object data);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
