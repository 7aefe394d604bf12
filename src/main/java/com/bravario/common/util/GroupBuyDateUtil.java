/*
 * Builds tab models for three consecutive week-long group-buy periods and three day-long
 * flash-sale periods, compares timestamp strings and measures the seconds between them, and
 * records refresh times. Tab bounds use slash-separated dates, while the comparison and countdown
 * helpers parse dash-separated ones unless other separators are passed. Refresh times are kept as
 * epoch seconds through SharedPreferencesUtil, and each pass-second getter reads the key its
 * matching setter writes.
 */
package com.bravario.common.util;

import com.bravario.model.HomeGroupBuyTabModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GroupBuyDateUtil {
    public static List<HomeGroupBuyTabModel> getGroupBuyTab() {
        List<HomeGroupBuyTabModel> tabList = new ArrayList<>();
        // The single calendar is advanced in place, so each later tab begins where the previous
        // one left off.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
        // Day of month is not zero-padded here, e.g. "/05/3", unlike the "dd" used by
        // getSeckillTab.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/d");
        //第一周
        String firstDayBegin = dateFormat.format(calendar.getTime()) + " 00:00:00";
        String firstDay = simpleDateFormat.format(calendar.getTime());
        // Week one spans today plus six days: starting on the 1st of a month, the label runs from
        // the 1st to the 7th and the end is 23:59:59 on the 7th.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        String firlDayEnd = dateFormat.format(calendar.getTime()) + " 23:59:59";
        firstDay = firstDay + "-" + simpleDateFormat.format(calendar.getTime());
        // Status 1 marks the running week; the two later weeks get 0.
        tabList.add(new HomeGroupBuyTabModel(firstDay, firstDayBegin, firlDayEnd, 1, "正在拼团"));
        //第二周
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String secondBegin = dateFormat.format(calendar.getTime()) + " 00:00:00";
        String secondDay = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        String secondDayEnd = dateFormat.format(calendar.getTime()) + " 23:59:59";
        secondDay = secondDay + "-" + simpleDateFormat.format(calendar.getTime());
        tabList.add(new HomeGroupBuyTabModel(secondDay, secondBegin, secondDayEnd, 0, "即将开始"));
        //第三周
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String thirdDayBegin = dateFormat.format(calendar.getTime()) + " 00:00:00";
        String thirdDay = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        String thirdDayEnd = dateFormat.format(calendar.getTime()) + " 23:59:59";
        thirdDay = thirdDay + "-" + simpleDateFormat.format(calendar.getTime());
        tabList.add(new HomeGroupBuyTabModel(thirdDay, thirdDayBegin, thirdDayEnd, 0, "即将开始"));
        return tabList;
    }

    /**
     * @param beginTime
     * @param endTime
     * @return 0 结束
     * 1 正常
     */
    public static int getStatus(String beginTime, String endTime) {
        // Returns 1 only when begin parses strictly before end; equal, reversed or unparsable
        // times give 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int result = 0;
        try {
            result = format.parse(beginTime.replace("T", " ")).compareTo(format.parse(endTime.replace("T", " ")));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        if (result >= 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public static int compareTwoDate(String d1, String d2) {
        return DateTimeUtil.compareTwoDate(d1, d2);
    }

    /**
     * 和当前比较时间
     *
     * @param d1
     * @return -1 过期
     * 0
     * 1 没过期
     */
    public static int compareToNow(String d1) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Now is written in the dash pattern compareTwoDate parses, so the result is -1 when d1 is
        // before now, 0 when equal and 1 when after.
        String d2 = simpleDateFormat.format(new Date());
        return compareTwoDate(d1, d2);
    }

    /**
     * 获取两个时间相差的秒数
     *
     * @param d1
     * @param division1 d1 的日期分隔符
     * @param d2
     * @param division2 d2 的日期分隔符
     * @return 相差的秒数（绝对值），解析失败返回 0
     */
    public static int getCountDown(String d1, String division1, String d2, String division2) {
        // An empty argument or a parse failure returns 0, the same as equal times.
        if (!StringUtil.isEmpty(d1) && !StringUtil.isEmpty(d2)) {
            // The separator fills both date gaps, e.g. "/" builds "yyyy/MM/dd HH:mm:ss".
            SimpleDateFormat df1 = new SimpleDateFormat(String.format("yyyy%sMM%sdd HH:mm:ss", division1, division1));
            SimpleDateFormat df2 = new SimpleDateFormat(String.format("yyyy%sMM%sdd HH:mm:ss", division2, division2));
            try {
                if(d1.contains(".")){d1 = d1.split("\\.")[0];}
                if(d2.contains(".")){d2 = d2.split("\\.")[0];}

                Date dt1 = df1.parse(d1.replace("T"," "));
                Date dt2 = df2.parse(d2.replace("T", " "));
                // Absolute difference in whole seconds, e.g. 10:00:00 and 10:01:30 on the same day
                // give 90.
                long mo = Math.abs((dt1.getTime() - dt2.getTime()) / 1000l);
                return (int) mo;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Both strings use dash-separated dates.
     */
    public static int getCountDown(String d1, String d2) {
        return getCountDown(d1, "-", d2, "-");
    }

    /**
     * Three one-day tabs: today with status 1, tomorrow and the day after with 0, each spanning
     * 00:00:00 to 23:59:59 of its day.
     */
    public static List<HomeGroupBuyTabModel> getSeckillTab() {
        List<HomeGroupBuyTabModel> tabList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        //第一天
        String firstDayBegin = dateFormat.format(calendar.getTime()) + " 00:00:00";
        String firstDay = "今天（" + simpleDateFormat.format(calendar.getTime()) + ")";
        String firlDayEnd = dateFormat.format(calendar.getTime()) + " 23:59:59";
        tabList.add(new HomeGroupBuyTabModel(firstDay, firstDayBegin, firlDayEnd, 1, "抢购中"));
        //第二天
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String secondBegin = dateFormat.format(calendar.getTime()) + " 00:00:00";
        String secondDay = "明天（" + simpleDateFormat.format(calendar.getTime()) + ")";

        String secondDayEnd = dateFormat.format(calendar.getTime()) + " 23:59:59";

        tabList.add(new HomeGroupBuyTabModel(secondDay, secondBegin, secondDayEnd, 0, "即将开始"));
        //第三天
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String threeBegin = dateFormat.format(calendar.getTime()) + " 00:00:00";
        String threeDay = "后天（" + simpleDateFormat.format(calendar.getTime()) + ")";
        String threeDayEnd = dateFormat.format(calendar.getTime()) + " 23:59:59";
        tabList.add(new HomeGroupBuyTabModel(threeDay, threeBegin, threeDayEnd, 0, "即将开始"));
        return tabList;
    }

    /**
     * End of today in the slash format used for tab end times.
     */
    public static String getToDayEnd() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(calendar.getTime()) + " 23:59:59";
    }

    //当销售信息刷新
    public static void setSalesInfoRefreshTime() {
        // Whole epoch seconds cast to int, read back by getSalesInfoPassSecond.
        int time = (int) (new Date().getTime() / 1000);
        SharedPreferencesUtil.getInstance().put("SalesInfoRefreshTime", time);
    }

    //获得销售信息最新刷新距离现在的间隔
    public static int getSalesInfoPassSecond() {
        int refTime = SharedPreferencesUtil.getInstance().getInt("SalesInfoRefreshTime", 0);
        // 0 means nothing stored yet, so 0 is returned instead of the seconds since 1970.
        if (refTime == 0) {
            return 0;
        }
        int now = (int) (new Date().getTime() / 1000);
        return now - refTime;
    }

    //当團購刷新
    public static void setGroupBuyRefreshTime() {
        int time = (int) (new Date().getTime() / 1000);
        SharedPreferencesUtil.getInstance().put("GroupBuyRefreshTime", time);
    }

    //获得团购最新刷新距离现在的间隔
    public static int getGroupBuyPassSecond() {
        int refTime = SharedPreferencesUtil.getInstance().getInt("GroupBuyRefreshTime", 0);
        // Same rule as getSalesInfoPassSecond: no stored time reports 0 elapsed.
        if (refTime == 0) {
            return 0;
        }
        int now = (int) (new Date().getTime() / 1000);
        return now - refTime;
    }

    //当秒杀刷新
    public static void setSeckillRefreshTime() {
        int time = (int) (new Date().getTime() / 1000);
        SharedPreferencesUtil.getInstance().put("SeckillRefreshTime", time);
    }


    //获得秒杀最新刷新距离现在的间隔
    public static int getSeckillPassSecond() {
        int refTime = SharedPreferencesUtil.getInstance().getInt("SeckillRefreshTime", 0);
        // As above, a missing refresh time gives 0 rather than a large gap.
        if (refTime == 0) {
            return 0;
        }
        int now = (int) (new Date().getTime() / 1000);
        return now - refTime;
    }
}
