// Part of the backend stand-in (see StubServer): the endpoints of home and find (business/home, business/kind)
// and the Qiniu upload host (the form upload at the root path: the app's setting "du51.qiniu_up_host" names
// this server's host:port). Its tables: "cards" (posts: id, user_id, tags_id = the circle, topics [{id, name}],
// card_type 1 pictures / 2 link, content as the app sends it (URL-encoded), href_val, images [{image_url}],
// ids = the @friends, is_all, create_time, time, views, discuss, fabulous, heat), "likes" and "collects"
// ({user_id, card_id}), "discuss" (comments and replies: id, card_id, user_id, content, create_time, is_praise,
// discuss_id = the comment answered or 0, to_user), "card_reports", "embraces" (heat given: user_id, to_user,
// card_id, hot, create_time), "uploads" (key, hash, size, bytes) and the server's lists "circles", "banners" and
// "card_tags" (topics; a user's followed ones are kept on the user as card_tag_ids). A circle's followers are
// the users who posted in it. Heat is the users' "hot", as MineApi keeps it (with its "hot_log").
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.StubServer.decode;
import static backend.StubServer.ids;
import static backend.StubServer.isBlank;
import static backend.StubServer.signedIn;
import static backend.StubServer.time;

class HomeApi {
    private static final int PAGE_SIZE = 10;
    private static final long WEEK = 7 * 24 * 3600 * 1000L;
    /** Users seen within this time show as online in the nearby list. */
    private static final long ONLINE = 10 * 60 * 1000L;
    /** Text longer than this (decoded) is shown cut, with "查看全文". */
    private static final int SHORT_TEXT = 60;
    private static final int MIN_HUG = 100;
    private static final int MAX_TOPICS = 3;
    private static final String BUCKET = "du51";
    private static final String ACCESS_KEY = "du51-stand-in";
    private static final byte[] SECRET_KEY = "du51-stand-in-secret".getBytes(StandardCharsets.UTF_8);

    static void install(StubServer server) {
        Db db = server.db;
        seed(server);

        // ----- feeds -----
        server.route("card_new/sel_time", r -> StubServer.ok(page(r, views(db, newest(db.table("cards")), db.user(r)))));
        server.route("card/week_hotest", r -> StubServer.ok(page(r, views(db, hottest(thisWeek(inCircle(db, r))), db.user(r)))));
        server.route("card/week_newest", r -> StubServer.ok(page(r, views(db, newest(thisWeek(inCircle(db, r))), db.user(r)))));
        // Type 1: the latest in the topics the app sends (the ones the user follows); type 2: all.
        server.route("card/sel_topic", r -> {
            List<JSONObject> cards = newest(inCircle(db, r));
            if ("1".equals(r.get("type")) && !ids(r.get("topics")).isEmpty()) {
                Set<Integer> topics = ids(r.get("topics"));
                List<JSONObject> inTopics = new ArrayList<>();
                for (JSONObject card : cards) {
                    for (Object topic : card.getJSONArray("topics") == null ? new JSONArray() : card.getJSONArray("topics")) {
                        if (topics.contains(((JSONObject) topic).getInteger("id"))) {
                            inTopics.add(card);
                            break;
                        }
                    }
                }
                cards = inTopics;
            }
            return StubServer.ok(page(r, views(db, cards, db.user(r))));
        });
        // Posts by users of the same province as me.
        server.route("card/nearby", signedIn(db, (r, me) -> {
            if (isBlank(me.getString("area_id"))) {
                return StubServer.error(1, "请先设置常住地区");
            }
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject card : newest(inCircle(db, r))) {
                JSONObject author = db.find("users", "id", card.get("user_id"));
                if (author != null && me.getString("area_id").equals(author.getString("area_id"))) {
                    cards.add(card);
                }
            }
            return StubServer.ok(page(r, views(db, cards, me)));
        }));
        // Posts by the users I follow.
        server.route("card/focus", signedIn(db, (r, me) -> {
            Set<Integer> followed = new LinkedHashSet<>();
            for (JSONObject follow : db.where("follows", "user_id", me.get("id"))) {
                followed.add(follow.getInteger("follow_user_id"));
            }
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject card : newest(db.table("cards"))) {
                if (followed.contains(card.getInteger("user_id"))) {
                    cards.add(card);
                }
            }
            return StubServer.ok(page(r, views(db, cards, me)));
        }));

        // ----- circles and banners -----
        server.route("banners/list", r -> StubServer.ok(rows(db.table("banners"), "pic", "title", "url")));
        server.route("circle/circle_list", r -> StubServer.ok(rows(db.table("circles"), "id", "title", "pic")));
        server.route("circle/circle_detail", r -> {
            JSONObject circle = db.find("circles", "id", r.get("circle_id"));
            if (circle == null) {
                return StubServer.error(1, "圈子不存在");
            }
            JSONObject detail = copy(circle, "title", "desc", "notice", "pic");
            detail.put("all_like_num", followers(db, circle).size());
            return StubServer.ok(Collections.singletonList(detail));
        });
        server.route("circle/circle_focus", r -> {
            JSONObject circle = db.find("circles", "id", r.get("circle_id"));
            if (circle == null) {
                return StubServer.error(1, "圈子不存在");
            }
            return StubServer.ok(people(followers(db, circle)));
        });

        // ----- a post -----
        server.route("card_new/card_detail", r -> {
            JSONObject card = db.find("cards", "id", r.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "帖子不存在");
            }
            card.put("views", card.getIntValue("views") + 1);
            return StubServer.ok(views(db, Collections.singletonList(card), db.user(r)));
        });
        // The page a shared post links to (the share sheet's link: ?id=).
        server.route("shares/shares_detail", r -> {
            JSONObject card = db.find("cards", "id", r.get("id"));
            JSONObject author = card == null ? null : db.find("users", "id", card.get("user_id"));
            if (author == null) {
                return StubServer.error(1, "帖子不存在");
            }
            return "<html><head><meta charset=\"utf-8\"><title>51度</title></head><body><h3>" + escape(text(author, "nick_name"))
                    + "</h3><p>" + escape(decode(card.getString("content"))) + "</p><p>" + card.getString("create_time") + "</p></body></html>";
        });
        server.route("card/like_person", r -> {
            if (db.find("cards", "id", r.get("card_id")) == null) {
                return StubServer.error(1, "帖子不存在");
            }
            List<JSONObject> likers = new ArrayList<>();
            for (JSONObject like : db.where("likes", "card_id", r.get("card_id"))) {
                likers.add(0, db.find("users", "id", like.get("user_id")));
            }
            return StubServer.ok(people(likers));
        });
        server.route("card_new/discuss_list", r -> {
            if (db.find("cards", "id", r.get("card_id")) == null) {
                return StubServer.error(1, "帖子不存在");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject discuss : db.where("discuss", "card_id", r.get("card_id"))) {
                JSONObject user = db.find("users", "id", discuss.get("user_id"));
                rows.add(0, copy(discuss, "id", "user_id", "content", "create_time")
                        .fluentPut("nick_name", text(user, "nick_name")).fluentPut("user_header", text(user, "user_header")));
            }
            return StubServer.ok(page(r, rows));
        });
        server.route("card/into_card", signedIn(db, (r, me) -> {
            JSONObject circle = db.find("circles", "id", r.get("tags_id"));
            if (circle == null) {
                return StubServer.error(1, "请选择圈子");
            }
            JSONArray topics = new JSONArray();
            for (Integer id : ids(r.get("topic_id"))) {
                JSONObject topic = db.find("card_tags", "id", id);
                if (topic == null) {
                    return StubServer.error(1, "话题不存在");
                }
                topics.add(copy(topic, "id", "name"));
            }
            if (topics.isEmpty() || topics.size() > MAX_TOPICS) {
                return StubServer.error(1, "请选择1到" + MAX_TOPICS + "个话题");
            }
            JSONArray images = new JSONArray();
            for (String key : r.params.getString("images") == null ? new String[0] : r.get("images").split(",")) {
                if (isBlank(key)) {
                    continue;
                }
                if (db.find("uploads", "key", key.trim()) == null) {
                    return StubServer.error(1, "图片未上传");
                }
                images.add(new JSONObject().fluentPut("image_url", server.baseUrl() + key.trim().replaceFirst("^/+", "")));
            }
            int cardType = r.params.getIntValue("card_type");
            String content = r.get("content") == null ? "" : r.get("content");
            if (cardType == 2 && isBlank(r.get("href_val"))) {
                return StubServer.error(1, "请添加链接");
            }
            if (cardType != 1 && cardType != 2) {
                return StubServer.error(1, "帖子类型错误");
            }
            if (isBlank(decode(content)) && images.isEmpty()) {
                return StubServer.error(1, "请输入内容");
            }
            long now = System.currentTimeMillis();
            db.insert("cards", new JSONObject().fluentPut("user_id", me.getIntValue("id"))
                    .fluentPut("tags_id", circle.getIntValue("id")).fluentPut("topics", topics)
                    .fluentPut("card_type", cardType).fluentPut("content", content)
                    .fluentPut("href_val", cardType == 2 ? r.get("href_val").trim() : "").fluentPut("images", images)
                    .fluentPut("ids", r.get("ids") == null ? "" : r.get("ids"))
                    .fluentPut("is_all", decode(content).length() > SHORT_TEXT ? "2" : "1")
                    .fluentPut("create_time", time(now)).fluentPut("time", now)
                    .fluentPut("views", 0).fluentPut("discuss", 0).fluentPut("fabulous", 0).fluentPut("heat", 0));
            return answer("发布成功");
        }));
        server.route("card/delete_card", signedIn(db, (r, me) -> {
            JSONObject card = db.find("cards", "id", r.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "帖子不存在");
            }
            if (!card.get("user_id").equals(me.get("id"))) {
                return StubServer.error(1, "只能删除自己的帖子");
            }
            db.table("cards").remove(card);
            for (String table : new String[]{"likes", "collects", "discuss"}) {
                db.table(table).removeAll(db.where(table, "card_id", card.get("id")));
            }
            return answer("删除成功");
        }));
        server.route("card/give_like", signedIn(db, (r, me) -> {
            JSONObject card = db.find("cards", "id", r.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "帖子不存在");
            }
            boolean liked = toggle(db, "likes", me, card);
            card.put("fabulous", card.getIntValue("fabulous") + (liked ? 1 : -1));
            return answer(liked ? "点赞成功" : "取消点赞");
        }));
        server.route("card/card_collect", signedIn(db, (r, me) -> {
            JSONObject card = db.find("cards", "id", r.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "帖子不存在");
            }
            return answer(toggle(db, "collects", me, card) ? "收藏成功" : "取消收藏成功");
        }));
        server.route("card/card_report", signedIn(db, (r, me) -> {
            JSONObject card = db.find("cards", "id", r.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "帖子不存在");
            }
            if (mark(db, "card_reports", me, card) != null) {
                return StubServer.error(1, "您已举报过该帖子");
            }
            db.insert("card_reports", new JSONObject().fluentPut("user_id", me.getIntValue("id"))
                    .fluentPut("card_id", card.getIntValue("id")).fluentPut("time", System.currentTimeMillis()));
            return answer("举报成功");
        }));
        server.route("card/card_discuss", signedIn(db, (r, me) -> {
            JSONObject card = db.find("cards", "id", r.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "帖子不存在");
            }
            return discuss(db, me, card, 0, card.getIntValue("user_id"), r);
        }));
        server.route("card/answer_discuss", signedIn(db, (r, me) -> {
            JSONObject answered = db.find("discuss", "id", r.get("discuss_id"));
            JSONObject card = answered == null ? null : db.find("cards", "id", answered.get("card_id"));
            if (card == null) {
                return StubServer.error(1, "评论不存在");
            }
            return discuss(db, me, card, answered.getIntValue("id"), answered.getIntValue("user_id"), r);
        }));
        // Gives heat from my balance to a user, for one of their posts (card_id) or for themselves.
        server.route("card/embrace", signedIn(db, (r, me) -> {
            JSONObject card = null;
            if (!isBlank(r.get("card_id"))) {
                card = db.find("cards", "id", r.get("card_id"));
                if (card == null) {
                    return StubServer.error(1, "帖子不存在");
                }
            }
            JSONObject to = db.find("users", "id", card != null ? card.get("user_id") : r.get("to_user"));
            if (to == null) {
                return StubServer.error(1, "用户不存在");
            }
            if (to.get("id").equals(me.get("id"))) {
                return StubServer.error(1, "不能打赏自己");
            }
            int hot;
            try {
                hot = Integer.parseInt(String.valueOf(r.get("hot_value")).trim());
            } catch (NumberFormatException e) {
                return StubServer.error(1, "打赏热度必须为整数");
            }
            if (hot < MIN_HUG) {
                return StubServer.error(1, "打赏热度不能小于" + MIN_HUG);
            }
            if (me.getIntValue("hot") < hot) {
                return StubServer.error(1, "热度不足，请先充值");
            }
            MineApi.spendHot(db, me, hot, "打赏", MineApi.SPENT_ON_REWARD);
            MineApi.addHot(db, to, hot, "收到打赏");
            if (card != null) {
                card.put("heat", card.getIntValue("heat") + hot);
            }
            db.insert("embraces", new JSONObject().fluentPut("user_id", me.getIntValue("id"))
                    .fluentPut("to_user", to.getIntValue("id")).fluentPut("card_id", card == null ? 0 : card.getIntValue("id"))
                    .fluentPut("hot", hot).fluentPut("create_time", time(System.currentTimeMillis())));
            return answer("打赏成功");
        }));

        // ----- topics -----
        server.route("tag/get_card_tags", r -> {
            JSONObject me = db.user(r);
            Set<Integer> followed = ids(me == null ? null : me.getString("card_tag_ids"));
            JSONArray tags = new JSONArray();
            for (JSONObject tag : db.table("card_tags")) {
                tags.add(copy(tag, "id", "name").fluentPut("is_follow", followed.contains(tag.getInteger("id"))));
            }
            return StubServer.ok(tags);
        });
        server.route("tag/update_card_tags", signedIn(db, (r, me) -> {
            Set<Integer> ids = ids(r.get("tag_ids"));
            for (Integer id : ids) {
                if (db.find("card_tags", "id", id) == null) {
                    return StubServer.error(1, "话题不存在");
                }
            }
            me.put("card_tag_ids", join(ids));
            return answer("保存成功");
        }));

        // ----- leaderboard: the heat each user was given -----
        server.route("service/rank", r -> {
            List<JSONObject> users = new ArrayList<>(db.table("users"));
            List<JSONObject> rank = new ArrayList<>();
            for (JSONObject user : users) {
                int total = 0;
                for (JSONObject embrace : db.where("embraces", "to_user", user.get("id"))) {
                    total += embrace.getIntValue("hot");
                }
                JSONObject data = MineApi.userData(db, user);
                rank.add(new JSONObject().fluentPut("user_id", user.getIntValue("id"))
                        .fluentPut("nick_name", data.getString("nick_name")).fluentPut("user_header", data.getString("user_header"))
                        .fluentPut("vip_badpe", data.getIntValue("vip_badpe"))
                        .fluentPut("is_real_name", data.getIntValue("is_true_name") == 1 ? 1 : 0)
                        .fluentPut("total", String.valueOf(total)));
            }
            rank.sort(Comparator.comparingInt((JSONObject row) -> -row.getIntValue("total"))
                    .thenComparingInt(row -> row.getIntValue("user_id")));
            return StubServer.ok(new JSONObject().fluentPut("rank", rank));
        });

        // ----- find: people -----
        // Users who gave their place, nearest first; the request also records where I am now.
        server.route("find_friend/nearby_list", signedIn(db, (r, me) -> {
            if (!isBlank(r.get("lat")) && !isBlank(r.get("lng"))) {
                me.put("lat", r.get("lat"));
                me.put("lng", r.get("lng"));
            }
            if (isBlank(me.getString("lat")) || isBlank(me.getString("lng"))) {
                return StubServer.error(1, "无法获取您的位置");
            }
            me.put("active_time", System.currentTimeMillis());
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject user : others(db, me, r.get("sex"), "is_show_nearby")) {
                if (!isBlank(user.getString("lat")) && !isBlank(user.getString("lng"))) {
                    users.add(user);
                }
            }
            users.sort(Comparator.comparingDouble(user -> km(me, user)));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject user : users) {
                rows.add(person(db, user).fluentPut("distance", String.format(Locale.CHINA, "%.1fkm", km(me, user))));
            }
            return StubServer.ok(page(r, rows));
        }));
        // Users by their heat, filtered as the find tab and the ranking filter ask.
        server.route("find_friend/hot_list", r -> {
            JSONObject me = db.user(r);
            Set<Integer> tags = ids(r.get("tag_ids"));
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject user : others(db, me, r.get("sex"), "is_show_hot")) {
                if (matches(user, "area_id", r.get("area_id")) && matches(user, "orientation", r.get("orientation"))
                        && matches(user, "emotion", r.get("emotion"))
                        && (tags.isEmpty() || !Collections.disjoint(tags, ids(user.getString("tag_ids"))))) {
                    users.add(user);
                }
            }
            users.sort(Comparator.comparingInt((JSONObject user) -> -user.getIntValue("hot"))
                    .thenComparingInt(user -> user.getIntValue("id")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject user : users) {
                rows.add(person(db, user).fluentPut("distance", ""));
            }
            return StubServer.ok(page(r, rows));
        });

        // ----- uploads -----
        // The upload token (as Qiniu's: access key, signature, put policy), for the bucket, valid an hour.
        server.route("qiniu/get_token", r -> {
            String policy = Base64.getUrlEncoder().encodeToString(new JSONObject().fluentPut("scope", BUCKET)
                    .fluentPut("deadline", System.currentTimeMillis() / 1000 + 3600).toJSONString().getBytes(StandardCharsets.UTF_8));
            return StubServer.ok(new JSONObject().fluentPut("token", ACCESS_KEY + ":" + sign(policy) + ":" + policy));
        });
        // The Qiniu form upload (multipart: token, key, file): stores the file, answers its key. A refused
        // upload fails (this server can only answer a failure as a 500, which the SDK reports as failed).
        // The stored file is served back at its key (see StubServer).
        server.route("", r -> {
            JSONObject form = multipart(r.body);
            String wrong = checkToken(form.getString("token"));
            String key = form.getString("key");
            String file = form.getString("file");
            // Qiniu accepts a form upload that has no key and then names the file by its hash;
            // this stub refuses an upload that has no key.
            if (wrong == null && (isBlank(key) || file == null || file.isEmpty())) {
                wrong = "key and file are required";
            }
            byte[] bytes = file == null ? new byte[0] : file.getBytes(StandardCharsets.ISO_8859_1);
            // Qiniu answers a form upload's hash as its etag, a URL-safe Base64 string built on
            // SHA-1 (for small files, one prefix byte before the digest); this stub answers the
            // plain hex SHA-1 of the bytes instead and uses that value when it compares a new file
            // with a stored one.
            String hash = sha1(bytes);
            JSONObject stored = wrong == null ? db.find("uploads", "key", key) : null;
            if (stored != null && !hash.equals(stored.getString("hash"))) {
                wrong = "file exists";
            }
            if (wrong != null) {
                throw new IllegalArgumentException(wrong);
            }
            if (stored == null) {
                db.insert("uploads", new JSONObject().fluentPut("key", key).fluentPut("hash", hash)
                        .fluentPut("size", bytes.length).fluentPut("bytes", bytes));
            }
            return new JSONObject().fluentPut("key", key).fluentPut("hash", hash);
        });
    }

    private static void seed(StubServer server) {
        Db db = server.db;
        String[][] circles = {
                {"情感树洞", "说出你的心事", "文明发言，互相尊重"},
                {"同城交友", "认识身边的朋友", "请勿发布广告"},
                {"兴趣爱好", "分享你的爱好", "欢迎晒出你的作品"},
                {"运动健身", "一起动起来", "每周日晒打卡"},
                {"美食探店", "吃遍大街小巷", "探店请注明地址"},
                {"旅行日记", "世界那么大", "分享路线与攻略"}};
        for (String[] circle : circles) {
            db.insert("circles", new JSONObject().fluentPut("title", circle[0]).fluentPut("desc", circle[1])
                    .fluentPut("notice", encode(circle[2])).fluentPut("pic", ""));
        }
        String[][] banners = {{"新人指南", "欢迎来到51度：完善资料，发布第一条动态，结识新朋友。"},
                {"会员特权", "成为会员，点亮尊贵标识，查看谁看过我。"}};
        for (String[] banner : banners) {
            JSONObject row = db.insert("banners", new JSONObject().fluentPut("title", banner[0]).fluentPut("pic", ""));
            String path = "banners/" + row.getIntValue("id");
            row.put("url", server.baseUrl() + path);
            server.route(path, r -> "<html><head><meta charset=\"utf-8\"><title>" + banner[0] + "</title></head><body><h3>"
                    + banner[0] + "</h3><p>" + banner[1] + "</p></body></html>");
        }
        for (String topic : new String[]{"日常", "情感", "交友", "美食", "旅行", "运动", "音乐", "电影"}) {
            db.insert("card_tags", new JSONObject().fluentPut("name", topic));
        }
    }

    private static JSONObject answer(String errmsg) {
        return StubServer.ok(null).fluentPut("errmsg", errmsg);
    }

    private static JSONObject discuss(Db db, JSONObject me, JSONObject card, int answered, int toUser, StubServer.Request r) {
        String content = r.get("content") == null ? "" : r.get("content");
        if (isBlank(decode(content))) {
            return StubServer.error(1, "请输入评论内容");
        }
        db.insert("discuss", new JSONObject().fluentPut("card_id", card.getIntValue("id")).fluentPut("user_id", me.getIntValue("id"))
                .fluentPut("content", content).fluentPut("create_time", time(System.currentTimeMillis()))
                .fluentPut("is_praise", r.params.getIntValue("is_praise") == 1 ? 1 : 0)
                .fluentPut("discuss_id", answered).fluentPut("to_user", toUser));
        card.put("discuss", card.getIntValue("discuss") + 1);
        return answer(answered == 0 ? "评论成功" : "回复成功");
    }

    /** The cards of the circle the request names (circle_id), or all. */
    private static List<JSONObject> inCircle(Db db, StubServer.Request r) {
        return isBlank(r.get("circle_id")) ? db.table("cards") : db.where("cards", "tags_id", r.get("circle_id").trim());
    }

    private static List<JSONObject> thisWeek(List<JSONObject> cards) {
        List<JSONObject> recent = new ArrayList<>();
        for (JSONObject card : cards) {
            if (System.currentTimeMillis() - card.getLongValue("time") < WEEK) {
                recent.add(card);
            }
        }
        return recent;
    }

    private static List<JSONObject> newest(List<JSONObject> cards) {
        List<JSONObject> sorted = new ArrayList<>(cards);
        sorted.sort(Comparator.comparingInt((JSONObject card) -> -card.getIntValue("id")));
        return sorted;
    }

    /** The most heat first, then the most likes and comments, then the newest. */
    private static List<JSONObject> hottest(List<JSONObject> cards) {
        List<JSONObject> sorted = new ArrayList<>(cards);
        sorted.sort(Comparator.comparingInt((JSONObject card) -> -card.getIntValue("heat"))
                .thenComparingInt(card -> -(card.getIntValue("fabulous") + card.getIntValue("discuss")))
                .thenComparingInt(card -> -card.getIntValue("id")));
        return sorted;
    }

    /** Cards as the lists read them: with my like and collect and the author. */
    private static List<JSONObject> views(Db db, List<JSONObject> cards, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : cards) {
            JSONObject author = db.find("users", "id", card.get("user_id"));
            if (author == null) {
                continue;
            }
            JSONObject row = JSON.parseObject(card.toJSONString());
            row.put("is_like", me != null && mark(db, "likes", me, card) != null ? 1 : 0);
            row.put("is_collect", me != null && mark(db, "collects", me, card) != null ? 1 : 0);
            row.put("user_data", MineApi.userData(db, author));
            out.add(row);
        }
        return out;
    }

    /**
     * The page of rows the request asks for: after the row whose id is last_id when it names one, else
     * by page (from 1); null past the last row (as the lists read the end).
     */
    private static List<JSONObject> page(StubServer.Request r, List<JSONObject> rows) {
        int from = (Math.max(1, r.params.getIntValue("page")) - 1) * PAGE_SIZE;
        int lastId = r.params.getIntValue("last_id");
        for (int i = 0; lastId != 0 && i < rows.size(); i++) {
            if (rows.get(i).getIntValue("id") == lastId) {
                from = i + 1;
            }
        }
        if (from >= rows.size()) {
            return null;
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** Users who posted in the circle, the first to post first. */
    private static List<JSONObject> followers(Db db, JSONObject circle) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject card : db.where("cards", "tags_id", circle.get("id"))) {
            JSONObject user = db.find("users", "id", card.get("user_id"));
            if (user != null && !users.contains(user)) {
                users.add(user);
            }
        }
        return users;
    }

    private static JSONArray people(List<JSONObject> users) {
        JSONArray rows = new JSONArray();
        for (JSONObject user : users) {
            if (user != null) {
                rows.add(copy(user, "nick_name", "user_header").fluentPut("user_id", user.getIntValue("id")));
            }
        }
        return rows;
    }

    /** Other users of the sex asked for ("" for any) who show in the list the privacy switch names. */
    private static List<JSONObject> others(Db db, JSONObject me, String sex, String privacy) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : db.table("users")) {
            if ((me == null || !user.get("id").equals(me.get("id"))) && matches(user, "sex", sex)
                    && (!user.containsKey(privacy) || user.getIntValue(privacy) != 2)) {
                users.add(user);
            }
        }
        return users;
    }

    /** A row of the people lists: the user, and whether they are online (1) or when last seen (2). */
    private static JSONObject person(Db db, JSONObject user) {
        long seen = user.getLongValue("active_time");
        long ago = System.currentTimeMillis() - seen;
        String desc = seen == 0 ? "" : ago < 3600 * 1000L ? ago / 60000 + "分钟前"
                : ago < 24 * 3600 * 1000L ? ago / 3600000 + "小时前" : ago / (24 * 3600 * 1000L) + "天前";
        return new JSONObject().fluentPut("user_data", MineApi.userData(db, user).fluentPut("introduction", text(user, "introduction")))
                .fluentPut("time_status", seen != 0 && ago < ONLINE ? 1 : 2).fluentPut("time_desc", desc);
    }

    private static boolean matches(JSONObject user, String key, String wanted) {
        return isBlank(wanted) || wanted.trim().equals(user.getString(key));
    }

    private static double km(JSONObject a, JSONObject b) {
        double lat1 = Math.toRadians(a.getDoubleValue("lat"));
        double lat2 = Math.toRadians(b.getDoubleValue("lat"));
        double dLng = Math.toRadians(b.getDoubleValue("lng") - a.getDoubleValue("lng"));
        return 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    }

    private static JSONObject mark(Db db, String table, JSONObject me, JSONObject card) {
        for (JSONObject mark : db.where(table, "user_id", me.get("id"))) {
            if (String.valueOf(card.get("id")).equals(mark.getString("card_id"))) {
                return mark;
            }
        }
        return null;
    }

    /** Adds my mark (like, collect) to the card or takes it away; whether it is there now. */
    private static boolean toggle(Db db, String table, JSONObject me, JSONObject card) {
        JSONObject mark = mark(db, table, me, card);
        if (mark != null) {
            db.table(table).remove(mark);
            return false;
        }
        db.insert(table, new JSONObject().fluentPut("user_id", me.getIntValue("id")).fluentPut("card_id", card.getIntValue("id")));
        return true;
    }

    /** The fields of a multipart/form-data body, each as text. */
    private static JSONObject multipart(String body) {
        JSONObject form = new JSONObject();
        int end = body.indexOf("\r\n");
        if (!body.startsWith("--") || end < 0) {
            return form;
        }
        String boundary = "\r\n" + body.substring(0, end);
        for (String part : ("\r\n" + body).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(split + 4));
        }
        return form;
    }

    /** What is wrong with an upload token, or null when this server issued it and it hasn't expired. */
    private static String checkToken(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0]) || !sign(parts[2]).equals(parts[1])) {
            return "bad token";
        }
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8));
        if (!BUCKET.equals(policy.getString("scope")) || policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        return null;
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray rows(List<JSONObject> table, String... keys) {
        JSONArray rows = new JSONArray();
        for (JSONObject row : table) {
            rows.add(copy(row, keys));
        }
        return rows;
    }

    private static JSONObject copy(JSONObject row, String... keys) {
        JSONObject out = new JSONObject();
        for (String key : keys) {
            out.put(key, row.get(key));
        }
        return out;
    }

    private static String join(Set<Integer> ids) {
        StringBuilder joined = new StringBuilder();
        for (Integer id : ids) {
            joined.append(joined.length() == 0 ? "" : ",").append(id);
        }
        return joined.toString();
    }

    private static String text(JSONObject row, String key) {
        String value = row == null ? null : row.getString(key);
        return value == null ? "" : value;
    }

    /** The app sends texts URL-encoded (StringUtls.stringToUtf8) and decodes what it shows. */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
