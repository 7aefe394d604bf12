/*
 * Chooses a Chinese greeting from the current hour of day in the default time zone: morning for
 * 0-10, noon for 11-12, afternoon for 13-18 and evening for 19-23.
 */
package com.bravario.common.util;

import java.util.Calendar;

public class GreetingUtil {
    public static String getGreetString() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // General greeting kept only if the hour fell outside 0-23, which HOUR_OF_DAY does not
        // return.
        String greet = "您好";
        switch (hour) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                greet = "早上好";
                break;
            case 11:
            case 12:
                greet = "中午好";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                greet = "下午好";
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                greet = "晚上好";
                break;
        }
        return greet;
    }
}
