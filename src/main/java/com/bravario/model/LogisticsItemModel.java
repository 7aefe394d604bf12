/*
 * Mutable tracking record with a timestamp string and its remark text. Both start null and are
 * filled through the setters.
 */
package com.bravario.model;

/**
 * 物流跟踪的一条记录 (datetime "yyyy-MM-dd HH:mm:ss")
 */
public class LogisticsItemModel {
    private String datetime;
    private String remark;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
