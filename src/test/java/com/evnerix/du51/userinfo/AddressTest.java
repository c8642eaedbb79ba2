/*
 * Exercises the address book screens against a stub backend: the list, the manager that sets the
 * default, edits and deletes, and the form whose region is picked from three list dialogs. setUp
 * starts the server, signs a user in and sets the static AppConfig.userId, which tearDown clears
 * so that it does not reach other tests. create fills the form and leaves it unsaved, choose picks
 * items from the dialogs it opens, and rows waits for a list to show a given number of rows.
 * Results are checked in the signed-in user's addresses table.
 */
package com.evnerix.du51.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.business.userinfo.address.list.AddressActivity;
import com.evnerix.du51.business.userinfo.address.manager.AddressManagerActivity;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 9: the address book of the old shop backend (list, manager, new and edited addresses, regions from
 * assets/address.json). AppConfig.userId is the signed-in user's id, as the launcher sets it at the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private StubServer server;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        user = Backend.signIn(server, "13300000001");
        AppConfig.userId = user.getString("id");
    }

    @After
    public void tearDown() {
        AppConfig.userId = null;
        server.stop();
    }

    /** Taps the view and picks an item of the list dialog it opens. */
    private static void choose(View view, int item) {
        // Counting the dialogs before the tap lets the assertion prove that the click opened a new
        // one, so the pick never lands in an older dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        view.performClick();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertTrue(dialogs.size() > shown);
        ((android.support.v7.app.AlertDialog) dialogs.get(dialogs.size() - 1)).getListView().performItemClick(null, item, item);
    }

    private List<JSONObject> addresses() {
        // The tests pair index i here with row i on screen, so they rely on both following the
        // same order.
        return server.db.where("addresses", "UserId", user.getString("id"));
    }

    /** From the manager's "新建地址": fills the form, region by province, city and (where given) area. */
    private Activity create(AddressManagerActivity manager, String shipTo, int province, int city, int area) throws Exception {
        Ui.tap(manager.getWindow().getDecorView(), "新建地址");
        Activity form = Ui.open(Ui.started());
        View screen = form.getWindow().getDecorView();
        Ui.type(screen, R.id.et_address_name, shipTo);
        Ui.type(screen, R.id.et_address_phone, "13300000009");
        Ui.type(screen, R.id.et_address_detial, "幸福路1号");
        choose(screen.findViewById(R.id.tv_address_provence), province);
        choose(screen.findViewById(R.id.tv_address_city), city);
        // A negative area skips the third picker, for a city with no areas; the form then shows
        // 暂无区信息 in its place.
        if (area >= 0) {
            choose(screen.findViewById(R.id.tv_address_eara), area);
        }
        return form;
    }

    private RecyclerView rows(Activity activity, int id, int count) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // A RecyclerView's children are only its laid-out rows, so this waits for both the
        // backend's answer and the layout.
        Backend.until(() -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void newAddressesAreSavedAndListed() throws Exception {
        AddressActivity book = Ui.start(AddressActivity.class);
        Ui.tap(book.getWindow().getDecorView(), "管理");
        AddressManagerActivity manager = (AddressManagerActivity) Ui.open(Ui.started());
        // Picks 2, 0, 1 give 广东省 广州市 天河区, which the list shows with the street appended after the
        // area.
        Activity form = create(manager, "张三", 2, 0, 1);
        Ui.tap(form.getWindow().getDecorView(), "保存");
        Backend.until(form::isFinishing);
        // City 2 of the same province has no areas, so its row ends at the city: 广东省 东莞市.
        form = create(manager, "李四", 2, 2, -1);
        assertTrue(Ui.shows(form.getWindow().getDecorView(), "暂无区信息"));
        Ui.tap(form.getWindow().getDecorView(), "保存");
        Backend.until(form::isFinishing);

        RecyclerView list = rows(Ui.start(AddressActivity.class), R.id.rv_address_recycle, 2);
        assertTrue(Ui.shows(list, "广东省 广州市 天河区幸福路1号"));
        assertTrue(Ui.shows(list, "广东省 东莞市幸福路1号"));
        // The first address saved becomes the default without being asked.
        assertTrue(addresses().get(0).getBooleanValue("IsDefault"));
    }

    @Test
    public void theManagerSetsTheDefaultEditsAndDeletes() throws Exception {
        AddressManagerActivity manager = Ui.start(AddressManagerActivity.class);
        for (String shipTo : new String[]{"张三", "李四"}) {
            Activity form = create(manager, shipTo, 0, 0, 0);
            Ui.tap(form.getWindow().getDecorView(), "保存");
            Backend.until(form::isFinishing);
        }
        RecyclerView list = rows(Ui.start(AddressManagerActivity.class), R.id.rv_manager_address, 2);

        // Making row 1 the default moves the 默认地址 label to it and gives row 0 the 设为默认 button
        // back.
        Ui.tap(list.getChildAt(1), "设为默认");
        Backend.until(() -> addresses().get(1).getBooleanValue("IsDefault"));
        Backend.until(() -> Ui.shows(list.getChildAt(1), "默认地址"));
        assertTrue(Ui.shows(list.getChildAt(0), "设为默认"));

        list.getChildAt(0).findViewById(R.id.btn_to_edit).performClick();
        Activity form = Ui.open(Ui.started());
        Ui.type(form.getWindow().getDecorView(), R.id.et_address_detial, "光明路2号");
        Ui.tap(form.getWindow().getDecorView(), "保存");
        // Editing only the street keeps the region picked at creation, where 0, 0, 0 gives 北京市 北京市
        // 东城区.
        Backend.until(() -> "光明路2号".equals(addresses().get(0).getString("Address")));
        assertEquals("北京市 北京市 东城区", addresses().get(0).getString("RegionFullName"));

        list.getChildAt(0).findViewById(R.id.btn_to_del).performClick();
        // Deleting needs the confirm dialog's positive button; the list then reloads to the one
        // remaining row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.until(() -> list.getChildCount() == 1);
        assertEquals("李四", addresses().get(0).getString("ShipTo"));
    }

    @Test
    public void theListComesBackEmptyAfterTheManagerDeletedTheLastAddress() throws Exception {
        Activity form = create(Ui.start(AddressManagerActivity.class), "张三", 0, 0, 0);
        Ui.tap(form.getWindow().getDecorView(), "保存");
        Backend.until(form::isFinishing);
        // Built through a controller so that the book can be paused and resumed after the manager
        // has changed the data.
        ActivityController<AddressActivity> book = Robolectric.buildActivity(AddressActivity.class).setup();
        rows(book.get(), R.id.rv_address_recycle, 1);
        Ui.tap(book.get().getWindow().getDecorView(), "管理");
        RecyclerView managed = rows(Ui.open(Ui.started()), R.id.rv_manager_address, 1);
        managed.getChildAt(0).findViewById(R.id.btn_to_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.until(() -> addresses().isEmpty());

        // Coming back to the book reloads it: with the last address gone, it shows no rows.
        book.pause().resume();
        rows(book.get(), R.id.rv_address_recycle, 0);
    }

    @Test
    public void anotherProvinceWantsItsOwnRegion() throws Exception {
        Activity form = create(Ui.start(AddressManagerActivity.class), "张三", 2, 0, 1);
        // Picking another province drops the city and area chosen for the old one, so saving is
        // refused with 请选择地区！ and nothing is stored; the toast is read right after the tap, with
        // no wait.
        choose(form.findViewById(R.id.tv_address_provence), 3);
        Ui.tap(form.getWindow().getDecorView(), "保存");

        assertEquals("请选择地区！", Ui.toast());
        assertTrue(addresses().isEmpty());
    }
}
