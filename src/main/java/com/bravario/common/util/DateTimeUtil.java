/*
 * Splits second counts into day, hour, minute and second parts with two-digit padding, and parses
 * or compares "yyyy-MM-dd HH:mm:ss" timestamps in which a "T" may separate date and time. Each
 * call builds its own SimpleDateFormat, and parse failures are printed and turned into a fallback
 * value instead of being thrown.
 */
package com.bravario.common.util;

import com.bravario.model.CountDownModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

    public static CountDownModel parseCountDown(int countDowns){
        CountDownModel temp = new CountDownModel();

        // Negative input returns the model as constructed, with no field set.
        if(countDowns < 0)
            return temp;

        // E.g. 90061 s: 90061 % 60 = 1 s, the remaining 1501 min give 1 min and 25 h, and 25 h
        // become 1 day 1 hour.
        if(countDowns >= 60){
            int countSeconds = countDowns%60;
            int remainingMinutes = countDowns/60;
            int countMinutes;
            int countHours = 0;
            int countDays = 0;
            if(remainingMinutes >= 60){
                countMinutes = remainingMinutes%60;
                countHours = remainingMinutes/60;

                if(countHours >= 24){
                    countDays = countHours/24;
                    countHours = countHours%24;
                }
            }else{
                countMinutes = remainingMinutes;
            }
            temp.setDay(countDays);
            temp.setHour(countHours);
            temp.setMin(countMinutes);
            temp.setSec(countSeconds);
        }else{
            // Under a minute only seconds are set; other fields keep the model's defaults.
            temp.setSec(countDowns);
        }
        return temp;
    }


    public static String getFriendlyNumShow(int number){
        if(number<10){
            return "0"+number;
        }else {
            return ""+number;
        }
    }

    public static String formatDateTimeWithT(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, the string with T replaced is returned as is; otherwise
        // parse-then-format normalizes it.
        String replaceDateStr = str.replace("T", " ");
        try {
            Date date = format.parse(replaceDateStr);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return replaceDateStr;
    }

    public static Date parseDateTimeWithT(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String replaceDateStr = str.replace("T", " ");
        try {
            return format.parse(replaceDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param d1
     * @param d2
     * @return d1 < d2: -1
     * d1 = d2 : 0
     * d1 > d2: 1
     */
    public static int compareTwoDate(String d1, String d2) {
        // An empty argument yields 0, the same as equal dates.
        if (!StringUtil.isEmpty(d1) && !StringUtil.isEmpty(d2)) {
            SimpleDateFormat df1 = new SimpleDateFormat(String.format("yyyy%sMM%sdd HH:mm:ss", "-", "-"));

            SimpleDateFormat df2 = new SimpleDateFormat(String.format("yyyy%sMM%sdd HH:mm:ss", "-", "-"));
            int result = 0;
            try {
                // Fractional seconds after a '.' are cut so the pattern fits, e.g. "12:30:05.123"
                // becomes "12:30:05".
                if(d1.contains(".")){d1 = d1.split("\\.")[0];}
                if(d2.contains(".")){d2 = d2.split("\\.")[0];}

                // Gives -1, 0 or 1; a parse failure leaves result at 0.
                result = df1.parse(d1.replace("T"," ")).compareTo(df2.parse(d2.replace("T", " ")));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return result;
        } else {
            return 0;
        }
    }

}
