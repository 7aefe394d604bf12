/*
 * Holds the outcome of a graphic verification check: a result string, an extension-module string,
 * a message and an int status. Each is set and read with no checks, and this class interprets none
 * of their values.
 */
package com.bravario.model;

/**
 * 图形验证
 *
 */
public class GraphicsValidationModel {
    /**
     * 结果
     */
    private String Result;
    /**
     * 扩展模块
     */
    private String ExtModel;
    /**
     * 消息
     */
    private String Msg;
    /**
     * 状态
     */
    private int Status;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getExtModel() {
        return ExtModel;
    }

    public void setExtModel(String extModel) {
        ExtModel = extModel;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
