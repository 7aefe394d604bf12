/*
 * Unchecked exception whose message is either given directly or mapped from a numeric result code.
 */
package com.bravario.net.exception;

public class HttpTimeException extends RuntimeException {


    /**
     * 无数据
     */
    public static final int NO_DATA = 0X2;

    /**
     * Turns the code into display text before delegating to the message constructor, so the code
     * itself is not stored.
     */
    public HttpTimeException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }


    /**
     * 由于服务器传递过来的错误信息直接给用户看的话，用户未必能够理解
     * 需要根据错误码对错误信息进行一个转换，在显示给用户
     *
     * @param code
     * @return
     */
    private static String getApiExceptionMessage(int code) {
        // Only NO_DATA has its own text; every other code, including 0, falls back to "error".
        String message = "";
        switch (code) {
            case NO_DATA:
                message = "无数据";
                break;
            default:
                message = "error";
        }
        return message;
    }
}
