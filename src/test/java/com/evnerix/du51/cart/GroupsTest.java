/*
 * Drives the friend picker and the group settings screen under Robolectric against a stub server
 * that setUp starts fresh for each test. setUp signs Ann in and gives her Zed, Amy and Bob as
 * accepted friends, so a fresh picker lists three rows. group() has Ann create a group on the
 * server directly, while settings() reaches GroupDetailActivity as a user does, through the group
 * chat's menu button. Outcomes are read back from the server's tables and the IM client's
 * conversation list.
 */
package com.evnerix.du51.cart;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.ConversationActivity;
import com.evnerix.du51.business.cart.rongyun.GroupDetailActivity;
import com.evnerix.du51.business.cart.selectfriends.SelectFriendsActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking friends (SelectFriendsActivity): a group and its chat, its settings (GroupDetailActivity), @-mentions. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    private StubServer server;
    /**
     * Ann is the signed-in user and so owns every group made by group(); the other three are the
     * friends tests add, pick or remove.
     */
    private JSONObject ann;
    private JSONObject zed;
    private JSONObject amy;
    private JSONObject bob;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        zed = Backend.user(server, "13800000002", "Zed");
        amy = Backend.user(server, "13800000003", "Amy");
        bob = Backend.user(server, "13800000004", "Bob");
        ann = Backend.signIn(server, "13800000001");
        // Each friend greets Ann and she accepts (see Ui.befriend), so all three are friends
        // before any picker opens.
        for (JSONObject friend : new JSONObject[]{zed, amy, bob}) {
            Ui.befriend(server, ann, friend);
        }
        RongIM.getInstance().logout();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        server.stop();
    }

    /** The picker as the app starts it, once its friends are listed. */
    private SelectFriendsActivity picker(Intent intent, int friends) throws Exception {
        SelectFriendsActivity select = Ui.start(SelectFriendsActivity.class, intent);
        // The friends load after the screen starts, so this returns only once the list holds
        // exactly the expected number of rows.
        Backend.until(() -> friendList(select).getCount() == friends);
        return select;
    }

    private SelectFriendsActivity picker(String from) throws Exception {
        // Three is the number of friends setUp made.
        return picker(new Intent(RuntimeEnvironment.getApplication(), SelectFriendsActivity.class).putExtra("from", from), 3);
    }

    private static ListAdapter friendList(SelectFriendsActivity select) {
        return ((ListView) select.findViewById(R.id.dis_friendlistview)).getAdapter();
    }

    private static View row(SelectFriendsActivity select, int position) {
        ListView list = select.findViewById(R.id.dis_friendlistview);
        // A null convertView makes the adapter build a fresh row on each call, so reading and
        // ticking do not depend on which rows the ListView has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static void tick(SelectFriendsActivity select, String name) {
        for (int i = 0; i < friendList(select).getCount(); i++) {
            View row = row(select, i);
            // Ui.texts puts a "|" before each text, as in "|A|Amy", so "|" + name finds the name
            // field; the loop does not stop at a match and ticks every row holding it.
            if (Ui.texts(row).contains("|" + name)) {
                row.findViewById(R.id.dis_select).performClick();
            }
        }
    }

    private String group(JSONObject... members) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (JSONObject member : members) {
            // Each id gets a trailing comma, e.g. "12,15,"; Ann is not listed, yet the first test
            // finds the creator among the members.
            ids.append(member.get("id")).append(',');
        }
        // Sent as Ann, so she owns the group; the new id is read from data.group_id.
        return Backend.call(server, ann, "im/create_group", "user_ids", ids).getJSONObject("data").getString("group_id");
    }

    /** The group's settings, from its chat's menu button. */
    private GroupDetailActivity settings(String group) throws Exception {
        ConversationActivity chat = ChatTest.chat(ChatTest.open("group", group, "群"));
        chat.findViewById(R.id.mRightButton).performClick();
        GroupDetailActivity detail = (GroupDetailActivity) Ui.follow(chat);
        // Waits for both the member grid's adapter and a non-empty group name, the two parts the
        // tests read.
        Backend.until(() -> grid(detail).getAdapter() != null && !Ui.text(detail, R.id.group_name).equals(""));
        return detail;
    }

    private static GridView grid(GroupDetailActivity detail) {
        return detail.findViewById(R.id.gridview);
    }

    private static View cell(GroupDetailActivity detail, int position) {
        return grid(detail).getAdapter().getView(position, null, grid(detail));
    }

    private List<Object> members(String group) {
        List<Object> ids = new ArrayList<>();
        // Membership comes from the server's group_members table, not from what the screen shows.
        for (JSONObject member : server.db.where("group_members", "group_id", group)) {
            ids.add(member.get("user_id"));
        }
        return ids;
    }

    @Test
    public void creatingAGroupListsFriendsByLetterAndOpensTheGroupChat() throws Exception {
        SelectFriendsActivity select = picker("createGroup");
        // Rows sort by name under letter headers: Amy, Bob, Zed at rows 0 to 2.
        assertEquals("|A|Amy", Ui.texts(row(select, 0)));
        assertEquals("|B|Bob", Ui.texts(row(select, 1)));
        assertEquals("|Z|Zed", Ui.texts(row(select, 2)));
        // Ticked Zed first, yet the title names Amy before Zed: names follow list order, not tick
        // order.
        tick(select, "Zed");
        tick(select, "Amy");
        select.findViewById(R.id.tv_select_over).performClick();
        Backend.until(select::isFinishing);

        ConversationActivity chat = ChatTest.chat(Ui.started(select));
        // Creator first, then the picks, joined by "、"; Ann has no name, so she shows as "user"
        // plus her phone.
        assertEquals("user13800000001、Amy、Zed", Ui.text(chat, R.id.tvConversition));
        String group = String.valueOf(server.db.table("groups").get(0).get("id"));
        // Three members: Ann and the two ticked friends.
        assertEquals(3, members(group).size());
        assertTrue(members(group).contains(zed.get("id")) && members(group).contains(amy.get("id")));
    }

    @Test
    public void theOwnerAddsAndRemovesMembers() throws Exception {
        String group = group(amy, bob);
        GroupDetailActivity detail = settings(group);
        // Five cells: members Ann, Amy and Bob, then two more; cell 3 opens the add picker and,
        // once there are four members, cell 5 the remove picker.
        Backend.until(() -> grid(detail).getAdapter().getCount() == 5);
        // The dismiss row shows for the owner; aMemberQuitsTheGroup expects it gone for a member.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.group_dismiss).getVisibility());

        cell(detail, 3).findViewById(R.id.iv_avatar).performClick();
        Intent addIntent = Ui.started(detail);
        assertEquals("addGroupMember", addIntent.getStringExtra("from"));
        // One row: Zed, the only friend not yet in the group.
        SelectFriendsActivity add = picker(addIntent, 1);
        tick(add, "Zed");
        add.findViewById(R.id.tv_select_over).performClick();
        Backend.until(add::isFinishing);
        assertEquals("添加成功", Ui.toast());
        // The two screens were built apart, so the picker's result is delivered by hand; the grid
        // then grows to six cells, four members and two more.
        shadowOf(detail).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Backend.until(() -> grid(detail).getAdapter().getCount() == 6);

        cell(detail, 5).findViewById(R.id.iv_avatar).performClick();
        Intent removeIntent = Ui.started(detail);
        // Three rows: the members other than Ann.
        SelectFriendsActivity remove = picker(removeIntent, 3);
        tick(remove, "Bob");
        remove.findViewById(R.id.tv_select_over).performClick();
        Backend.until(remove::isFinishing);
        assertEquals("删除成功", Ui.toast());
        assertFalse(members(group).contains(bob.get("id")));
    }

    @Test
    public void pinAndMuteAreKeptAndShownAndTheHistoryClears() throws Exception {
        String group = group(amy);
        // The message gives the group a conversation, which pin and mute act on and get(0) reads.
        ChatTest.send(ChatTest.chat(ChatTest.open("group", group, "群")), "大家好");
        GroupDetailActivity detail = settings(group);
        detail.findViewById(R.id.sw_group_top).performClick();
        detail.findViewById(R.id.sw_group_notfaction).performClick();
        // The switches' effect on the IM conversation is not there at once, so this waits on the
        // pin.
        Backend.until(() -> RongIMClient.getInstance().getConversationList().get(0).isTop());
        Conversation conversation = RongIMClient.getInstance().getConversationList().get(0);
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, conversation.getNotificationStatus());

        // A fresh settings screen must read both switches back as on.
        GroupDetailActivity again = settings(group);
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.sw_group_top)).isChecked());
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.sw_group_notfaction)).isChecked());

        again.findViewById(R.id.group_clean).performClick();
        Screens.tapInDialog("确定");
        Backend.until(() -> "清除成功".equals(Ui.toast()));
        assertTrue(RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, group).isEmpty());
    }

    @Test
    public void aMemberQuitsTheGroup() throws Exception {
        String group = group(bob);
        ChatTest.send(ChatTest.chat(ChatTest.open("group", group, "群")), "hi");
        Ui.signInAs(bob);
        GroupDetailActivity detail = settings(group);
        // Three cells for Bob as a member: two members plus one more, one fewer extra cell than
        // the owner sees.
        Backend.until(() -> grid(detail).getAdapter().getCount() == 3);
        assertEquals(View.GONE, detail.findViewById(R.id.group_dismiss).getVisibility());
        detail.findViewById(R.id.group_quit).performClick();
        Screens.tapInDialog("确定");
        Backend.until(detail::isFinishing);
        assertEquals("已退出群组", Ui.toast());
        assertFalse(members(group).contains(bob.get("id")));
        // The conversation made by Ann's earlier message is gone from the IM list.
        assertTrue(RongIMClient.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void theOwnerCannotQuitButDismissesTheGroup() throws Exception {
        String group = group(bob);
        GroupDetailActivity detail = settings(group);
        // The owner's confirmed quit only brings a toast; the screen stays open.
        detail.findViewById(R.id.group_quit).performClick();
        Screens.tapInDialog("确定");
        Backend.until(() -> "群主不能退出群组，请解散群组".equals(Ui.toast()));
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.group_dismiss).performClick();
        Screens.tapInDialog("确定");
        Backend.until(detail::isFinishing);
        assertEquals("群组已解散", Ui.toast());
        assertTrue(server.db.table("groups").isEmpty());
    }

    @Test
    public void friendsPickedForAPostGoBackAsIdsAndNames() throws Exception {
        SelectFriendsActivity select = picker("PostActivity");
        tick(select, "Bob");
        tick(select, "Amy");
        select.findViewById(R.id.tv_select_over).performClick();
        // The result is set on the tap itself, with no wait.
        assertEquals(500, shadowOf(select).getResultCode());
        // Ids come in list order, Amy before Bob though Bob was ticked first, each followed by a
        // comma; names each get an "@" and nothing between.
        assertEquals(amy.get("id") + "," + bob.get("id") + ",", shadowOf(select).getResultIntent().getStringExtra("friendIds"));
        assertEquals("@Amy@Bob", shadowOf(select).getResultIntent().getStringExtra("friendsName"));
    }

    @Test
    public void nothingPickedIsRefusedAndATickStaysWithItsFriend() throws Exception {
        SelectFriendsActivity select = picker("tochat");
        select.findViewById(R.id.tv_select_over).performClick();
        assertEquals("请选择朋友！", Ui.toast());
        tick(select, "Bob");
        ListView list = select.findViewById(R.id.dis_friendlistview);
        // A row built for position 1 is passed back as convertView for positions 1 and 0: the tick
        // must follow Bob, not the recycled view, so Amy's row is unticked.
        View recycled = list.getAdapter().getView(1, null, list);
        assertTrue(((android.widget.CheckBox) list.getAdapter().getView(1, recycled, list).findViewById(R.id.dis_select)).isChecked());
        assertFalse(((android.widget.CheckBox) list.getAdapter().getView(0, recycled, list).findViewById(R.id.dis_select)).isChecked());
    }

    @Test
    public void withoutFriendsThePickerSaysSo() throws Exception {
        // A user with no friends; picker() would wait for rows that never come, so the screen is
        // started directly.
        Ui.signInAs(Backend.user(server, "13800000009", "Lonely"));
        SelectFriendsActivity select = Ui.start(SelectFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFriendsActivity.class).putExtra("from", "createGroup"));
        Backend.until(() -> select.findViewById(R.id.dis_show_no_friend).getVisibility() == View.VISIBLE);
    }
}
