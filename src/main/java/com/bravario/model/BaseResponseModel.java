/*
 * Base response holding a status code and a message. BaseListResModel extends it and adds its
 * paging fields on top.
 */
package com.bravario.model;

public class BaseResponseModel {

    private int Status;
    private String Msg;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        Status = value;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String value) {
        Msg = value;
    }
}
