/*
 * Checks the message entry on the main screen under Robolectric. When logged out it leads to
 * login; once logged in it shows the unread dot and lists notices newest first. Reading one opens
 * its link and marks it read at the shop, which readState checks by posting the notices query.
 */
package com.bravario.ui.message;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.ui.home.ActivitySpecialActivity;
import com.bravario.ui.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.bravario.TestSupport.post;
import static com.bravario.ui.BrowseSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Messages: the unread dot on the home bar, the list, and reading one. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() throws Exception {
        start(false);
    }

    @Test
    public void unreadMessagesShowADotAndReadingOneMarksItReadAndOpensItsLink() throws Exception {
        // a notice whose link has a value but no type
        seed().getJSONArray("notices").add(JSONObject.parseObject("{\"Nid\": 4, \"Title\": \"无类型链接\", \"LinkValue\": \"9\", \"Day\": -9}"));
        MainActivity out = main();
        tap(out.findViewById(R.id.message_ivbtn));
        assertEquals(LoginActivity.class.getName(), opened(out).getComponent().getClassName());

        login();
        // Started again after login, since the first screen was built while logged out.
        MainActivity main = main();
        waitFor("the unread dot", () -> main.findViewById(R.id.is_new_view).isShown());
        tap(main.findViewById(R.id.message_ivbtn));
        MessageActivity messages = launch(opened(main));
        RecyclerView list = find(messages, R.id.message_rv);
        // The added typeless notice is expected last.
        waitFor("the messages, newest first", () -> texts(list, R.id.message_tv).equals(Arrays.asList("今日秒杀开始", "清泉新品上架", "平台公告", "无类型链接")));
        tap(text(list, "今日秒杀开始"));
        Intent link = opened(messages);
        assertEquals(ActivitySpecialActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("1", link.getStringExtra("activityId"));
        waitFor("the message read at the shop", () -> readState(2) == 1);
        // The read row's dot is hidden.
        assertFalse(row(list, 0).findViewById(R.id.is_new_view).isShown());

        tap(text(list, "无类型链接"));
        // A link value without a link type opens nothing, yet the message is still marked read.
        assertNull(shadowOf(messages).getNextStartedActivity());
        waitFor("that message read too", () -> readState(4) == 1);
    }

    private static int readState(int nid) {
        // Looks through the first 20 notices of page 0 for USER; -1 means the notice was not
        // found.
        for (Object n : post("Notices/QueryPage", "UserID", USER, "PageNumber", 0, "PageSize", 20).getJSONArray("Result")) {
            if (((JSONObject) n).getIntValue("Nid") == nid) {
                return ((JSONObject) n).getIntValue("ReadState");
            }
        }
        return -1;
    }
}
