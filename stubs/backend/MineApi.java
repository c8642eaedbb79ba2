// Part of the backend stand-in (see StubServer): the endpoints of mine (business/mine): the profile
// summary and page, follows, visitors, blacklist, album, real-name verification, orders and payment,
// heat, withdrawal, tasks, privacy, feedback and ending a friendship, each from the in-memory tables.
// Its tables: "follows" (user_id, follow_user_id, time, seen), "visits" (user_id = the one visited,
// visitor_id, time, seen), "blacks" (user_id, black_user_id), "reports" (user_id, report_user_id, time),
// "albums" (user_id, img, status), "real_names" (user_id, name, code, id_img_1..3, status, remark),
// "orders" (user_id, order_type 1 VIP / 2 heat / 3 reward / 5 greeting gift, package_id, title, price, status, created, time, order_num, pay_type),
// "withdrawals" (user_id, hot, money, alipay_account, status 2 pending, time), "task_rewards" (user_id,
// task_id), "hot_log" (user_id, hot, title, day) and "feedback" (user_id, content, img, time); the server's
// lists "vip_rules", "vip_packages", "hot_packages" and "tasks". On the users row: hot, is_vip, vip_badpe,
// vip_end_time and the privacy switches is_show_history, is_show_hot, is_show_nearby.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.StubServer.isBlank;
import static backend.StubServer.signedIn;
import static backend.StubServer.time;

class MineApi {
    private static final int PAGE_SIZE = 10;
    /** The spending orders: heat given as a reward (打赏, a post's or a user's), or with a greeting. */
    static final int SPENT_ON_REWARD = 3;
    static final int SPENT_ON_GREETING = 5;
    /** An order not paid within this time expires. */
    private static final long ORDER_LIFETIME = 30 * 60 * 1000L;
    private static final int ALBUM_LIMIT = 10;
    private static final int ALBUM_LIMIT_VIP = 20;
    private static final int MIN_WITHDRAWAL = 1000;

    static void install(StubServer server) {
        Db db = server.db;
        seed(db);

        // The profile: one's own (Mine tab, own page) or another user's, which counts as a visit.
        server.route("user_info/get_base_info", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            if (user == null) {
                return StubServer.error(1, "用户不存在");
            }
            if (!same(user, me)) {
                db.insert("visits", new JSONObject().fluentPut("user_id", id(user)).fluentPut("visitor_id", id(me))
                        .fluentPut("time", System.currentTimeMillis()).fluentPut("seen", false));
            }
            JSONObject info = userData(db, user);
            info.put("search_id", searchId(user));
            info.put("user_bg", text(user, "user_bg"));
            info.put("introduction", text(user, "introduction"));
            info.put("user_mobile", same(user, me) ? text(user, "mobile") : "");
            info.put("vip_end_time", text(user, "vip_end_time"));
            info.put("height", named(text(user, "height"), "cm"));
            info.put("weight", named(text(user, "weight"), "kg"));
            info.put("orientation", named(reference(db, "orientations", user.get("orientation")), ""));
            return StubServer.ok(new JSONObject().fluentPut("user_info", info)
                    .fluentPut("user_distance", distance(me, user))
                    .fluentPut("user_hot", user.getIntValue("hot"))
                    .fluentPut("user_friends", friendIds(db, id(user)).size())
                    .fluentPut("user_follow", db.where("follows", "user_id", id(user)).size())
                    .fluentPut("user_fans", db.where("follows", "follow_user_id", id(user)).size()));
        }));

        server.route("message/home_num", signedIn(db, (r, me) -> {
            int seeNum = 0;
            for (JSONObject visit : db.where("visits", "user_id", id(me))) {
                seeNum += visit.getBooleanValue("seen") ? 0 : 1;
            }
            int fansNum = 0;
            for (JSONObject follow : db.where("follows", "follow_user_id", id(me))) {
                fansNum += follow.getBooleanValue("seen") ? 0 : 1;
            }
            int taskNum = 0;
            for (JSONObject task : db.table("tasks")) {
                taskNum += taskStatus(db, me, task) == 1 ? 1 : 0;
            }
            int orderNum = 0;
            for (JSONObject order : db.where("orders", "user_id", id(me))) {
                orderNum += orderStatus(order) == 2 ? 1 : 0;
            }
            return StubServer.ok(new JSONObject().fluentPut("fans_num", fansNum).fluentPut("see_num", seeNum)
                    .fluentPut("task_num", taskNum).fluentPut("order_num", orderNum));
        }));

        // Who looked at me: each visitor once, the latest visit first; reading marks them seen.
        server.route("user/see_me", signedIn(db, (r, me) -> {
            List<JSONObject> visits = new ArrayList<>(db.where("visits", "user_id", id(me)));
            Collections.reverse(visits);
            List<Integer> visitors = new ArrayList<>();
            for (JSONObject visit : visits) {
                visit.put("seen", true);
                if (!visitors.contains(visit.getInteger("visitor_id"))) {
                    visitors.add(visit.getInteger("visitor_id"));
                }
            }
            return StubServer.ok(page(r, followRows(db, me, visitors)));
        }));

        // Follow or unfollow; the same call toggles.
        server.route("fans/handle", signedIn(db, (r, me) -> {
            JSONObject other = db.find("users", "id", r.get("follow_user_id"));
            if (other == null) {
                return StubServer.error(1, "用户不存在");
            }
            if (same(other, me)) {
                return StubServer.error(1, "不能关注自己");
            }
            JSONObject follow = follow(db, id(me), id(other));
            if (follow != null) {
                db.table("follows").remove(follow);
                return StubServer.ok(null);
            }
            db.insert("follows", new JSONObject().fluentPut("user_id", id(me)).fluentPut("follow_user_id", id(other))
                    .fluentPut("time", System.currentTimeMillis()).fluentPut("seen", false));
            return StubServer.ok(null);
        }));

        // type 1: the user's fans, type 2: whom the user follows; no user_id means me. Reading my
        // own fans marks them seen.
        server.route("fans/list", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            if (user == null) {
                return StubServer.error(1, "用户不存在");
            }
            boolean fans = "1".equals(r.get("type"));
            List<JSONObject> follows = new ArrayList<>(db.where("follows", fans ? "follow_user_id" : "user_id", id(user)));
            Collections.reverse(follows);
            List<Integer> ids = new ArrayList<>();
            for (JSONObject follow : follows) {
                if (fans && same(user, me)) {
                    follow.put("seen", true);
                }
                ids.add(follow.getInteger(fans ? "user_id" : "follow_user_id"));
            }
            return StubServer.ok(page(r, followRows(db, me, ids)));
        }));

        server.route("friend/is_friend", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            if (user == null) {
                return StubServer.error(1, "用户不存在");
            }
            return StubServer.ok(new JSONObject()
                    .fluentPut("is_friend", friendIds(db, id(me)).contains(id(user)) ? 1 : 2)
                    .fluentPut("is_follow", follow(db, id(me), id(user)) != null ? 1 : 2)
                    .fluentPut("is_block", block(db, id(me), id(user)) != null ? 1 : 2));
        }));

        // Block or unblock; the same call toggles, and the answer's errmsg says which was done.
        server.route("user/user_black", signedIn(db, (r, me) -> {
            JSONObject other = db.find("users", "id", r.get("black_user_id"));
            if (other == null) {
                return StubServer.error(1, "用户不存在");
            }
            if (same(other, me)) {
                return StubServer.error(1, "不能拉黑自己");
            }
            JSONObject block = block(db, id(me), id(other));
            if (block != null) {
                db.table("blacks").remove(block);
                return StubServer.ok(null).fluentPut("errmsg", "已移出黑名单");
            }
            db.insert("blacks", new JSONObject().fluentPut("user_id", id(me)).fluentPut("black_user_id", id(other)));
            return StubServer.ok(null).fluentPut("errmsg", "已拉入黑名单");
        }));

        server.route("user/my_black_list", signedIn(db, (r, me) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject block : db.where("blacks", "user_id", id(me))) {
                JSONObject user = db.find("users", "id", block.get("black_user_id"));
                if (user != null) {
                    rows.add(0, new JSONObject().fluentPut("user_data", userData(db, user)));
                }
            }
            return StubServer.ok(page(r, rows));
        }));

        server.route("report/users", signedIn(db, (r, me) -> {
            JSONObject other = db.find("users", "id", r.get("user_id"));
            if (other == null) {
                return StubServer.error(1, "用户不存在");
            }
            if (same(other, me)) {
                return StubServer.error(1, "不能举报自己");
            }
            db.insert("reports", new JSONObject().fluentPut("user_id", id(me)).fluentPut("report_user_id", id(other))
                    .fluentPut("time", System.currentTimeMillis()));
            return StubServer.ok(null);
        }));

        // The album, in the order the photos were added; the first ones make the profile's strip.
        server.route("albums/get", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            if (user == null) {
                return StubServer.error(1, "用户不存在");
            }
            JSONArray all = new JSONArray();
            JSONArray thumbs = new JSONArray();
            for (JSONObject photo : db.where("albums", "user_id", id(user))) {
                all.add(new JSONObject().fluentPut("id", photo.get("id")).fluentPut("img", photo.get("img"))
                        .fluentPut("status", photo.get("status")));
                if (thumbs.size() < 4) {
                    thumbs.add(new JSONObject().fluentPut("img", photo.get("img")));
                }
            }
            return StubServer.ok(new JSONObject().fluentPut("all_album", all).fluentPut("thumb_album", thumbs));
        }));

        server.route("albums/add", signedIn(db, (r, me) -> {
            if (isBlank(r.get("img"))) {
                return StubServer.error(1, "请上传图片");
            }
            int limit = isVip(me) ? ALBUM_LIMIT_VIP : ALBUM_LIMIT;
            if (db.where("albums", "user_id", id(me)).size() >= limit) {
                return StubServer.error(1, "相册最多" + limit + "张" + (isVip(me) ? "" : "，开通会员可上传" + ALBUM_LIMIT_VIP + "张"));
            }
            db.insert("albums", new JSONObject().fluentPut("user_id", id(me)).fluentPut("img", fileUrl(server, r.get("img")))
                    .fluentPut("status", 1));
            return StubServer.ok(null);
        }));

        server.route("albums/delete", signedIn(db, (r, me) -> {
            JSONObject photo = db.find("albums", "id", r.get("albums_id"));
            if (photo == null || !id(me).equals(photo.getInteger("user_id"))) {
                return StubServer.error(1, "照片不存在");
            }
            db.table("albums").remove(photo);
            return StubServer.ok(null);
        }));

        // Real-name verification: -1 none filed, 2 under review, 1 approved, 3 refused (remark).
        // Review is the operators' work: nothing here approves.
        server.route("real_name/get_auth", signedIn(db, (r, me) -> {
            JSONObject auth = db.find("real_names", "user_id", id(me));
            if (auth == null) {
                return StubServer.ok(new JSONObject().fluentPut("status", -1));
            }
            return StubServer.ok(copy(auth, "status", "remark", "name", "code", "id_img_1", "id_img_2", "id_img_3"));
        }));

        server.route("real_name/add_auth", signedIn(db, (r, me) -> {
            JSONObject auth = db.find("real_names", "user_id", id(me));
            if (auth != null && auth.getIntValue("status") == 1) {
                return StubServer.error(1, "已经审核成功");
            }
            if (auth != null && auth.getIntValue("status") == 2) {
                return StubServer.error(1, "正在审核中");
            }
            String code = r.get("code");
            if (isBlank(r.get("name")) || code == null || !code.trim().matches("\\d{17}[\\dXx]")) {
                return StubServer.error(1, "请填写真实姓名和18位身份证号");
            }
            if (isBlank(r.get("id_img_1")) || isBlank(r.get("id_img_2")) || isBlank(r.get("id_img_3"))) {
                return StubServer.error(1, "三张图片都需要上传");
            }
            if (auth != null) {
                db.table("real_names").remove(auth);
            }
            db.insert("real_names", new JSONObject().fluentPut("user_id", id(me)).fluentPut("status", 2).fluentPut("remark", "")
                    .fluentPut("name", r.get("name").trim()).fluentPut("code", code.trim())
                    .fluentPut("id_img_1", fileUrl(server, r.get("id_img_1")))
                    .fluentPut("id_img_2", fileUrl(server, r.get("id_img_2")))
                    .fluentPut("id_img_3", fileUrl(server, r.get("id_img_3"))));
            return StubServer.ok(null);
        }));

        server.route("vip/rule_list", signedIn(db, (r, me) -> StubServer.ok(rows(db, "vip_rules", "title", "desc"))));

        server.route("vip/package_list", signedIn(db, (r, me) -> StubServer.ok(rows(db, "vip_packages", "id", "title"))));

        server.route("hot/index", signedIn(db, (r, me) -> StubServer.ok(new JSONObject()
                .fluentPut("total_hot", me.getIntValue("hot"))
                .fluentPut("list", rows(db, "hot_packages", "id", "title", "price", "is_pre", "half_title")))));

        // An order for a package: order_type 1 buys VIP, 2 buys heat. It waits for its payment.
        server.route("order/plance", signedIn(db, (r, me) -> {
            String type = r.get("order_type");
            String table = "1".equals(type) ? "vip_packages" : "2".equals(type) ? "hot_packages" : null;
            if (table == null) {
                return StubServer.error(1, "订单类型错误");
            }
            JSONObject pack = db.find(table, "id", r.get("package_id"));
            if (pack == null) {
                return StubServer.error(1, "套餐不存在");
            }
            JSONObject order = order(db, me, Integer.parseInt(type), pack.getString("name"), pack.getString("price"), 2);
            order.put("package_id", pack.get("id"));
            return StubServer.ok(new JSONObject().fluentPut("order_id", order.getString("id")));
        }));

        // The payment data for the chosen channel's SDK. The order stays unpaid: only the payment
        // channel's notice could mark it paid, and none comes here.
        server.route("order/pay", signedIn(db, (r, me) -> {
            JSONObject order = db.find("orders", "id", r.get("order_id"));
            if (order == null || !id(me).equals(order.getInteger("user_id"))) {
                return StubServer.error(1, "订单不存在");
            }
            if (orderStatus(order) != 2) {
                return StubServer.error(1, orderStatus(order) == 1 ? "订单已支付" : "订单已过期");
            }
            String payType = r.get("pay_type");
            order.put("pay_type", payType);
            String amount = order.getString("price");
            if ("AliPay".equals(payType)) {
                // The string carries sign_type=MD5 and is signed with a plain MD5 of its own text.
                // Alipay's app payment instead takes an RSA or RSA2 signature made with the
                // merchant's private key, so this sign is not one Alipay would accept.
                String content = "app_id=du51-stand-in&biz_content=" + new JSONObject()
                        .fluentPut("out_trade_no", order.getString("order_num")).fluentPut("total_amount", amount)
                        .fluentPut("subject", order.getString("title")).fluentPut("product_code", "QUICK_MSECURITY_PAY")
                        .toJSONString() + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + server.baseUrl()
                        + "order/notify&sign_type=MD5&timestamp=" + time(System.currentTimeMillis()) + "&version=1.0";
                return StubServer.ok(new JSONObject().fluentPut("pay_data", content + "&sign=" + md5(content)));
            }
            if ("WxPay2".equals(payType)) {
                JSONObject pay = new JSONObject().fluentPut("appid", "du51-stand-in").fluentPut("partnerid", "du51")
                        .fluentPut("prepayid", "wx" + order.getString("order_num")).fluentPut("package", "Sign=WXPay")
                        .fluentPut("noncestr", md5(order.getString("order_num") + System.nanoTime()).substring(0, 16))
                        .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // This MD5 is taken over the JSON text with no merchant key, and prepayid is built
                // from the order number. WeChat Pay instead signs the fields as sorted key=value
                // pairs joined by &, with the merchant key added, in upper-case MD5, and its
                // prepay id comes from WeChat's unified order.
                pay.put("sign", md5(pay.toJSONString()).toUpperCase(Locale.ROOT));
                return StubServer.ok(new JSONObject().fluentPut("pay_data", pay));
            }
            return StubServer.error(1, "不支持的支付方式");
        }));

        // Orders, the latest first; order_type ("1,2") narrows them to those types.
        server.route("order/list", signedIn(db, (r, me) -> {
            List<String> types = isBlank(r.get("order_type")) ? null : java.util.Arrays.asList(r.get("order_type").split(","));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : db.where("orders", "user_id", id(me))) {
                if (types == null || types.contains(order.getString("order_type"))) {
                    rows.add(0, copy(order, "title", "price", "time", "order_num").fluentPut("status", orderStatus(order)));
                }
            }
            return StubServer.ok(page(r, rows));
        }));

        // Heat for withdrawal: the balance, what today brought, and what is not held by a pending
        // withdrawal.
        server.route("money/index", signedIn(db, (r, me) -> StubServer.ok(new JSONObject()
                .fluentPut("today_hot", todayHot(db, me)).fluentPut("total_hot", me.getIntValue("hot"))
                .fluentPut("can_use_hot", me.getIntValue("hot") - pendingHot(db, me)))));

        server.route("money/apply_out", signedIn(db, (r, me) -> {
            JSONObject auth = db.find("real_names", "user_id", id(me));
            if (auth == null || auth.getIntValue("status") != 1) {
                return StubServer.error(1, "提现需要实名认证");
            }
            long hot = r.params.getLongValue("hot");
            if (hot < MIN_WITHDRAWAL) {
                return StubServer.error(1, "提现热度不能少于" + MIN_WITHDRAWAL);
            }
            if (hot > me.getIntValue("hot") - pendingHot(db, me)) {
                return StubServer.error(1, "可提现热度不足");
            }
            if (isBlank(r.get("alipay_account"))) {
                return StubServer.error(1, "账户不能为空");
            }
            db.insert("withdrawals", new JSONObject().fluentPut("user_id", id(me)).fluentPut("hot", hot)
                    .fluentPut("money", hot / 100).fluentPut("alipay_account", r.get("alipay_account").trim())
                    .fluentPut("status", 2).fluentPut("time", time(System.currentTimeMillis())));
            return StubServer.ok(null);
        }));

        // Tasks: 1 done and its reward waiting, 2 not done, 3 reward taken.
        server.route("task/get_list", signedIn(db, (r, me) -> {
            JSONArray rows = new JSONArray();
            for (JSONObject task : db.table("tasks")) {
                rows.add(copy(task, "id", "title").fluentPut("reward", "+" + task.getIntValue("hot") + "热度")
                        .fluentPut("status", taskStatus(db, me, task)));
            }
            return StubServer.ok(rows);
        }));

        server.route("task/receive", signedIn(db, (r, me) -> {
            JSONObject task = db.find("tasks", "id", r.get("task_id"));
            if (task == null) {
                return StubServer.error(1, "任务不存在");
            }
            int status = taskStatus(db, me, task);
            if (status != 1) {
                return StubServer.error(1, status == 3 ? "您已经领取过了" : "请完成任务后领取");
            }
            db.insert("task_rewards", new JSONObject().fluentPut("user_id", id(me)).fluentPut("task_id", task.get("id")));
            addHot(db, me, task.getIntValue("hot"), "任务奖励");
            return StubServer.ok(null);
        }));

        // Privacy switches, 1 on and 2 off; roaming the chat history is for members only.
        server.route("setting/privacy_show", signedIn(db, (r, me) -> StubServer.ok(new JSONObject()
                .fluentPut("is_show_history", privacy(me, "is_show_history"))
                .fluentPut("is_show_hot", privacy(me, "is_show_hot"))
                .fluentPut("is_show_nearby", privacy(me, "is_show_nearby")))));

        server.route("setting/privacy_update", signedIn(db, (r, me) -> {
            String[] keys = {"is_show_history", "is_show_hot", "is_show_nearby"};
            JSONObject changes = new JSONObject();
            for (String key : keys) {
                if (r.params.containsKey(key)) {
                    String value = r.get(key);
                    if (!"1".equals(value) && !"2".equals(value)) {
                        return StubServer.error(1, "参数错误");
                    }
                    if ("is_show_history".equals(key) && "1".equals(value) && !isVip(me)) {
                        return StubServer.error(1, "开通会员后即可漫游聊天记录");
                    }
                    changes.put(key, Integer.parseInt(value));
                }
            }
            if (changes.isEmpty()) {
                return StubServer.error(1, "参数错误");
            }
            me.putAll(changes);
            return StubServer.ok(null);
        }));

        server.route("feedback/index", signedIn(db, (r, me) -> {
            if (isBlank(r.get("content")) && isBlank(r.get("img"))) {
                return StubServer.error(1, "请填写反馈内容");
            }
            List<String> images = new ArrayList<>();
            for (String key : text(r.params, "img").split(",")) {
                if (!isBlank(key)) {
                    images.add(fileUrl(server, key));
                }
            }
            db.insert("feedback", new JSONObject().fluentPut("user_id", id(me)).fluentPut("content", text(r.params, "content"))
                    .fluentPut("img", images).fluentPut("time", time(System.currentTimeMillis())));
            return StubServer.ok(null).fluentPut("errmsg", "感谢您的反馈");
        }));

        // Ending a friendship ("friends", ChatApi's: one row per direction, user_id and friend_id).
        server.route("friend/deletes", signedIn(db, (r, me) -> {
            List<JSONObject> rows = friendRows(db, id(me), Integer.valueOf(r.params.getIntValue("friend_user_id")));
            if (rows.isEmpty()) {
                return StubServer.error(1, "对方不是您的好友");
            }
            db.table("friends").removeAll(rows);
            return StubServer.ok(null);
        }));

        // Posts ("cards", written by the home endpoints): a user's own, the latest one with their
        // count, the ones I liked and the ones I collected.
        server.route("user/my_card", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            return user == null ? StubServer.error(1, "用户不存在") : StubServer.ok(page(r, cards(db, me, cardsOf(db, user))));
        }));

        server.route("user/sel_my_card", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            if (user == null) {
                return StubServer.error(1, "用户不存在");
            }
            List<JSONObject> cards = cards(db, me, cardsOf(db, user));
            return StubServer.ok(cards.isEmpty() ? null : Collections.singletonList(cards.get(0).fluentPut("count", cards.size())));
        }));

        server.route("user/my_like_card", signedIn(db, (r, me) -> StubServer.ok(page(r, cards(db, me, marked(db, "likes", me))))));

        server.route("user/my_collect_list", signedIn(db, (r, me) -> StubServer.ok(page(r, cards(db, me, marked(db, "collects", me))))));

        // Comments ("discuss", written by the home endpoints) a user made, each with its post.
        server.route("user/my_discuss", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            return user == null ? StubServer.error(1, "用户不存在") : StubServer.ok(page(r, discussions(db, user, "userheader")));
        }));

        server.route("user/sel_my_discuss", signedIn(db, (r, me) -> {
            JSONObject user = target(db, r, me);
            if (user == null) {
                return StubServer.error(1, "用户不存在");
            }
            List<JSONObject> rows = discussions(db, user, "userhead");
            return StubServer.ok(rows.isEmpty() ? null : Collections.singletonList(rows.get(0).fluentPut("count", rows.size())));
        }));
    }

    /** The server's own lists: VIP privileges and packages, heat packages and tasks. */
    private static void seed(Db db) {
        String[][] rules = {{"尊贵标识", "点亮会员专属标识"}, {"谁看过我", "查看所有访客足迹"}, {"查看评论", "查看TA的全部评论"},
                {"漫游聊天记录", "换手机也不丢聊天记录"}, {"相册扩容", "相册可上传" + ALBUM_LIMIT_VIP + "张"}, {"更多招呼", "每天可打更多招呼"}};
        for (String[] rule : rules) {
            db.insert("vip_rules", new JSONObject().fluentPut("title", rule[0]).fluentPut("desc", rule[1]));
        }
        Object[][] vips = {{"月度会员", "30", 1, 1}, {"季度会员", "78", 3, 2}, {"年度会员", "258", 12, 3}, {"终身会员", "598", 0, 4}};
        for (Object[] vip : vips) {
            db.insert("vip_packages", new JSONObject().fluentPut("name", vip[0]).fluentPut("price", vip[1])
                    .fluentPut("months", vip[2]).fluentPut("vip_badpe", vip[3])
                    .fluentPut("title", vip[0] + " ¥" + vip[1]));
        }
        Object[][] heats = {{600, "6", 0}, {3000, "30", 0}, {6800, "68", 500}, {12800, "128", 1200}, {32800, "328", 3600}, {64800, "648", 8000}};
        for (Object[] heat : heats) {
            int extra = (Integer) heat[2];
            db.insert("hot_packages", new JSONObject().fluentPut("hot", heat[0]).fluentPut("price", heat[1])
                    .fluentPut("name", heat[0] + "热度").fluentPut("title", heat[0] + "热度")
                    .fluentPut("is_pre", extra > 0 ? 1 : 2).fluentPut("half_title", extra > 0 ? "送" + extra + "热度" : ""));
        }
        Object[][] tasks = {{"avatar", "上传头像", 50}, {"album", "上传一张相册照片", 50}, {"follow", "关注一位用户", 30},
                {"post", "发布一条动态", 100}, {"auth", "提交实名认证", 200}};
        for (Object[] task : tasks) {
            db.insert("tasks", new JSONObject().fluentPut("kind", task[0]).fluentPut("title", task[1]).fluentPut("hot", task[2]));
        }
    }

    /** The user the request's user_id names, or me when it names none. */
    private static JSONObject target(Db db, StubServer.Request r, JSONObject me) {
        return isBlank(r.get("user_id")) ? me : db.find("users", "id", r.get("user_id").trim());
    }

    private static Integer id(JSONObject row) {
        return row.getInteger("id");
    }

    private static boolean same(JSONObject a, JSONObject b) {
        return id(a).equals(id(b));
    }

    static boolean isVip(JSONObject user) {
        return user.getIntValue("is_vip") == 1;
    }

    private static String text(JSONObject row, String key) {
        String value = row.getString(key);
        return value == null ? "" : value;
    }

    private static String searchId(JSONObject user) {
        return isBlank(user.getString("search_id")) ? String.valueOf(100000 + id(user)) : user.getString("search_id");
    }

    private static JSONObject named(String value, String unit) {
        return new JSONObject().fluentPut("name", isBlank(value) ? "" : value + unit);
    }

    /** The name of a reference-list entry by its id (or the value itself when no list has it). */
    private static String reference(Db db, String table, Object value) {
        if (value == null) {
            return "";
        }
        JSONObject row = db.find(table, "id", value);
        return row == null ? String.valueOf(value) : text(row, "name");
    }

    private static JSONObject copy(JSONObject row, String... keys) {
        JSONObject out = new JSONObject();
        for (String key : keys) {
            out.put(key, row.get(key));
        }
        return out;
    }

    private static JSONArray rows(Db db, String table, String... keys) {
        JSONArray out = new JSONArray();
        for (JSONObject row : db.table(table)) {
            out.add(copy(row, keys));
        }
        return out;
    }

    /** One page of rows (page counts from 1); null when the page is empty, which the lists read as the end. */
    private static List<JSONObject> page(StubServer.Request r, List<JSONObject> rows) {
        int page = Math.max(1, r.params.getIntValue("page"));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= rows.size()) {
            return null;
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where an uploaded file is served: the key the upload answered, under the stand-in. */
    private static String fileUrl(StubServer server, String key) {
        key = key.trim();
        return key.startsWith("http") ? key : server.baseUrl() + key.replaceFirst("^/+", "");
    }

    /** What the lists show of a user. */
    static JSONObject userData(Db db, JSONObject user) {
        JSONObject auth = db.find("real_names", "user_id", id(user));
        JSONObject sex;
        if (user.get("sex") instanceof JSONObject) {
            sex = user.getJSONObject("sex");
        } else {
            JSONObject option = db.find("sexes", "id", user.get("sex"));
            sex = new JSONObject().fluentPut("code", option == null ? 0 : option.getIntValue("id"))
                    .fluentPut("name", option == null ? "" : text(option, "name"));
        }
        return new JSONObject().fluentPut("user_id", id(user)).fluentPut("nick_name", text(user, "nick_name"))
                .fluentPut("user_header", text(user, "user_header")).fluentPut("vip", isVip(user) ? 1 : 2)
                .fluentPut("vip_badpe", isVip(user) ? user.getIntValue("vip_badpe") : 0)
                .fluentPut("is_true_name", auth != null && auth.getIntValue("status") == 1 ? 1 : 2)
                .fluentPut("age", age(user)).fluentPut("area_name", text(user, "area_name"))
                .fluentPut("sex", sex).fluentPut("user_tags", tags(db, user));
    }

    private static int age(JSONObject user) {
        if (user.containsKey("age")) {
            return user.getIntValue("age");
        }
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text(user, "birthday")));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            return now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The user's tags: a list of names kept on the user, or the ids ("1,2") of the tag list. */
    private static JSONArray tags(Db db, JSONObject user) {
        JSONArray out = new JSONArray();
        if (user.get("user_tags") instanceof JSONArray) {
            for (Object tag : user.getJSONArray("user_tags")) {
                out.add(tag instanceof JSONObject ? copy((JSONObject) tag, "name")
                        : new JSONObject().fluentPut("name", String.valueOf(tag)));
            }
        } else {
            for (String tagId : text(user, "tag_ids").split(",")) {
                if (!isBlank(tagId)) {
                    out.add(new JSONObject().fluentPut("name", reference(db, "tags", tagId.trim())));
                }
            }
        }
        return out;
    }

    /** The distance between two users who both gave their place (lat, lng), e.g. " 1.2km". */
    private static String distance(JSONObject me, JSONObject user) {
        if (same(me, user) || isBlank(me.getString("lat")) || isBlank(user.getString("lat"))) {
            return "";
        }
        double lat1 = Math.toRadians(me.getDoubleValue("lat"));
        double lat2 = Math.toRadians(user.getDoubleValue("lat"));
        double dLng = Math.toRadians(user.getDoubleValue("lng") - me.getDoubleValue("lng"));
        double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return String.format(Locale.CHINA, " %.1fkm", km);
    }

    private static JSONObject follow(Db db, Integer userId, Integer followUserId) {
        for (JSONObject follow : db.where("follows", "user_id", userId)) {
            if (followUserId.equals(follow.getInteger("follow_user_id"))) {
                return follow;
            }
        }
        return null;
    }

    private static JSONObject block(Db db, Integer userId, Integer blackUserId) {
        for (JSONObject block : db.where("blacks", "user_id", userId)) {
            if (blackUserId.equals(block.getInteger("black_user_id"))) {
                return block;
            }
        }
        return null;
    }

    /** Rows of users for the follow lists: each with whether I follow them (1) or not (2). */
    private static List<JSONObject> followRows(Db db, JSONObject me, List<Integer> ids) {
        List<JSONObject> rows = new ArrayList<>();
        for (Integer userId : ids) {
            JSONObject user = db.find("users", "id", userId);
            if (user != null) {
                rows.add(new JSONObject().fluentPut("follow", follow(db, id(me), userId) != null ? 1 : 2)
                        .fluentPut("user_data", userData(db, user)));
            }
        }
        return rows;
    }

    /** Both rows of a friendship, or none. */
    private static List<JSONObject> friendRows(Db db, Integer userId, Integer friendId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : db.table("friends")) {
            Integer a = row.getInteger("user_id");
            Integer b = row.getInteger("friend_id");
            if ((userId.equals(a) && friendId.equals(b)) || (userId.equals(b) && friendId.equals(a))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<Integer> friendIds(Db db, Integer userId) {
        List<Integer> ids = new ArrayList<>();
        for (JSONObject row : db.where("friends", "user_id", userId)) {
            ids.add(row.getInteger("friend_id"));
        }
        return ids;
    }

    /** 1 paid, 2 waiting for its payment, 3 expired unpaid. */
    private static int orderStatus(JSONObject order) {
        int status = order.getIntValue("status");
        if (status == 2 && System.currentTimeMillis() - order.getLongValue("created") > ORDER_LIFETIME) {
            return 3;
        }
        return status;
    }

    private static int taskStatus(Db db, JSONObject me, JSONObject task) {
        for (JSONObject reward : db.where("task_rewards", "user_id", id(me))) {
            if (task.get("id").equals(reward.get("task_id"))) {
                return 3;
            }
        }
        boolean done;
        switch (task.getString("kind")) {
            case "avatar":
                done = !isBlank(me.getString("user_header"));
                break;
            case "album":
                done = !db.where("albums", "user_id", id(me)).isEmpty();
                break;
            case "follow":
                done = !db.where("follows", "user_id", id(me)).isEmpty();
                break;
            case "post":
                done = !db.where("cards", "user_id", id(me)).isEmpty();
                break;
            default:
                done = db.find("real_names", "user_id", id(me)) != null;
                break;
        }
        return done ? 1 : 2;
    }

    /** A new order: order_type 1 buys VIP and 2 heat (both wait for payment, status 2); 3 and 5 are paid in heat. */
    private static JSONObject order(Db db, JSONObject me, int type, String title, String price, int status) {
        long now = System.currentTimeMillis();
        JSONObject order = db.insert("orders", new JSONObject().fluentPut("user_id", id(me)).fluentPut("order_type", type)
                .fluentPut("title", title).fluentPut("price", price).fluentPut("status", status)
                .fluentPut("created", now).fluentPut("time", time(now)));
        order.put("order_num", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now)) + order.get("id"));
        return order;
    }

    /** Heat the user spends, listed with their orders (the spending tab asks for types 3 and 5). */
    static void spendHot(Db db, JSONObject user, int hot, String title, int orderType) {
        addHot(db, user, -hot, title);
        order(db, user, orderType, title, String.valueOf(hot), 1);
    }

    /** Changes the user's heat and writes it in the heat log ("hot_log": user_id, hot, title, day). */
    static void addHot(Db db, JSONObject user, int hot, String title) {
        user.put("hot", user.getIntValue("hot") + hot);
        db.insert("hot_log", new JSONObject().fluentPut("user_id", id(user)).fluentPut("hot", hot).fluentPut("title", title)
                .fluentPut("day", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
    }

    private static int todayHot(Db db, JSONObject user) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int hot = 0;
        for (JSONObject log : db.where("hot_log", "user_id", id(user))) {
            if (today.equals(log.getString("day")) && log.getIntValue("hot") > 0) {
                hot += log.getIntValue("hot");
            }
        }
        return hot;
    }

    private static long pendingHot(Db db, JSONObject user) {
        long hot = 0;
        for (JSONObject withdrawal : db.where("withdrawals", "user_id", id(user))) {
            hot += withdrawal.getIntValue("status") == 2 ? withdrawal.getLongValue("hot") : 0;
        }
        return hot;
    }

    /** A privacy switch: on (1) until turned off, except roaming the chat history, off (2) until turned on. */
    private static int privacy(JSONObject user, String key) {
        return user.containsKey(key) ? user.getIntValue(key) : "is_show_history".equals(key) ? 2 : 1;
    }

    private static List<JSONObject> cardsOf(Db db, JSONObject user) {
        return db.where("cards", "user_id", id(user));
    }

    /** The cards I marked (liked or collected), in the order I marked them. */
    private static List<JSONObject> marked(Db db, String table, JSONObject me) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject mark : db.where(table, "user_id", id(me))) {
            JSONObject card = db.find("cards", "id", mark.get("card_id"));
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    private static boolean hasMark(Db db, String table, JSONObject me, Object cardId) {
        for (JSONObject mark : db.where(table, "user_id", id(me))) {
            if (String.valueOf(cardId).equals(mark.getString("card_id"))) {
                return true;
            }
        }
        return false;
    }

    /** Cards as the lists read them, the latest first, with my like and collect and the author. */
    private static List<JSONObject> cards(Db db, JSONObject me, List<JSONObject> cards) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : cards) {
            JSONObject row = new JSONObject(new java.util.LinkedHashMap<>(card));
            row.put("is_like", hasMark(db, "likes", me, card.get("id")) ? 1 : 0);
            row.put("is_collect", hasMark(db, "collects", me, card.get("id")) ? 1 : 0);
            if (!(row.get("images") instanceof List)) {
                row.put("images", new JSONArray());
            }
            if (!(row.get("topics") instanceof List)) {
                row.put("topics", new JSONArray());
            }
            JSONObject author = db.find("users", "id", card.get("user_id"));
            if (author != null) {
                row.put("user_data", userData(db, author));
            }
            out.add(0, row);
        }
        return out;
    }

    /**
     * The comments a user made, the latest first: the commenter (user_id, nick_name, user_header,
     * content, create_time) and the post (card_id, buser_id, nickname, the author's avatar under
     * avatarKey, b_content, card_time).
     */
    private static List<JSONObject> discussions(Db db, JSONObject user, String avatarKey) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject discuss : db.where("discuss", "user_id", id(user))) {
            JSONObject card = db.find("cards", "id", discuss.get("card_id"));
            if (card == null) {
                continue;
            }
            JSONObject author = db.find("users", "id", card.get("user_id"));
            rows.add(0, new JSONObject().fluentPut("card_id", card.get("id")).fluentPut("user_id", id(user))
                    .fluentPut("nick_name", text(user, "nick_name")).fluentPut("user_header", text(user, "user_header"))
                    .fluentPut("content", text(discuss, "content")).fluentPut("create_time", text(discuss, "create_time"))
                    .fluentPut("buser_id", card.get("user_id"))
                    .fluentPut("nickname", author == null ? "" : text(author, "nick_name"))
                    .fluentPut(avatarKey, author == null ? "" : text(author, "user_header"))
                    .fluentPut("b_content", text(card, "content")).fluentPut("card_time", text(card, "create_time")));
        }
        return rows;
    }
}
