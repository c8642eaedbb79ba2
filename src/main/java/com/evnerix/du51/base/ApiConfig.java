/*
 * Builds the HTTP endpoint addresses the app calls: each static method returns getDomianName(),
 * which is the current AppConfig.BASE_URL, concatenated with a fixed relative path. Nothing is
 * cached, so every call rebuilds the string from whatever BASE_URL and AppConfig.userId hold at
 * that moment. A few paths end open, with '?name=' or '/', so a value must be appended to form a
 * complete request. The class keeps no state of its own.
 */
package com.evnerix.du51.base;

/**
 * Paths carry no leading '/', so they join correctly only when BASE_URL ends with one; with a base
 * ending in '.../api/', passLogin() yields '.../api/user/login', while a base lacking the trailing
 * slash would fuse its last segment with 'user'.
 */
public class ApiConfig {
    //*************  Server url**********
    //密码登录
    public static String passLogin(){return getDomianName()+"user/login";}//手机号登陆
    /**
     * SMS codes are sent via 'sms/send2'; checking them goes to a separate path, checVerifykCode()
     * ('sms/check'), and checkCode() further down targets yet another,
     * 'UserCenter/CheckRegistCode'.
     */
    public static String getCode(){return getDomianName()+"sms/send2";}//验证码发送
    public static String checVerifykCode(){return getDomianName()+"sms/check";}//校验验证码
    public static String register(){return getDomianName()+"user/register";}//注册
    /**
     * Only fetches an upload token; upLoadPic() further down is a different endpoint,
     * 'PublicOperation/UploadPic', in the PascalCase group.
     */
    public static String qiniuToken(){return getDomianName()+"qiniu/get_token";}//七牛上传
    public static String getMineInfo(){return getDomianName()+"user_info/get_base_info";}//获取基本信息
    public static String getProvence(){return getDomianName()+"area/get_province";}//获取省份列表
    public static String getLable(){return getDomianName()+"tag/get_tags";}//情感标签
    public static String getSex(){return getDomianName()+"user/sex";}//获取性别
    public static String saveBase(){return getDomianName()+"user_info/save_base";}//保存基本信息
    public static String getHeight(){return getDomianName()+"user_info/get_height";}//获取身高
    public static String getWeight(){return getDomianName()+"user_info/get_weight";}//获取体重
    public static String getLover(){return getDomianName()+"user_info/get_orientation";}//获取性向
    public static String getLoveStatus(){return getDomianName()+"user_info/get_emotion";}//获取感情状态
    /**
     * Reads from 'user/get_user_info', while updateUserInfo() ('user_info/update') and
     * saveOtherBase() ('user_info/update_info') write to two different paths, and updataUserMsg()
     * below is a third one under 'UserCenter/'.
     */
    public static String getUserMsg(){ return getDomianName() + "user/get_user_info"; }//获取其他信息
    public static String updateUserInfo(){ return getDomianName() + "user_info/update"; }//更新个人信息
    public static String saveOtherBase(){ return getDomianName() + "user_info/update_info"; }//保存其他信息
    public static String authLogin(){ return getDomianName() + "user/oauth_login"; }//第三方登陆
    public static String oneLogin(){ return getDomianName() + "user/one_login"; }//一键登录校验
    public static String authBind(){ return getDomianName() + "oauth/bind"; }//第三方登陆绑定手机号

    /**
     * Chat-related paths split across three prefixes: 'im/' for tokens and groups, 'friend/' for
     * friend requests and lists, and 'message/' for notification feeds.
     */
    public static String getRongYunToken(){ return getDomianName() + "im/get_token"; }//获取融云token
    public static String newFrendsList(){ return getDomianName() + "friend/hello_list"; }//新朋友请求列表
    public static String addFrends(){ return getDomianName() + "friend/add"; }//发送交友邀请
    public static String handFriendRequire(){ return getDomianName() + "friend/handle"; }//处理新好友请求
    /**
     * Method names mix camelCase and UPPER_SNAKE_CASE with no difference in behaviour; every one
     * is a plain concatenation, so the name style says nothing about the endpoint.
     */
    public static String FRIENDHELLO_CLEAR(){ return getDomianName() + "friend/hello_clear"; }//清空请求
    public static String searchFriends(){ return getDomianName() + "friend/search_friend"; }//搜索好友
    public static String getFriendsList(){ return getDomianName() + "friend/get_list"; }//获取好友集合
    public static String isFriend(){ return getDomianName() + "friend/is_friend"; }//判断是否是朋友
    public static String createGroup(){ return getDomianName() + "im/create_group"; }//创建群
    /**
     * Returns the same string as getGroupMsg() below, 'im/get_group_name'; the two are independent
     * copies, so editing the path in one leaves the other unchanged.
     */
    public static String getGroupList(){ return getDomianName() + "im/get_group_name"; }//群聊列表
    public static String commAboutme(){ return getDomianName() + "message/discuss_me"; }//评论通知
    public static String atAboutme(){ return getDomianName() + "message/remind_me"; }//提到我的
    public static String zanAboutme(){ return getDomianName() + "message/like_me"; }//赞提到我的
    public static String bindPhone(){ return getDomianName() + "setting/wrap"; }//绑定手机号
    public static String unBindPhone(){ return getDomianName() + "setting/unwrap"; }//解绑手机号
    public static String getGroupMsg(){ return getDomianName() + "im/get_group_name"; }//获取群信息
    public static String getGroupMembers(){ return getDomianName() + "im/query_user_group"; }//获取群成员
    public static String exitGroup(){ return getDomianName() + "im/quit_group"; }//退出群聊
    public static String enterGroup(){ return getDomianName() + "im/join_group"; }//加入群聊
    public static String deleteGroup(){ return getDomianName() + "im/dismiss_group"; }//解散群聊
    public static String deleteFriend(){ return getDomianName() + "friend/deletes"; }//删除好友

    /**
     * Newest and hottest weekly lists are two distinct paths under 'card/', differing only in the
     * last segment.
     */
    public static String CARD_WEEK_NEWEST(){ return getDomianName() + "card/week_newest"; }//求圈子
    public static String CARD_WEEK_HOTEST(){ return getDomianName() + "card/week_hotest"; }//求圈子
    public static String CARD_NEARBY(){ return getDomianName() + "card/nearby"; }//同城
    public static String CARD_SEL_TOPIC(){ return getDomianName() + "card/sel_topic"; }//话题
    /**
     * Yields exactly the string of CARD_NEW_SEL_TIME(), 'card_new/sel_time'; its prefix differs
     * from the 'card/' family around it.
     */
    public static String CARD_SEL_TIME(){ return getDomianName() + "card_new/sel_time"; }//热门,最新
    public static String CARD_LIKE_PERSON(){ return getDomianName() + "card/like_person"; }//赞了
    public static String CARD_GIVE_LIKE(){ return getDomianName() + "card/give_like"; }//点赞
    public static String CARD_EMBRACE(){ return getDomianName() + "card/embrace"; }//打赏


    public static String CARD_NEW_SEL_TIME(){ return getDomianName() + "card_new/sel_time"; }//新热门好求圈子
    public static String CARD_FOCUS(){ return getDomianName() + "card/focus"; }//关注求圈

    public static String ALBUMS_GET(){ return getDomianName() + "albums/get"; }//得到相册
    public static String ALBUMS_ADD(){ return getDomianName() + "albums/add"; }//添加相册
    public static String ALBUMS_DELETE(){ return getDomianName() + "albums/delete"; }//删除相册

    /**
     * Lowercase 'order/list' serves VIP orders and is a separate endpoint from
     * 'MemberOrder/GetOrders' returned by getOrders() below.
     */
    public static String ORDER_LIST(){ return getDomianName() + "order/list"; }//VIP订单列表
    public static String VIP_PACKAGE_LIST(){ return getDomianName() + "vip/package_list"; }//VIP套餐列表
    public static String VIP_RULE_LIST(){ return getDomianName() + "vip/rule_list"; }//VIP特权列表
    public static String USER_MY_CARD(){ return getDomianName() + "user/my_card"; }//用户的求圈
    public static String USER_MY_DISCUSS(){ return getDomianName() + "user/my_discuss"; }//我的评论
    public static String USER_MY_LIKE_CARD(){ return getDomianName() + "user/my_like_card"; }//赞过的求圈

    /**
     * Withdrawal page data and the withdrawal request itself are separate endpoints under
     * 'money/', index here and apply_out two lines down.
     */
    public static String MONEY_INDEX(){ return getDomianName() + "money/index"; }//提现首页

    public static String MONEY_APPLY_OUT(){ return getDomianName() + "money/apply_out"; }//提现

    public static String USER_MY_BLACK_LIST(){ return getDomianName() + "user/my_black_list"; }//我的黑名单
    public static String USER_MY_COLLECT_LIST(){ return getDomianName() + "user/my_collect_list"; }//我的收藏

    public static String REAL_NAME_ADD_AUTH(){ return getDomianName() + "real_name/add_auth"; }//真实名字
    public static String REAL_NAME_GET_AUTH(){ return getDomianName() + "real_name/get_auth"; }//获取真实名字

    public static String USER_SEE_ME(){ return getDomianName() + "user/see_me"; }//留意的人

    public static String TAG_GET_CARD_TAGS(){ return getDomianName() + "tag/get_card_tags"; }//得到求圈标签
    public static String TAG_UPDATE_CARD_TAGS(){ return getDomianName() + "tag/update_card_tags"; }//更新求圈标签

    public static String CIRCLE_CIRCLE_LIST(){ return getDomianName() + "circle/circle_list"; }//圈子列表
    public static String BANNERS_LIST(){ return getDomianName() + "banners/list"; }//banner数据

    public static String CIRCLE_TAGS_SCREEN(){ return getDomianName() + "circle/tags_screen"; }//筛选数据
    public static String FRIEND_NEARBY_LIST(){ return getDomianName() + "find_friend/nearby_list"; }//同城数据
    public static String FRIEND_HOT_LIST(){ return getDomianName() + "find_friend/hot_list"; }//推荐数据

    public static String CARD_CARD_COLLECT(){ return getDomianName() + "card/card_collect"; }//收藏分享

    public static String CARD_CARD_REPORT(){ return getDomianName() + "card/card_report"; }//举报

    public static String CARD_INTO_CARD(){ return getDomianName() + "card/into_card"; }//查看之后调用

    public static String CARD_NEW_DISCUSS_LIST(){ return getDomianName() + "card_new/discuss_list"; }//新评论列表

    public static String CIRCLE_CIRCLE_DETAIL(){ return getDomianName() + "circle/circle_detail"; }//圈子详情

    public static String CIRCLE_CIRCLE_FOCUS(){ return getDomianName() + "circle/circle_focus"; }//关注圈子

    public static String CARD_UNABLE_FOCUS(){ return getDomianName() + "card/unable_focus"; }//取消关注

    public static String USER_SEL_MY_CARD(){ return getDomianName() + "user/sel_my_card"; }//选看自己的求暖
    public static String USER_SEL_MY_DISCUSS(){ return getDomianName() + "user/sel_my_discuss"; }//选看自己的评论

    public static String FRIEND_HELLO(){ return getDomianName() + "friend/hello"; }//打招呼

    public static String FRIEND_CHECK_ADD_COUNT(){ return getDomianName() + "friend/hello_talk_times"; }//检测聊天数量

    public static String FANS_HANDLE(){ return getDomianName() + "fans/handle"; }//关注TA

    public static String TASK_GET_LIST(){ return getDomianName() + "task/get_list"; }//任务列表

    public static String TASK_RECEIVE(){ return getDomianName() + "task/receive"; }//领取任务

    public static String FEEDBACK_INDEX(){ return getDomianName() + "feedback/index"; }//提交反馈

    public static String SERVICE_VERSION(){ return getDomianName() + "service/version"; }//更新版本

    /**
     * Four password paths coexist: 'setting/repassword' here, 'user/repassword' for forgotten
     * passwords, plus reWritePass() and resetPass() under 'UserCenter/'; each method returns only
     * its own path.
     */
    public static String SETTING_REPASSWORD(){ return getDomianName() + "setting/repassword"; }//修改新密码
    public static String forgetPass(){ return getDomianName() + "user/repassword"; }//忘记密码新密码

    /**
     * Placing an order and paying are separate calls under 'order/'; getPayType() in the shop
     * block builds a payment-list URL under 'Payment/' instead.
     */
    public static String ORDER_PLANCE(){ return getDomianName() + "order/plance"; }//生成约单
    public static String ORDER_PAY(){ return getDomianName() + "order/pay"; }//支付

    public static String HOT_INDEX(){ return getDomianName() + "hot/index"; } //热门列表

    public static String CARD_CARD_DISCUSS(){ return getDomianName() + "card/card_discuss"; }//评论

    public static String CARD_ANSWER_DISCUSS(){ return getDomianName() + "card/answer_discuss"; }//回复评论

    public static String REPORT_USERS(){ return getDomianName() + "report/users"; }//举报用户

    public static String FANS_LIST(){ return getDomianName() + "fans/list"; }//粉丝列表

    public static String CARD_NEW_CARD_DETAIL(){ return getDomianName() + "card_new/card_detail"; }//求暖详情

    public static String SERVICE_CONCEAL(){ return getDomianName() + "service/conceal"; }//隐藏公共头像地址

    public static String SERVICE_AGREEMENT(){ return getDomianName() + "service/agreement"; }//服务协议

    public static String USER_USER_BLACK(){ return getDomianName() + "user/user_black"; }//黑名单

    public static String SHARES_SHARES_DETAIL(){ return getDomianName() + "shares/shares_detail"; }//动态详情

    public static String CARD_DELETE_CARD(){ return getDomianName() + "card/delete_card"; }//删除求暖

    /**
     * Counts unread items under 'message/num'; MESSAGE_HOME_NUM() near the end uses
     * 'message/home_num' for the home screen.
     */
    public static String MESSAGE_NUM(){ return getDomianName() + "message/num"; }//各种未读数

    public static String PRIVACY_SHOW(){ return getDomianName() + "setting/privacy_show"; }//隐私显示
    public static String SETTING_PRIVACY_UPDATE(){ return getDomianName() + "setting/privacy_update"; }//隐私设置

    /**
     * From here through MESSAGE_HOME_NUM(), most paths use PascalCase 'Controller/Action'
     * segments, yet they are appended to the same getDomianName() base as the snake_case paths
     * above.
     */
    public static String updataUserMsg(){ return getDomianName() + "UserCenter/UpdateUserInfo"; }//更新用户信息
    public static String reWritePass(){ return getDomianName() + "UserCenter/ChangePassword"; }//修改密码
    public static String resetPass(){ return getDomianName() + "UserCenter/FindbackPassWord"; }//重置密码
    public static String getFavoPro(){ return getDomianName() + "UserCenter/GetUserCollectionProduct"; }//获取收藏商品列表
    public static String getFavoShop(){ return getDomianName() + "UserCenter/GetUserCollectionShop";}//获取门店列表
    public static String upLoadPic(){ return getDomianName() + "PublicOperation/UploadPic"; }//上传图片
    /**
     * Ends with '/', leaving the product id to be appended: appending 42 gives base +
     * 'product/GetProductDetail/42'.
     */
    public static String getProInfo(){ return getDomianName() + "product/GetProductDetail/"; }//获取商品详情
    /**
     * Ends with an empty 'productId=' value; appending 42 completes it to
     * 'product/GetSKUInfo?productId=42'. Any further parameter needs '&', since '?' is already
     * present.
     */
    public static String getProSku(){ return getDomianName() + "product/GetSKUInfo?productId="; }//获取SKU拼接用
    public static String checkCode(){ return getDomianName() + "UserCenter/CheckRegistCode"; }//验证码验证
    public static String search(){ return getDomianName() + "search/GetSearchProducts"; }//搜索商品
    public static String getHome(){ return getDomianName() + "home/Get"; }//首页数据
    public static String getHomeRecommend(){ return getDomianName() + "Home/GetHotSaleProducts"; }//首页推荐
    public static String getKindInfo(){ return getDomianName() + "Category/GetCategories"; }//商品分类
    public static String getSportInfo(){ return getDomianName() + "Category/GetScenemain"; }//场景分类
    public static String getBrandInfo(){ return getDomianName() + "Category/GetBrands"; }//品牌
    public static String addToCart(){ return getDomianName() + "Cart/PostAddProductToCart"; }//添加到购物车
    /**
     * AppConfig.userId is read on each call, so the URL reflects the current user; if that field
     * is a null reference, Java concatenation writes the text 'null', giving 'memId=null'.
     */
    public static String getCartMsg(){ return getDomianName() + "Cart/GetCartProduct?memId="+AppConfig.userId; }//获取购物车信息
    public static String ctrlCartItemCount(){ return getDomianName() + "Cart/PostUpdateCartItem"; }//控制购物车数量
    public static String deleteCartPro(){ return getDomianName() + "Cart/PostDeleteCartProduct"; }//删除购物车商品
    /**
     * Same per-call read of AppConfig.userId as getCartMsg(), but under the query key 'UserId'
     * rather than 'memId'.
     */
    public static String getAddressList(){ return getDomianName() + "ShippingAddress/GetShippingAddressList?UserId="+AppConfig.userId; }//获取收货地址列表
    public static String colectionPro(){ return getDomianName() + "product/PostAddFavoriteProduct"; }//收藏商品
    public static String addAdress(){ return getDomianName() + "ShippingAddress/PostAddShippingAddress"; }//添加收货地址
    public static String delAddress(){ return getDomianName() + "ShippingAddress/PostDeleteShippingAddress"; }//删除收货地址
    public static String setDefAddress(){ return getDomianName() + "ShippingAddress/PostSetDefaultAddress"; }//设置默认地址
    public static String reEditAddress(){ return getDomianName() + "ShippingAddress/PostEditShippingAddress"; }//编辑地址
    public static String getOrderMsg(){ return getDomianName() + "Order/GetSubmitModel"; }//获取商品订单页面信息
    public static String getOrderMsgByCart(){ return getDomianName() + "Order/GetSubmitByCartModel"; }//获取购物车订单页面信息
    /**
     * Single-item and cart checkouts use paired endpoints: getOrderMsg() with createOrder() for
     * one product, getOrderMsgByCart() with createOrderByCart() when starting from the cart.
     */
    public static String createOrder(){ return getDomianName() + "Order/PostSubmitOrder"; }//创建Order
    public static String createOrderByCart(){ return getDomianName() + "Order/PostSubmitOrderByCart"; }//从购物车创建Order
    public static String getOrders(){ return getDomianName() + "MemberOrder/GetOrders"; }//得到订单列表
    public static String getOrderdetial(){ return getDomianName() + "MemberOrder/GetOrderDetail"; }//得到订单详情
    /**
     * 'typeid=App' is fixed and 'orderIds=' is left empty, so the order id text must be appended
     * last; with order id 7 the URL ends in 'GetPaymentList?typeid=App&orderIds=7'.
     */
    public static String getPayType(){ return getDomianName() + "Payment/GetPaymentList?typeid=App&orderIds="; }//得到支付方式
    public static String orderCancle(){ return getDomianName() + "MemberOrder/PostCloseOrder"; }//取消订单
    public static String orderDel(){ return getDomianName() + "MemberOrder/PostDeleteOrder"; }//删除订单
    public static String submitComm(){ return getDomianName() + "Comment/PostAddComment"; }//提交评论
    public static String getSpSubjectPageData(){ return getDomianName() + "Topic/GetChannelData"; }// 获得专题页展示数据
    public static String loadSpSubjectMoreData(){ return getDomianName() + "Topic/GetCompetitiveProducts"; }// 加载更多
    /**
     * Depends on getDomianName() like every other method, so requesting it needs BASE_URL already
     * set.
     */
    public static String SERVICE_API_HOST(){ return getDomianName() + "service/api_host"; }// 获取接口地址
    public static String MESSAGE_HOME_NUM(){ return getDomianName() + "message/home_num"; }// 首页未读数


    /**
     * The single point every method reads; it returns AppConfig.BASE_URL unchanged, adding no
     * slash, so the base must already end in '/'. Pointing the whole table at another server means
     * changing only what BASE_URL holds.
     */
    public static String getDomianName(){ return AppConfig.BASE_URL; }

    //排行榜
    public static String getRanking() {
        return getDomianName() + "service/rank";
    }
    //兑换码
    public static String duihuanma() {
        return getDomianName() + "user/exchange";
    }
}
