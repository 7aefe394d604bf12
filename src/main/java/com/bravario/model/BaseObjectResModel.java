/*
 * Response wrapper for a single typed result together with a message and status. It does not
 * extend BaseResponseModel but declares its own Msg and Status fields.
 */
package com.bravario.model;

public class BaseObjectResModel<T> {

    private String Msg;
    private int Status;
    private T Result;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String value) {
        Msg = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        Status = value;
    }

    public T getResult() {
        return Result;
    }

    public void setResult(T value) {
        Result = value;
    }
}
