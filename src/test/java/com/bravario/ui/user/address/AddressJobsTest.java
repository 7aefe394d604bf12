/*
 * Robolectric tests for the delivery-address screens, run with the seed user logged in. They cover
 * picking an address to return to a caller, adding, editing and deleting through the edit screen,
 * and the edit form's checks. Each test drives the list and edit activities by taps and follows
 * the editor that the list opens through next(). After a save or a delete, the test pauses and
 * resumes the list's controller and then waits for the changed rows. pickRegion keeps tapping
 * until the region popup appears, then confirms the picker's default selection.
 */
package com.bravario.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.model.AddressModel;
import com.bravario.ui.user.UserJobsBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends UserJobsBase {

    @Before
    public void loggedIn() {
        logIn();
    }

    @Test
    public void pickAnAddressForAnOrder() {
        // With the boolean "param" extra, tapping a row finishes the list with that address as its
        // result instead of opening the editor.
        AddressListActivity list = start(AddressListActivity.class, new Intent(app, AddressListActivity.class).putExtra("param", true));
        RecyclerView rv = list.findViewById(R.id.main_rv);
        row(rv, 0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result holds the whole AddressModel as a Serializable under "addressModel".
        assertEquals("示例路1号", ((AddressModel) shadowOf(list).getResultIntent().getSerializableExtra("addressModel")).getAddress());
    }

    @Test
    public void addADefaultAddressFromTheUserCenterWithTheRegionPicker() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        click(main, R.id.address_manager_layout);
        // Built from the intent the user center started, and kept as a controller so the list can
        // be paused and resumed after the editor closes.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AddressListActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.main_rv);
        // Row 0 is the seed address, shown as province, city, area and street in a single text.
        assertTrue(texts(row(rv, 0)).contains("广东省广州市天河区示例路1号"));

        click(list, R.id.add_address_tvbtn);
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        assertEquals("新增收货地址", text(edit, R.id.bar_title_tv));
        type(edit, R.id.receiver_real_name_et, "王五");
        type(edit, R.id.receiver_mobile_num_et, "13900000004");
        // The picker is confirmed without scrolling, so its default selection fills the province,
        // city and area fields read below.
        pickRegion(edit);
        assertEquals("广东省广州市越秀区", text(edit, R.id.province_tv) + text(edit, R.id.city_tv) + text(edit, R.id.area_tv));
        type(edit, R.id.street_et, "新路2号");
        // Marks the new address as the default, which is why it is expected at row 0 after the
        // reload.
        click(edit, R.id.default_address_layout);
        click(edit, R.id.save_tvbtn);
        waitFor("the address saved", edit::isFinishing);
        assertEquals(app.getString(R.string.save_success), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Pausing and resuming the list is what shows the saved address; the wait then allows for
        // the reload arriving later.
        controller.pause().resume();
        waitFor("two addresses", () -> count(rv) == 2);
        assertTrue(texts(row(rv, 0)).contains("广东省广州市越秀区新路2号"));
        // Only the default row shows the default tag: the new address now has it and the seed
        // address no longer does.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.default_address_tv).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.default_address_tv).getVisibility());
    }

    @Test
    public void editAnAddressThenDeleteIt() {
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.main_rv);
        // The row's edit button opens the editor filled from that address.
        row(rv, 0).findViewById(R.id.edit_tvbtn).performClick();
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.bar_title_tv));
        assertEquals("张三", text(edit, R.id.receiver_real_name_et));
        type(edit, R.id.street_et, "示例路8号");
        click(edit, R.id.save_tvbtn);
        waitFor("the address saved", edit::isFinishing);
        controller.pause().resume();
        waitFor("the edited address", () -> texts(rv).contains("广东省广州市天河区示例路8号"));

        // Without pick mode, a plain row tap also opens the editor.
        row(rv, 0).performClick();
        AddressEditActivity again = next(list, AddressEditActivity.class);
        click(again, R.id.del_tvbtn);
        // confirmDialog taps confirm, and that confirmation is what starts the delete awaited
        // next.
        assertEquals("确认删除收货地址吗？", confirmDialog(again));
        waitFor("the address deleted", again::isFinishing);
        controller.pause().resume();
        waitFor("no address left", () -> count(rv) == 0);
    }

    @Test
    public void addressFormRefusesEachMissingFieldInOrderAndAsksBeforeLeaving() {
        AddressEditActivity edit = start(AddressEditActivity.class);
        // fill[i] supplies exactly the field that refused[i] reports as missing, so each pass
        // checks that save refuses the first empty field, in the order name, mobile, region,
        // street.
        Runnable[] fill = {
                () -> type(edit, R.id.receiver_real_name_et, "王五"),
                () -> type(edit, R.id.receiver_mobile_num_et, "139"),
                () -> pickRegion(edit),
                () -> type(edit, R.id.street_et, "新路2号")};
        String[] refused = {app.getString(R.string.receiver_real_name_input), app.getString(R.string.receiver_mobile_num_input),
                "请选择所在地区", "请输入详细地址"};
        for (int i = 0; i < fill.length; i++) {
            assertEquals(refused[i], toastOf(edit, R.id.save_tvbtn));
            fill[i].run();
        }
        // With every field present, the short mobile number reaches the format check, and that
        // toast is awaited rather than read at once.
        click(edit, R.id.save_tvbtn);
        waitForToast("请输入正确的手机号码");
        assertFalse(edit.isFinishing());

        // Back with unsaved input asks before leaving; confirming the dialog finishes the screen.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("信息还未保存，确定现在离开吗？", confirmDialog(edit));
        assertTrue(edit.isFinishing());
    }

    /** Opens the region picker once city.js is in, and confirms it without scrolling. */
    private static void pickRegion(AddressEditActivity edit) {
        // Tapping is repeated until a popup exists because the region data loads in the
        // background, and until then a tap shows no picker.
        waitFor("the region picker", () -> {
            edit.findViewById(R.id.address_layout).performClick();
            return latestPopup() != null;
        });
        popup().findViewById(R.id.confirm_tvbtn).performClick();
    }
}
