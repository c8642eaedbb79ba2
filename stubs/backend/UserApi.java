// Part of the backend stand-in (see StubServer): the endpoints of login, account and profile (business/userinfo, colect, duihuanma, thirdly, tp).
// It creates the "users" rows: id, token, mobile, password, nick_name, user_header, sex (a "sexes" id), is_vip,
// base_info, and the profile as saved: birthday, area_id (a "provinces" id) and area_name, tag_ids ("1,12"),
// height and weight (numbers), orientation and emotion ("orientations", "emotions" ids), introduction,
// user_bg, lat, lng. The server's lists are tables of {id, name} rows: "provinces", "sexes", "orientations",
// "emotions" and "tags" (with their group). An SMS code can't be sent from here: sms/send2 keeps each code it
// issues in the "sms" table ({mobile, type, code, used}), where a test reads it, and the next call checks it.
// Other tables: "oauth" ({user_id, type, openid}), "exchange_codes" (the operator's {code, used_by}), and of the
// old shop backend "addresses", "products" and "favorites" (see below).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static backend.StubServer.isBlank;
import static backend.StubServer.signedIn;

class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** errcode of an answer to a request without a valid session token. */
    /** errcode of an answer that breaks one of the rules below. */
    static final int REFUSED = 1;

    private static final List<String> SMS_TYPES = Arrays.asList("register", "repassword", "wrap", "unwrap");

    // The server's reference lists.
    private static final String[][] PROVINCES = {
            {"110000", "北京市"}, {"120000", "天津市"}, {"130000", "河北省"}, {"140000", "山西省"},
            {"150000", "内蒙古自治区"}, {"210000", "辽宁省"}, {"220000", "吉林省"}, {"230000", "黑龙江省"},
            {"310000", "上海市"}, {"320000", "江苏省"}, {"330000", "浙江省"}, {"340000", "安徽省"},
            {"350000", "福建省"}, {"360000", "江西省"}, {"370000", "山东省"}, {"410000", "河南省"},
            {"420000", "湖北省"}, {"430000", "湖南省"}, {"440000", "广东省"}, {"450000", "广西壮族自治区"},
            {"460000", "海南省"}, {"500000", "重庆市"}, {"510000", "四川省"}, {"520000", "贵州省"},
            {"530000", "云南省"}, {"540000", "西藏自治区"}, {"610000", "陕西省"}, {"620000", "甘肃省"},
            {"630000", "青海省"}, {"640000", "宁夏回族自治区"}, {"650000", "新疆维吾尔自治区"},
            {"710000", "台湾省"}, {"810000", "香港特别行政区"}, {"820000", "澳门特别行政区"}};
    /** Shipping regions below the provinces: id, parent id, name. */
    private static final String[][] REGIONS = {
            {"110100", "110000", "北京市"}, {"110101", "110100", "东城区"}, {"110102", "110100", "西城区"},
            {"110105", "110100", "朝阳区"}, {"110108", "110100", "海淀区"},
            {"310100", "310000", "上海市"}, {"310101", "310100", "黄浦区"}, {"310104", "310100", "徐汇区"},
            {"310115", "310100", "浦东新区"},
            {"440100", "440000", "广州市"}, {"440104", "440100", "越秀区"}, {"440106", "440100", "天河区"},
            {"440300", "440000", "深圳市"}, {"440304", "440300", "福田区"}, {"440305", "440300", "南山区"},
            {"441900", "440000", "东莞市"},
            {"330100", "330000", "杭州市"}, {"330102", "330100", "上城区"}, {"330106", "330100", "西湖区"},
            {"330200", "330000", "宁波市"}, {"330203", "330200", "海曙区"},
            {"460100", "460000", "海口市"}, {"460106", "460100", "龙华区"}, {"460108", "460100", "美兰区"},
            {"460400", "460000", "儋州市"}};
    private static final String[][] SEXES = {{"1", "男"}, {"2", "女"}};
    private static final String[][] ORIENTATIONS = {{"1", "异性恋"}, {"2", "同性恋"}, {"3", "双性恋"}, {"4", "保密"}};
    private static final String[][] EMOTIONS = {{"1", "单身"}, {"2", "恋爱中"}, {"3", "已婚"}, {"4", "离异"}, {"5", "保密"}};
    /** Label groups: group name, then the labels, each id:name. */
    private static final String[][] TAGS = {
            {"性格", "1:温柔", "2:开朗", "3:安静", "4:幽默", "5:独立"},
            {"兴趣", "11:旅行", "12:电影", "13:音乐", "14:美食", "15:运动", "16:阅读"},
            {"交友", "21:找对象", "22:聊天", "23:约饭", "24:运动伙伴"}};

    static void install(StubServer server) {
        Db db = server.db;
        seed(db, "provinces", PROVINCES);
        seed(db, "sexes", SEXES);
        seed(db, "orientations", ORIENTATIONS);
        seed(db, "emotions", EMOTIONS);
        for (String[] group : TAGS) {
            for (int i = 1; i < group.length; i++) {
                String[] tag = group[i].split(":");
                db.insert("tags", new JSONObject().fluentPut("id", Integer.parseInt(tag[0])).fluentPut("name", tag[1])
                        .fluentPut("group", group[0]));
            }
        }

        // ----- codes and sign-in -----
        server.route("sms/send2", r -> {
            String mobile = r.get("user_mobile");
            String type = r.get("type");
            if (!isMobile(mobile)) {
                return StubServer.error(REFUSED, "手机号格式不正确");
            }
            if (!SMS_TYPES.contains(type)) {
                return StubServer.error(REFUSED, "验证码类型错误");
            }
            boolean registered = db.find("users", "mobile", mobile) != null;
            if ("register".equals(type) && registered) {
                return StubServer.error(REFUSED, "该手机号已注册");
            }
            if ("wrap".equals(type) && registered) {
                return StubServer.error(REFUSED, "该手机号已被绑定");
            }
            if (("repassword".equals(type) || "unwrap".equals(type)) && !registered) {
                return StubServer.error(REFUSED, "该手机号未注册");
            }
            for (JSONObject old : db.where("sms", "mobile", mobile)) {
                if (type.equals(old.getString("type"))) {
                    old.put("used", true);
                }
            }
            db.insert("sms", new JSONObject().fluentPut("mobile", mobile).fluentPut("type", type)
                    .fluentPut("code", String.format("%06d", RANDOM.nextInt(1000000))).fluentPut("used", false));
            return answer(null, "验证码已发送");
        });
        server.route("sms/check", r -> {
            String wrong = useCode(db, r.get("user_mobile"), r.get("type"), r.get("verify"));
            if (wrong != null) {
                return StubServer.error(REFUSED, wrong);
            }
            JSONObject user = db.find("users", "mobile", r.get("user_mobile"));
            if ("unwrap".equals(r.get("type")) && user != null) {
                user.put("unwrap_checked", true);
            }
            return answer(null, "验证成功");
        });
        server.route("user/register", r -> {
            String mobile = r.get("user_mobile");
            if (!isMobile(mobile)) {
                return StubServer.error(REFUSED, "手机号格式不正确");
            }
            if (isBlank(r.get("user_password"))) {
                return StubServer.error(REFUSED, "请输入密码");
            }
            if (db.find("users", "mobile", mobile) != null) {
                return StubServer.error(REFUSED, "该手机号已注册");
            }
            String wrong = useCode(db, mobile, "register", r.get("verify"));
            if (wrong != null) {
                return StubServer.error(REFUSED, wrong);
            }
            JSONObject user = newUser(db, mobile.substring(0, 3) + "****" + mobile.substring(7))
                    .fluentPut("mobile", mobile).fluentPut("password", r.get("user_password"));
            return answer(session(user), "注册成功");
        });
        server.route("user/login", r -> {
            JSONObject user = db.find("users", "mobile", r.get("user_mobile"));
            if (isBlank(r.get("user_mobile")) || user == null) {
                return StubServer.error(REFUSED, "该手机号未注册");
            }
            if (!String.valueOf(r.get("user_password")).equals(user.getString("password"))) {
                return StubServer.error(REFUSED, "密码错误");
            }
            return answer(session(user), "登录成功");
        });
        server.route("user/oauth_login", r -> {
            String type = r.get("type");
            String openid = r.get("openid");
            if (!Arrays.asList("qq", "wx", "wb").contains(type) || isBlank(openid)) {
                return StubServer.error(REFUSED, "授权信息不完整");
            }
            JSONObject user = oauthUser(db, type, openid);
            if (user == null) {
                user = newUser(db, isBlank(r.get("nick_name")) ? type + "用户" : r.get("nick_name"))
                        .fluentPut("user_header", r.get("user_header") == null ? "" : r.get("user_header"))
                        .fluentPut("sex", "男".equals(r.get("gender")) ? "1" : "女".equals(r.get("gender")) ? "2" : "");
                db.insert("oauth", new JSONObject().fluentPut("user_id", user.getIntValue("id"))
                        .fluentPut("type", type).fluentPut("openid", openid));
            }
            return answer(session(user), "登录成功");
        });
        // One-click sign-in: the operator's token would be checked with the operator, which can't be
        // had here (the OneLogin stand-in never issues a token), so no token passes.
        server.route("user/one_login", r -> StubServer.error(REFUSED, "一键登录校验失败：运营商认证不可用"));
        server.route("user/repassword", r -> {
            JSONObject user = db.find("users", "mobile", r.get("user_mobile"));
            if (isBlank(r.get("user_mobile")) || user == null) {
                return StubServer.error(REFUSED, "该手机号未注册");
            }
            return newPassword(db, user, r);
        });
        server.route("setting/repassword", signedIn(db, (r, user) -> {
            return newPassword(db, user, r);
        }));

        // ----- bound phone and accounts -----
        server.route("setting/unwrap", signedIn(db, (r, user) -> {
            if (isBlank(user.getString("mobile"))) {
                return StubServer.error(REFUSED, "尚未绑定手机号");
            }
            return StubServer.ok(new JSONObject().fluentPut("user_mobile", user.getString("mobile")));
        }));
        server.route("setting/wrap", signedIn(db, (r, user) -> {
            String mobile = r.get("user_mobile");
            if (!isMobile(mobile)) {
                return StubServer.error(REFUSED, "手机号格式不正确");
            }
            if (db.find("users", "mobile", mobile) != null) {
                return StubServer.error(REFUSED, "该手机号已被绑定");
            }
            if (!isBlank(user.getString("mobile")) && !user.getBooleanValue("unwrap_checked")) {
                return StubServer.error(REFUSED, "请先验证原手机号");
            }
            String wrong = useCode(db, mobile, "wrap", r.get("verify"));
            if (wrong != null) {
                return StubServer.error(REFUSED, wrong);
            }
            user.put("mobile", mobile);
            user.remove("unwrap_checked");
            return answer(null, "绑定成功");
        }));
        server.route("oauth/bind", signedIn(db, (r, user) -> {
            String type = r.get("type");
            if (!Arrays.asList("qq", "wx", "wb").contains(type) || isBlank(r.get("openid"))) {
                return StubServer.error(REFUSED, "授权信息不完整");
            }
            JSONObject owner = oauthUser(db, type, r.get("openid"));
            if (owner != null && owner != user) {
                return StubServer.error(REFUSED, "该账号已绑定其他用户");
            }
            for (JSONObject bound : db.where("oauth", "user_id", user.getIntValue("id"))) {
                if (type.equals(bound.getString("type"))) {
                    db.table("oauth").remove(bound);
                }
            }
            db.insert("oauth", new JSONObject().fluentPut("user_id", user.getIntValue("id"))
                    .fluentPut("type", type).fluentPut("openid", r.get("openid")));
            return answer(null, "绑定成功");
        }));
        server.route("service/agreement", r -> "<html><head><meta charset=\"utf-8\"><title>用户协议</title></head>"
                + "<body><h3>用户协议</h3><p>注册即表示您同意遵守本协议及相关法律法规，妥善保管账号与密码，"
                + "不发布违法或侵犯他人权益的内容。</p></body></html>");

        // ----- reference lists -----
        server.route("area/get_province", r -> StubServer.ok(codeNames(db, "provinces")));
        server.route("user/sex", r -> StubServer.ok(codeNames(db, "sexes")));
        server.route("user_info/get_orientation", r -> StubServer.ok(codeNames(db, "orientations")));
        server.route("user_info/get_emotion", r -> StubServer.ok(codeNames(db, "emotions")));
        server.route("user_info/get_height", r -> StubServer.ok(new JSONObject()
                .fluentPut("height", range(140, 210)).fluentPut("unit", "cm")));
        server.route("user_info/get_weight", r -> StubServer.ok(new JSONObject()
                .fluentPut("weight", range(35, 120)).fluentPut("unit", "kg")));
        server.route("tag/get_tags", r -> {
            JSONArray groups = new JSONArray();
            for (JSONObject tag : db.table("tags")) {
                JSONObject group = null;
                for (Object g : groups) {
                    group = tag.getString("group").equals(((JSONObject) g).getString("name")) ? (JSONObject) g : group;
                }
                if (group == null) {
                    group = new JSONObject().fluentPut("name", tag.getString("group")).fluentPut("child", new JSONArray());
                    groups.add(group);
                }
                group.getJSONArray("child").add(new JSONObject().fluentPut("id", tag.getIntValue("id")).fluentPut("name", tag.getString("name")));
            }
            return StubServer.ok(groups);
        });

        // ----- profile -----
        server.route("user_info/save_base", signedIn(db, (r, user) -> {
            if (isBlank(r.get("nick_name"))) {
                return StubServer.error(REFUSED, "请输入昵称");
            }
            String wrong = update(db, user, r, "nick_name", "user_header", "birthday", "area_id", "tag_ids");
            if (wrong != null) {
                return StubServer.error(REFUSED, wrong);
            }
            user.put("base_info", true);
            return answer(null, "保存成功");
        }));
        server.route("user_info/update_info", signedIn(db, (r, user) -> {
            String wrong = update(db, user, r, "height", "weight", "orientation", "emotion", "introduction");
            return wrong != null ? StubServer.error(REFUSED, wrong) : answer(null, "保存成功");
        }));
        server.route("user_info/update", signedIn(db, (r, user) -> {
            // The sex is chosen once, at registration (act_select_sex says so), and then kept.
            if (!isBlank(r.get("sex")) && !isBlank(user.getString("sex")) && !r.get("sex").equals(user.getString("sex"))) {
                return StubServer.error(REFUSED, "性别注册后不可修改");
            }
            String wrong = update(db, user, r, "nick_name", "introduction", "birthday", "area_id", "height", "weight",
                    "orientation", "emotion", "sex", "user_header", "user_bg", "tag_ids", "lat", "lng");
            return wrong != null ? StubServer.error(REFUSED, wrong) : answer(null, "修改成功");
        }));
        server.route("user/get_user_info", r -> {
            JSONObject user = db.find("users", "id", r.get("user_id"));
            if (isBlank(r.get("user_id")) || user == null) {
                return StubServer.error(REFUSED, "用户不存在");
            }
            return StubServer.ok(new JSONObject().fluentPut("user_info",
                    new JSONObject().fluentPut(user.getString("id"), profile(db, user))));
        });

        // ----- redeem codes (the "exchange_codes" rows {code, used_by} are the operator's) -----
        server.route("user/exchange", signedIn(db, (r, user) -> {
            JSONObject code = isBlank(r.get("code")) ? null : db.find("exchange_codes", "code", r.get("code").trim());
            if (code == null) {
                return StubServer.error(REFUSED, "兑换码不存在");
            }
            if (code.get("used_by") != null) {
                return StubServer.error(REFUSED, "兑换码已被使用");
            }
            code.put("used_by", user.getIntValue("id"));
            return answer(null, "兑换成功");
        }));

        // ----- shipping addresses (old shop backend: {Success, Msg}, the user by its id) -----
        server.route("ShippingAddress/GetShippingAddressList", r -> {
            if (userById(db, r.get("UserId")) == null) {
                return shop(false, "用户不存在");
            }
            JSONArray list = new JSONArray();
            for (JSONObject row : db.where("addresses", "UserId", r.get("UserId"))) {
                list.add(address(row));
            }
            return shop(true, "").fluentPut("ShippingAddress", list);
        });
        server.route("ShippingAddress/PostAddShippingAddress", r -> {
            if (userById(db, r.get("UserId")) == null) {
                return shop(false, "用户不存在");
            }
            JSONObject row = new JSONObject().fluentPut("UserId", Integer.parseInt(r.get("UserId")))
                    .fluentPut("IsQuick", false)
                    .fluentPut("IsDefault", db.where("addresses", "UserId", r.get("UserId")).isEmpty());
            String wrong = fillAddress(db, row, r);
            if (wrong != null) {
                return shop(false, wrong);
            }
            db.insert("addresses", row);
            return shop(true, "添加成功");
        });
        server.route("ShippingAddress/PostEditShippingAddress", r -> {
            JSONObject row = ownAddress(db, r.get("id"), r.get("UserId"));
            if (row == null) {
                return shop(false, "地址不存在");
            }
            JSONObject edited = (JSONObject) row.clone();
            String wrong = fillAddress(db, edited, r);
            if (wrong != null) {
                return shop(false, wrong);
            }
            row.putAll(edited);
            return shop(true, "修改成功");
        });
        server.route("ShippingAddress/PostDeleteShippingAddress", r -> {
            JSONObject row = ownAddress(db, r.get("Id"), r.get("UserId"));
            if (row == null) {
                return shop(false, "地址不存在");
            }
            db.table("addresses").remove(row);
            List<JSONObject> rest = db.where("addresses", "UserId", r.get("UserId"));
            if (row.getBooleanValue("IsDefault") && !rest.isEmpty()) {
                rest.get(0).put("IsDefault", true);
            }
            return shop(true, "删除成功");
        });
        server.route("ShippingAddress/PostSetDefaultAddress", r -> {
            JSONObject row = ownAddress(db, r.get("addId"), r.get("UserId"));
            if (row == null) {
                return shop(false, "地址不存在");
            }
            for (JSONObject other : db.where("addresses", "UserId", r.get("UserId"))) {
                other.put("IsDefault", other == row);
            }
            return shop(true, "设置成功");
        });

        // ----- favourite products (old shop backend; "products" rows {id, ProductName, Image, SalePrice,
        // Evaluation}; "favorites" rows {UserId, productId}) -----
        server.route("UserCenter/GetUserCollectionProduct", r -> {
            if (userById(db, r.get("currentId")) == null) {
                return shop(false, "用户不存在");
            }
            int size = Math.max(1, parseInt(r.get("pageSize"), 10));
            int from = (Math.max(1, parseInt(r.get("pageNo"), 1)) - 1) * size;
            List<JSONObject> favorites = new ArrayList<>(db.where("favorites", "UserId", r.get("currentId")));
            java.util.Collections.reverse(favorites);
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(favorites.size(), from + size); i++) {
                JSONObject product = db.find("products", "id", favorites.get(i).get("productId"));
                if (product != null) {
                    JSONObject item = (JSONObject) product.clone();
                    item.put("Id", item.remove("id"));
                    page.add(item);
                }
            }
            return shop(true, "").fluentPut("Data", page);
        });
        server.route("product/PostAddFavoriteProduct", r -> {
            if (userById(db, r.get("UserId")) == null) {
                return shop(false, "用户不存在");
            }
            if (isBlank(r.get("productId")) || db.find("products", "id", r.get("productId")) == null) {
                return shop(false, "商品不存在");
            }
            for (JSONObject favorite : db.where("favorites", "UserId", r.get("UserId"))) {
                if (r.get("productId").equals(favorite.getString("productId"))) {
                    db.table("favorites").remove(favorite);
                    return shop(true, "已取消收藏");
                }
            }
            db.insert("favorites", new JSONObject().fluentPut("UserId", Integer.parseInt(r.get("UserId")))
                    .fluentPut("productId", Integer.parseInt(r.get("productId"))));
            return shop(true, "收藏成功");
        });
    }

    private static JSONObject answer(Object data, String errmsg) {
        return StubServer.ok(data).fluentPut("errmsg", errmsg);
    }

    private static JSONObject shop(boolean success, String msg) {
        return new JSONObject().fluentPut("Success", success).fluentPut("Msg", msg);
    }

    private static JSONObject newUser(Db db, String nickName) {
        return db.insert("users", new JSONObject().fluentPut("nick_name", nickName).fluentPut("user_header", "")
                .fluentPut("sex", "").fluentPut("is_vip", 0).fluentPut("base_info", false));
    }

    /** A new session token for the user, answered as {token, user_id, base_info}. */
    private static JSONObject session(JSONObject user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        return new JSONObject().fluentPut("token", user.getString("token")).fluentPut("user_id", user.getIntValue("id"))
                .fluentPut("base_info", user.getBooleanValue("base_info"));
    }

    /** Sets the password after the "repassword" code sent to the user's phone; the session ends. */
    private static JSONObject newPassword(Db db, JSONObject user, StubServer.Request r) {
        if (isBlank(r.get("user_password"))) {
            return StubServer.error(REFUSED, "请输入密码");
        }
        String wrong = useCode(db, user.getString("mobile"), "repassword", r.get("verify"));
        if (wrong != null) {
            return StubServer.error(REFUSED, wrong);
        }
        user.put("password", r.get("user_password"));
        user.remove("token");
        return answer(null, "修改成功");
    }

    /** Checks the last code issued to the phone for the type and uses it up; the error, or null. */
    private static String useCode(Db db, String mobile, String type, String verify) {
        if (isBlank(verify)) {
            return "请输入验证码";
        }
        for (JSONObject sms : db.where("sms", "mobile", mobile)) {
            if (String.valueOf(type).equals(sms.getString("type")) && !sms.getBooleanValue("used")
                    && sms.getString("code").equals(verify.trim())) {
                sms.put("used", true);
                return null;
            }
        }
        return "验证码错误";
    }

    private static JSONObject oauthUser(Db db, String type, String openid) {
        for (JSONObject bound : db.where("oauth", "openid", openid)) {
            if (type.equals(bound.getString("type"))) {
                return db.find("users", "id", bound.get("user_id"));
            }
        }
        return null;
    }

    /**
     * Stores those of the keys the request carries (empty values are left out), each checked against
     * the server's lists; the error, or null. height and weight keep their number (the wizard sends
     * the picker's text, as "175cm", or "请选择" when nothing was picked, which is left out).
     */
    private static String update(Db db, JSONObject user, StubServer.Request r, String... keys) {
        JSONObject changes = new JSONObject();
        for (String key : keys) {
            String value = r.get(key);
            if (isBlank(value)) {
                continue;
            }
            switch (key) {
                case "area_id":
                    String area = name(db, "provinces", value);
                    if (area == null) {
                        return "地区不存在";
                    }
                    changes.put("area_name", area);
                    break;
                case "height":
                case "weight":
                    if (!value.matches("\\d+.*")) {
                        continue;
                    }
                    value = value.replaceFirst("^(\\d+).*$", "$1");
                    break;
                case "orientation":
                case "emotion":
                case "sex":
                    if (name(db, key.equals("sex") ? "sexes" : key + "s", value) == null) {
                        return "选项不存在";
                    }
                    break;
                case "tag_ids":
                    for (String id : value.split(",")) {
                        if (name(db, "tags", id.trim()) == null) {
                            return "标签不存在";
                        }
                    }
                    break;
                default:
                    break;
            }
            changes.put(key, value);
        }
        if (changes.isEmpty()) {
            return "没有要保存的资料";
        }
        user.putAll(changes);
        return null;
    }

    /** The profile as user/get_user_info answers it. */
    private static JSONObject profile(Db db, JSONObject user) {
        JSONArray tags = new JSONArray();
        if (!isBlank(user.getString("tag_ids"))) {
            for (String id : user.getString("tag_ids").split(",")) {
                tags.add(new JSONObject().fluentPut("id", Integer.parseInt(id.trim())).fluentPut("name", name(db, "tags", id.trim())));
            }
        }
        return new JSONObject()
                .fluentPut("nick_name", text(user, "nick_name"))
                .fluentPut("introduction", text(user, "introduction"))
                .fluentPut("birthday", text(user, "birthday"))
                .fluentPut("area_name", text(user, "area_name"))
                .fluentPut("user_header", text(user, "user_header"))
                .fluentPut("user_bg", text(user, "user_bg"))
                .fluentPut("user_tags_num", tags.size())
                .fluentPut("user_tags", tags)
                .fluentPut("sex", option(db, "sexes", user.getString("sex")))
                .fluentPut("height", new JSONObject().fluentPut("name", isBlank(user.getString("height")) ? "" : user.getString("height") + "cm"))
                .fluentPut("weight", new JSONObject().fluentPut("name", isBlank(user.getString("weight")) ? "" : user.getString("weight") + "kg"))
                .fluentPut("orientation", option(db, "orientations", user.getString("orientation")))
                .fluentPut("emotion", option(db, "emotions", user.getString("emotion")));
    }

    private static JSONObject option(Db db, String table, String code) {
        String name = name(db, table, code);
        return new JSONObject().fluentPut("code", name == null ? "" : code).fluentPut("name", name == null ? "" : name);
    }

    private static String text(JSONObject row, String key) {
        return row.getString(key) == null ? "" : row.getString(key);
    }

    private static JSONObject userById(Db db, String id) {
        return isBlank(id) ? null : db.find("users", "id", id);
    }

    private static JSONObject ownAddress(Db db, String id, String userId) {
        JSONObject row = isBlank(id) ? null : db.find("addresses", "id", id);
        return row != null && String.valueOf(row.get("UserId")).equals(userId) ? row : null;
    }

    /** Fills an address row from the form; the region must be a county, or a city without counties. */
    private static String fillAddress(Db db, JSONObject row, StubServer.Request r) {
        if (isBlank(r.get("shipTo")) || isBlank(r.get("phone")) || isBlank(r.get("address"))) {
            return "请填写完整的收货信息";
        }
        String regionId = r.get("regionId");
        if (name(REGIONS, regionId) == null || hasChildren(regionId)) {
            return "请选择地区";
        }
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (String id = regionId; id != null; id = parent(id)) {
            names.add(0, name(REGIONS, id) != null ? name(REGIONS, id) : name(db, "provinces", id));
            ids.add(0, id);
        }
        row.fluentPut("ShipTo", r.get("shipTo")).fluentPut("Phone", r.get("phone")).fluentPut("Address", r.get("address"))
                .fluentPut("RegionId", regionId).fluentPut("RegionFullName", String.join(" ", names))
                .fluentPut("RegionIdPath", String.join(",", ids));
        return null;
    }

    private static JSONObject address(JSONObject row) {
        JSONObject item = (JSONObject) row.clone();
        item.put("Id", String.valueOf(item.remove("id")));
        return item;
    }

    private static String parent(String id) {
        for (String[] region : REGIONS) {
            if (region[0].equals(id)) {
                return region[1];
            }
        }
        return null;
    }

    private static boolean hasChildren(String id) {
        for (String[] region : REGIONS) {
            if (region[1].equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static void seed(Db db, String table, String[][] list) {
        for (String[] item : list) {
            db.insert(table, new JSONObject().fluentPut("id", Integer.parseInt(item[0])).fluentPut("name", item[1]));
        }
    }

    private static JSONArray codeNames(Db db, String table) {
        JSONArray array = new JSONArray();
        for (JSONObject row : db.table(table)) {
            array.add(new JSONObject().fluentPut("code", row.getString("id")).fluentPut("name", row.getString("name")));
        }
        return array;
    }

    /** The name of a list's row by its id, or null. */
    private static String name(Db db, String table, String id) {
        JSONObject row = isBlank(id) ? null : db.find(table, "id", id.trim());
        return row == null ? null : row.getString("name");
    }

    private static String name(String[][] list, String code) {
        for (String[] item : list) {
            if (item[0].equals(code)) {
                return item[item.length - 1];
            }
        }
        return null;
    }

    private static JSONArray range(int from, int to) {
        JSONArray values = new JSONArray();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }
}
