// Stand-in for the app framework's (com.viterbi.common) API error: an HTTP or transport failure with its code and message.
package com.viterbi.common.entitys;

public class APIException extends RuntimeException {
    public final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }
}
