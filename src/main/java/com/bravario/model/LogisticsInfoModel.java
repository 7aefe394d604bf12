/*
 * Serves two roles. The no-argument constructor with setList holds raw tracking records. The
 * two-argument constructor builds one display row of a day label and its lines. Fields of the role
 * not in use stay null.
 */
package com.bravario.model;

import java.util.List;

/**
 * 物流信息: 接口返回的 logisticsInfo (list), 以及按天分组后显示的一行 (dayOfWeek + logisticsList)
 */
public class LogisticsInfoModel {
    private List<LogisticsItemModel> list;
    private String dayOfWeek;
    private List<String> logisticsList;

    public LogisticsInfoModel() {
    }

    public LogisticsInfoModel(String dayOfWeek, List<String> logisticsList) {
        this.dayOfWeek = dayOfWeek;
        this.logisticsList = logisticsList;
    }

    public List<LogisticsItemModel> getList() {
        return list;
    }

    public void setList(List<LogisticsItemModel> list) {
        this.list = list;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public List<String> getLogisticsList() {
        return logisticsList;
    }
}
