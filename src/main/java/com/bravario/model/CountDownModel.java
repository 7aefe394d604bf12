/*
 * Mutable countdown split into days, hours, minutes and seconds. Each part is set and read on its
 * own, and nothing here checks ranges or carries overflow between parts.
 */
package com.bravario.model;

/**
 * 倒计时: 天 时 分 秒
 */
public class CountDownModel {
    private int day;
    private int hour;
    private int min;
    private int sec;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }
}
