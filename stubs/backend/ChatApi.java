// Part of the backend stand-in (see StubServer): the endpoints of messages and chat (business/cart, business/event):
// friend requests, the friend list and the user search (for MyFriendsActivity too), groups, and the message lists.
// Its tables: "hello" (friend requests: id, from_user, to_user, content, hot, status 2 pending / 1 accepted /
// -1 refused, time (a heat gift moves "hot" from the sender to the receiver), hidden_for = ids of the users who cleared it from their list), "friends" (one row per
// direction: user_id, friend_id, time; MineApi's friend/deletes and friend/is_friend read them too), "groups"
// (id, group_name, user_id = owner, time) and "group_members" (group_id, user_id, time). The message lists read
// HomeApi's "cards" (their @ "ids" too), "discuss" and "likes"; opening the comment and like lists marks their rows
// "seen", opening the @me list keeps its newest post as the user's "remind_seen" (post ids grow).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static backend.StubServer.decode;
import static backend.StubServer.ids;
import static backend.StubServer.isBlank;
import static backend.StubServer.signedIn;
import static backend.StubServer.time;

class ChatApi {
    static final int REFUSED = 1;
    static final int PAGE_SIZE = 20;
    /** Greetings without a heat gift a user may send a day. */
    static final int FREE_HELLOS = 3;
    static final int VIP_HELLOS = 20;
    static final String NO_HELLOS_LEFT = "今日打招呼次数已用完，开通会员可获得更多次数";

    static void install(StubServer server) {
        Db db = server.db;

        // ----- friend requests -----
        server.route("friend/hello_talk_times", signedIn(db, (r, me) -> {
            int times = hellosLeft(db, me);
            return StubServer.ok(new JSONObject().fluentPut("times", times)
                    .fluentPut("message", times < 1 ? NO_HELLOS_LEFT : "今日还可打招呼" + times + "次"));
        }));
        server.route("friend/hello", signedIn(db, (r, me) -> {
            JSONObject to = db.find("users", "id", r.get("user_id"));
            if (to == null) {
                return StubServer.error(REFUSED, "用户不存在");
            }
            if (to.getIntValue("id") == me.getIntValue("id")) {
                return StubServer.error(REFUSED, "不能和自己打招呼");
            }
            if (isBlank(r.get("content"))) {
                return StubServer.error(REFUSED, "说点什么吧");
            }
            if (isFriend(db, me, to)) {
                return StubServer.error(REFUSED, "你们已经是好友了");
            }
            int hot = r.params.getIntValue("hot");
            if (hot < 0) {
                return StubServer.error(REFUSED, "热度不正确");
            }
            if (hot == 0 && hellosLeft(db, me) < 1) {
                return StubServer.error(REFUSED, NO_HELLOS_LEFT);
            }
            if (me.getIntValue("hot") < hot) {
                return StubServer.error(REFUSED, "热度不足，请先充值");
            }
            if (hot > 0) {
                MineApi.spendHot(db, me, hot, "打招呼送热度", MineApi.SPENT_ON_GREETING);
                MineApi.addHot(db, to, hot, "收到打招呼热度");
            }
            db.insert("hello", new JSONObject().fluentPut("from_user", me.getIntValue("id"))
                    .fluentPut("to_user", to.getIntValue("id")).fluentPut("content", r.get("content"))
                    .fluentPut("hot", hot).fluentPut("status", 2).fluentPut("time", now())
                    .fluentPut("hidden_for", new JSONArray()));
            return StubServer.ok(null);
        }));
        server.route("friend/hello_list", signedIn(db, (r, me) -> {
            int id = me.getIntValue("id");
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject hello : db.table("hello")) {
                boolean sent = hello.getIntValue("from_user") == id;
                if ((sent || hello.getIntValue("to_user") == id) && !hello.getJSONArray("hidden_for").contains(id)) {
                    JSONObject other = db.find("users", "id", hello.get(sent ? "to_user" : "from_user"));
                    items.add(0, new JSONObject().fluentPut("hello_id", hello.get("id")).fluentPut("type", sent ? 1 : 2)
                            .fluentPut("status", hello.get("status")).fluentPut("content", hello.get("content"))
                            .fluentPut("time", hello.get("time")).fluentPut("hot", hello.get("hot"))
                            .fluentPut("user_data", new JSONObject().fluentPut("user_id", other.getIntValue("id"))
                                    .fluentPut("nick_name", other.getString("nick_name"))
                                    .fluentPut("user_header", other.getString("user_header"))));
                }
            }
            return StubServer.ok(page(items, r));
        }));
        server.route("friend/handle", signedIn(db, (r, me) -> {
            JSONObject hello = db.find("hello", "id", r.get("hello_id"));
            if (hello == null || hello.getIntValue("to_user") != me.getIntValue("id")) {
                return StubServer.error(REFUSED, "请求不存在");
            }
            int status = r.params.getIntValue("status");
            if (status != 1 && status != -1) {
                return StubServer.error(REFUSED, "状态不正确");
            }
            if (hello.getIntValue("status") != 2) {
                return StubServer.error(REFUSED, "该请求已处理");
            }
            hello.put("status", status);
            JSONObject from = db.find("users", "id", hello.get("from_user"));
            if (status == 1 && !isFriend(db, me, from)) {
                db.insert("friends", new JSONObject().fluentPut("user_id", me.getIntValue("id"))
                        .fluentPut("friend_id", from.getIntValue("id")).fluentPut("time", now()));
                db.insert("friends", new JSONObject().fluentPut("user_id", from.getIntValue("id"))
                        .fluentPut("friend_id", me.getIntValue("id")).fluentPut("time", now()));
            }
            return StubServer.ok(null);
        }));
        server.route("friend/hello_clear", signedIn(db, (r, me) -> {
            int id = me.getIntValue("id");
            for (JSONObject hello : db.table("hello")) {
                if ((hello.getIntValue("from_user") == id || hello.getIntValue("to_user") == id)
                        && !hello.getJSONArray("hidden_for").contains(id)) {
                    hello.getJSONArray("hidden_for").add(id);
                }
            }
            return StubServer.ok(null);
        }));

        // ----- friends -----
        server.route("friend/get_list", signedIn(db, (r, me) -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject friend : db.where("friends", "user_id", me.get("id"))) {
                JSONObject item = MineApi.userData(db, db.find("users", "id", friend.get("friend_id")));
                item.put("user_id", String.valueOf(item.get("user_id")));
                item.put("user_tags_num", item.getJSONArray("user_tags").size());
                items.add(item);
            }
            return StubServer.ok(page(items, r));
        }));
        // Any user, by the id they are found by, their phone number or their nick name (to add them, or a friend).
        server.route("friend/search_friend", signedIn(db, (r, me) -> {
            String words = r.get("search_name") == null ? "" : r.get("search_name").trim();
            for (JSONObject user : db.table("users")) {
                if (!words.isEmpty() && (words.equals(searchId(user)) || words.equals(user.getString("mobile"))
                        || words.equals(decode(user.getString("nick_name"))))) {
                    return StubServer.ok(MineApi.userData(db, user));
                }
            }
            return StubServer.error(REFUSED, "没有找到该用户");
        }));

        // ----- notices: comments on my posts (a reply answers one, discuss_id), and likes -----
        server.route("message/discuss_me", signedIn(db, (r, me) -> {
            List<JSONObject> items = onMyCards(db, me, "discuss");
            for (JSONObject item : items) {
                JSONObject discuss = (JSONObject) item.remove("row");
                discuss.put("seen", true);
                item.fluentPut("discuss_id", discuss.get("id")).fluentPut("user_id", discuss.get("user_id"))
                        .fluentPut("content", discuss.get("content")).fluentPut("create_time", discuss.get("create_time"))
                        .fluentPut("card_time", item.remove("post_time"));
            }
            return StubServer.ok(page(items, r));
        }));
        // The like's time (beside the liker) is card_time, the post's is create_time; HomeApi's "likes" rows keep
        // no time yet, so card_time stays empty.
        server.route("message/like_me", signedIn(db, (r, me) -> {
            List<JSONObject> items = onMyCards(db, me, "likes");
            for (JSONObject item : items) {
                JSONObject like = (JSONObject) item.remove("row");
                like.put("seen", true);
                item.fluentPut("like_user_id", like.get("user_id")).fluentPut("user_id", me.get("id"))
                        .fluentPut("card_time", like.getString("create_time") == null ? "" : like.getString("create_time"))
                        .fluentPut("create_time", item.remove("post_time"));
            }
            return StubServer.ok(page(items, r));
        }));
        server.route("message/remind_me", signedIn(db, (r, me) -> {
            List<JSONObject> items = remindMe(db, me);
            if (!items.isEmpty()) {
                me.put("remind_seen", items.get(0).getIntValue("card_id"));
            }
            return StubServer.ok(page(items, r));
        }));
        // 各种未读数: requests to me not yet handled; comments and likes on my posts and posts that @ me, not yet seen.
        server.route("message/num", signedIn(db, (r, me) -> {
            int hellos = 0;
            for (JSONObject hello : db.where("hello", "to_user", me.get("id"))) {
                hellos += hello.getIntValue("status") == 2 && !hello.getJSONArray("hidden_for").contains(me.getIntValue("id")) ? 1 : 0;
            }
            int reminds = 0;
            for (JSONObject item : remindMe(db, me)) {
                reminds += item.getIntValue("card_id") > me.getIntValue("remind_seen") ? 1 : 0;
            }
            return StubServer.ok(new JSONObject().fluentPut("hello_num", hellos).fluentPut("discuss_num", unseen(db, me, "discuss"))
                    .fluentPut("remind_num", reminds).fluentPut("like_num", unseen(db, me, "likes")));
        }));

        // ----- groups -----
        server.route("im/create_group", signedIn(db, (r, me) -> {
            Set<Integer> ids = ids(r.get("user_ids"));
            ids.remove(me.getIntValue("id"));
            if (ids.isEmpty()) {
                return StubServer.error(REFUSED, "请选择朋友");
            }
            List<String> names = new ArrayList<>();
            names.add(decode(me.getString("nick_name")));
            for (int id : ids) {
                JSONObject user = db.find("users", "id", id);
                if (user == null || !isFriend(db, me, user)) {
                    return StubServer.error(REFUSED, "只能邀请好友入群");
                }
                names.add(decode(user.getString("nick_name")));
            }
            String groupName = String.join("、", names.subList(0, Math.min(3, names.size())));
            JSONObject group = db.insert("groups", new JSONObject().fluentPut("group_name", groupName)
                    .fluentPut("user_id", me.getIntValue("id")).fluentPut("time", now()));
            addMember(db, group, me.getIntValue("id"));
            for (int id : ids) {
                addMember(db, group, id);
            }
            return StubServer.ok(new JSONObject().fluentPut("group_id", String.valueOf(group.get("id")))
                    .fluentPut("group_name", groupName));
        }));
        server.route("im/get_group_name", signedIn(db, (r, me) -> {
            JSONObject group = db.find("groups", "id", r.get("group_id"));
            if (group == null) {
                return StubServer.error(REFUSED, "群组不存在");
            }
            return StubServer.ok(new JSONObject().fluentPut("group_id", String.valueOf(group.get("id")))
                    .fluentPut("group_name", group.getString("group_name"))
                    .fluentPut("user_id", String.valueOf(group.get("user_id"))));
        }));
        server.route("im/query_user_group", signedIn(db, (r, me) -> {
            JSONObject group = db.find("groups", "id", r.get("group_id"));
            if (group == null) {
                return StubServer.error(REFUSED, "群组不存在");
            }
            JSONArray members = new JSONArray();
            for (JSONObject member : db.where("group_members", "group_id", group.get("id"))) {
                JSONObject user = db.find("users", "id", member.get("user_id"));
                members.add(new JSONObject().fluentPut("id", String.valueOf(user.get("id")))
                        .fluentPut("user_data", new JSONObject().fluentPut("nick_name", user.getString("nick_name"))
                                .fluentPut("user_header", user.getString("user_header"))));
            }
            return StubServer.ok(members);
        }));
        server.route("im/join_group", signedIn(db, (r, me) -> {
            JSONObject group = db.find("groups", "id", r.get("group_id"));
            if (group == null) {
                return StubServer.error(REFUSED, "群组不存在");
            }
            if (member(db, group, me.getIntValue("id")) == null) {
                return StubServer.error(REFUSED, "你不在该群组中");
            }
            Set<Integer> ids = ids(r.get("user_ids"));
            for (int id : ids) {
                if (db.find("users", "id", id) == null) {
                    return StubServer.error(REFUSED, "用户不存在");
                }
            }
            for (int id : ids) {
                if (member(db, group, id) == null) {
                    addMember(db, group, id);
                }
            }
            return StubServer.ok(null).fluentPut("errmsg", "添加成功");
        }));
        server.route("im/quit_group", signedIn(db, (r, me) -> {
            JSONObject group = db.find("groups", "id", r.get("group_id"));
            if (group == null) {
                return StubServer.error(REFUSED, "群组不存在");
            }
            int myId = me.getIntValue("id");
            boolean owner = group.getIntValue("user_id") == myId;
            Set<Integer> ids = ids(r.get("user_ids"));
            if (ids.contains(myId) && owner) {
                return StubServer.error(REFUSED, "群主不能退出群组，请解散群组");
            }
            if (!owner && !(ids.size() == 1 && ids.contains(myId))) {
                return StubServer.error(REFUSED, "只有群主可以删除成员");
            }
            for (int id : ids) {
                JSONObject member = member(db, group, id);
                if (member == null) {
                    return StubServer.error(REFUSED, "该用户不在群组中");
                }
                db.table("group_members").remove(member);
            }
            return StubServer.ok(null).fluentPut("errmsg", owner ? "删除成功" : "已退出群组");
        }));
        server.route("im/dismiss_group", signedIn(db, (r, me) -> {
            JSONObject group = db.find("groups", "id", r.get("group_id"));
            if (group == null) {
                return StubServer.error(REFUSED, "群组不存在");
            }
            if (group.getIntValue("user_id") != me.getIntValue("id")) {
                return StubServer.error(REFUSED, "只有群主可以解散群组");
            }
            db.table("group_members").removeAll(db.where("group_members", "group_id", group.get("id")));
            db.table("groups").remove(group);
            return StubServer.ok(null).fluentPut("errmsg", "群组已解散");
        }));
    }

    /**
     * The comments (and replies) others left on the user's posts, or their likes, newest first: each with the
     * commenter's or liker's name and picture and the post's (the user's own) name, picture and text.
     */
    private static List<JSONObject> onMyCards(Db db, JSONObject me, String table) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject row : db.table(table)) {
            JSONObject card = db.find("cards", "id", row.get("card_id"));
            if (card == null || card.getIntValue("user_id") != me.getIntValue("id") || row.getIntValue("user_id") == me.getIntValue("id")) {
                continue;
            }
            JSONObject by = db.find("users", "id", row.get("user_id"));
            items.add(0, new JSONObject().fluentPut("row", row).fluentPut("card_id", card.get("id"))
                    .fluentPut("nick_name", by.getString("nick_name")).fluentPut("user_header", by.getString("user_header"))
                    .fluentPut("nickname", me.getString("nick_name")).fluentPut("userheader", me.getString("user_header"))
                    .fluentPut("card_content", card.getString("content")).fluentPut("post_time", card.getString("create_time")));
        }
        return items;
    }

    /** The comments or likes on the user's posts not yet seen in their list. */
    private static int unseen(Db db, JSONObject me, String table) {
        int unseen = 0;
        for (JSONObject item : onMyCards(db, me, table)) {
            unseen += ((JSONObject) item.get("row")).getBooleanValue("seen") ? 0 : 1;
        }
        return unseen;
    }

    /** Others' posts that @ the user, newest first, as the like notices show theirs: the poster above, the post below. */
    private static List<JSONObject> remindMe(Db db, JSONObject me) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject card : db.table("cards")) {
            if (ids(card.getString("ids")).contains(me.getIntValue("id"))) {
                JSONObject by = db.find("users", "id", card.get("user_id"));
                items.add(0, new JSONObject().fluentPut("card_id", card.get("id")).fluentPut("user_id", by.get("id"))
                        .fluentPut("like_user_id", by.get("id")).fluentPut("nick_name", by.getString("nick_name"))
                        .fluentPut("user_header", by.getString("user_header")).fluentPut("card_time", card.getString("create_time"))
                        .fluentPut("nickname", by.getString("nick_name")).fluentPut("userheader", by.getString("user_header"))
                        .fluentPut("create_time", card.getString("create_time")).fluentPut("card_content", card.getString("content")));
            }
        }
        return items;
    }

    /** Plain greetings the user may still send today. */
    private static int hellosLeft(Db db, JSONObject me) {
        String today = now().substring(0, 10);
        int sent = 0;
        for (JSONObject hello : db.where("hello", "from_user", me.get("id"))) {
            if (hello.getIntValue("hot") == 0 && hello.getString("time").startsWith(today)) {
                sent++;
            }
        }
        return Math.max(0, (MineApi.isVip(me) ? VIP_HELLOS : FREE_HELLOS) - sent);
    }

    static boolean isFriend(Db db, JSONObject a, JSONObject b) {
        for (JSONObject friend : db.where("friends", "user_id", a.get("id"))) {
            if (friend.getIntValue("friend_id") == b.getIntValue("id")) {
                return true;
            }
        }
        return false;
    }

    /** The id users find each other by (as MineApi shows it on the profile). */
    private static String searchId(JSONObject user) {
        return isBlank(user.getString("search_id")) ? String.valueOf(100000 + user.getIntValue("id")) : user.getString("search_id");
    }

    private static JSONObject member(Db db, JSONObject group, int userId) {
        for (JSONObject member : db.where("group_members", "group_id", group.get("id"))) {
            if (member.getIntValue("user_id") == userId) {
                return member;
            }
        }
        return null;
    }

    private static void addMember(Db db, JSONObject group, int userId) {
        db.insert("group_members", new JSONObject().fluentPut("group_id", group.get("id"))
                .fluentPut("user_id", userId).fluentPut("time", now()));
    }

    /** The request's page (from 1) of the items, or null past the last one (as the lists read the end). */
    static List<JSONObject> page(List<JSONObject> items, StubServer.Request r) {
        int page = Math.max(1, r.params.getIntValue("page"));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= items.size()) {
            return null;
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }
}
