/*
 * Checks the storage and time helpers that the job tests depend on: server-time countdowns and
 * group-buy status, paged browsing history, and the single stored user. Each test works against
 * the application context and clears its store before and after use, so the tests do not depend on
 * one another.
 */
package com.bravario.common.util;

import android.content.Context;

import com.bravario.model.CountDownModel;
import com.bravario.model.TrackInfo;
import com.bravario.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The storage and time rules the jobs rest on: countdowns, browsing history, the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class StorageAndTimeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static String dhms(CountDownModel m) {
        return m.getDay() + "d" + m.getHour() + "h" + m.getMin() + "m" + m.getSec() + "s";
    }

    @Test
    public void countdownsSplitServerTimesIntoDaysHoursMinutesSeconds() {
        // From 08:58:59.500 to 10:00:00 the next day is 86400 + 3660.5 s, and the expected 90061
        // shows the half second rounded up, which parseCountDown splits into 1d1h1m1s.
        int s = GroupBuyDateUtil.getCountDown("2024-03-02T10:00:00", "-", "2024-03-01 08:58:59.500", "-");
        assertEquals(90061, s);
        assertEquals("1d1h1m1s", dhms(DateTimeUtil.parseCountDown(s)));
        assertEquals("0d0h59m59s", dhms(DateTimeUtil.parseCountDown(3599)));
        assertEquals("0d0h0m59s", dhms(DateTimeUtil.parseCountDown(59)));
        // Negative seconds clamp to all zeros, the "/" separator is accepted for either date, and
        // an empty begin date gives 0.
        assertEquals("0d0h0m0s", dhms(DateTimeUtil.parseCountDown(-5)));
        assertEquals(61, GroupBuyDateUtil.getCountDown("2024/03/01 10:00:00", "/", "2024-03-01 10:01:01", "-"));
        assertEquals(0, GroupBuyDateUtil.getCountDown("", "2024-03-01 10:01:01"));
        // a group buy not yet begun (begin after the server's now) is 0, a running one 1
        assertEquals(0, GroupBuyDateUtil.getStatus("2024-03-02T10:00:00", "2024-03-01 10:00:00"));
        assertEquals(1, GroupBuyDateUtil.getStatus("2024-03-01T09:00:00", "2024-03-01 10:00:00"));
        // -1 means the first date is earlier; the T separator and the fractional ".5" seconds are
        // both parsed.
        assertEquals(-1, GroupBuyDateUtil.compareTwoDate("2024-03-01T09:00:00.5", "2024-03-01 10:00:00"));
    }

    @Test
    public void historyPagesTwentyNewestFirstAndReplacesByGoods() {
        TrackDBUtil db = TrackDBUtil.getInstance(app);
        db.deletaAll();
        // Twenty-five records g0 to g24 at 0 to 24 s, then g3 again at 99 s: the re-add replaces
        // instead of duplicating, so there are still 25, g3 comes first and g24 second, and the
        // pages hold 20 and 5.
        for (int i = 0; i < 25; i++) {
            TrackInfo t = new TrackInfo();
            t.setGoodsId("g" + i);
            t.setUpdateTime(new Date(1000L * i));
            db.addOneInfo(t);
        }
        TrackInfo again = new TrackInfo();
        again.setGoodsId("g3");
        again.setUpdateTime(new Date(99000L));
        db.addOneInfo(again);
        List<TrackInfo> first = db.queryInfoByPage(0);
        assertEquals(20, first.size());
        assertEquals("g3", first.get(0).getGoodsId());
        assertEquals("g24", first.get(1).getGoodsId());
        assertEquals(5, db.queryInfoByPage(1).size());
        // A key that does not exist is ignored; removing two records leaves 23, so page 1 shrinks
        // to 3.
        db.deleteByKeys(Arrays.asList("g3", "g24", "nothing"));
        assertEquals("g23", db.queryInfoByPage(0).get(0).getGoodsId());
        assertEquals(3, db.queryInfoByPage(1).size());
        db.deletaAll();
        assertTrue(db.queryInfoByPage(0).isEmpty());
    }

    @Test
    public void theSignedInUserIsKeptOnceAndClearedOnLogout() {
        UserDataUtil users = UserDataUtil.getInstance(app);
        users.clear();
        assertFalse(users.isLogin());
        UserInfo a = new UserInfo();
        a.setUserID("10001");
        // Saving a second user replaces the first, leaving one row with rank "2", and after clear
        // getUserInfo still returns an object but with a null ID.
        users.save(a);
        UserInfo b = new UserInfo();
        b.setUserID("10002");
        b.setUserRank("2");
        users.save(b);
        assertTrue(users.isLogin());
        assertEquals(1, users.queryAll().size());
        assertEquals("2", users.getUserInfo().getUserRank());
        users.clear();
        assertFalse(users.isLogin());
        assertEquals(null, users.getUserInfo().getUserID());
    }
}
