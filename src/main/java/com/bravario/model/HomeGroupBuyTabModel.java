/*
 * Immutable time-slot tab: the constructor sets the label, start and end values, numeric status
 * and status text, and nothing changes them afterwards. status and statusDesc are stored
 * separately, so a caller must pass text that matches the number.
 */
package com.bravario.model;

/**
 * 拼团/秒杀 时间段标签 (status 1 进行中, 0 即将开始)
 */
public class HomeGroupBuyTabModel {
    private String time;
    private String fromData;
    private String toData;
    private int status;
    private String statusDesc;

    public HomeGroupBuyTabModel(String time, String fromData, String toData, int status, String statusDesc) {
        this.time = time;
        this.fromData = fromData;
        this.toData = toData;
        this.status = status;
        this.statusDesc = statusDesc;
    }

    public String getTime() {
        return time;
    }

    public String getFromData() {
        return fromData;
    }

    public String getToData() {
        return toData;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
