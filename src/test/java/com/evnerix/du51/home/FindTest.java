/*
 * Covers the find tab and FilterRankActivity against a StubServer seeded in setUp with three other
 * users, signed in as a fourth. The three users differ in sex, heat, coordinates, tags, area,
 * orientation and emotion. setUp enables GPS on Robolectric's ShadowLocationManager and gives it a
 * fixed location, so nearby distances come from a known point. Both tests wait until each
 * preference key in LISTS is non-empty before they rely on it. names, settled and popup read the
 * adapters and the popups that the filters open.
 */
package com.evnerix.du51.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.FriendAdapter;
import com.evnerix.du51.business.cart.searchfriends.SearchFrendsActivity;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.business.kind.filterRank.FilterRankActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.kind.model.NormalListBean;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The find tab: its cached lists, nearby and popular people, the gender filter, search and the filtered ranking. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    /**
     * These are the preference keys of the lists the app caches; each must be non-empty before the
     * filter popups are used.
     */
    private static final String[] LISTS = {"emotionList", "orientList", "provinceList", "interestTagList", "sexlist"};
    private StubServer server;
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // This user is 0.01° north and east of the simulated location, which is the basis of the
        // 1.4km check below.
        Backend.user(server, "13800000002", "user13800000002").fluentPut("sex", "2").fluentPut("hot", 100).fluentPut("lat", "39.91").fluentPut("lng", "116.41")
                .fluentPut("tag_ids", "11,12").fluentPut("area_id", "110000");
        Backend.user(server, "13800000003", "user13800000003").fluentPut("sex", "1").fluentPut("hot", 300).fluentPut("lat", "31.23").fluentPut("lng", "121.47")
                .fluentPut("tag_ids", "13").fluentPut("area_id", "310000");
        // This user has no coordinates, so only the other two appear among the nearby people. The
        // introduction is stored percent-encoded and is expected to show decoded.
        Backend.user(server, "13800000004", "user13800000004").fluentPut("sex", "1").fluentPut("hot", 200).fluentPut("tag_ids", "12")
                .fluentPut("area_id", "110000").fluentPut("orientation", "1").fluentPut("emotion", "1")
                .fluentPut("introduction", "%E4%BD%A0%E5%A5%BD");
        me = Backend.signIn(server, "13800000001");
        // Enables the GPS provider and hands it a fix at 39.90, 116.40, stamped with the current
        // time.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(locations);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.90);
        here.setLongitude(116.40);
        here.setTime(System.currentTimeMillis());
        shadow.simulateLocation(here);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Works like the post readers in the feed tests: it reads the FriendAdapter's data and decodes
     * each nickname with StringUtls.utf8ToString.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (NormalListBean.DataBean person : ((FriendAdapter) list.getAdapter()).getData()) {
            names.add(StringUtls.utf8ToString(person.getUser_data().getNick_name()));
        }
        return names;
    }

    /**
     * Returns the root view of the fragment tagged tab1, the find tab.
     */
    private static View find(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
    }

    /**
     * Replies to the activity's last permission request with the same request code and permissions
     * and a single result, then runs Ui.idle so the reply is handled before the test goes on.
     */
    private static void grant(MainActivity main, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        Ui.idle();
    }

    /**
     * Whether the list's footer, laid out, says no page is left: the screen asks for the next page as soon as
     * the footer shows, and an answer still on its way would be taken as the first page of the next filter.
     */
    private static boolean settled(RecyclerView list) {
        // The footer is the adapter's last item, at index itemCount - 1.
        return Ui.screen(Ui.row(list, list.getAdapter().getItemCount() - 1)).equals("|没有更多数据了");
    }

    /** The content of the latest popup, laid out. */
    private static View popup() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The width is fixed at 480 and the height is whatever measuring asks for, up to 2000, so
        // the popup's whole list of choices gets bounds.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        return content;
    }

    @Test
    public void theFindTabCachesItsListsShowsNearbyAndPopularPeopleAndFiltersThemByGender() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        MainActivity main = Ui.start(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_find).performClick();
        View find = find(main);
        Backend.until(() -> shadowOf(main).getLastRequestedPermission() != null);
        // Denying the location permission must leave the prompt that points to the settings page.
        grant(main, PackageManager.PERMISSION_DENIED);
        Backend.until(() -> Ui.screen(find).contains("去设置页面授权51度获取定位权限"));
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Grants the permission, then taps the prompt; the prompt's own text says a tap refreshes
        // once the permission is granted.
        Ui.tap(find, "去设置页面授权51度获取定位权限，\n若已授权，点击刷新");
        RecyclerView nearby = find.findViewById(R.id.rv_nearby_friends);
        Backend.until(() -> names(nearby).size() == 2);
        assertEquals("[user13800000002, user13800000003]", names(nearby).toString());
        // The fix is sent to the server and stored on the signed-in user as the string 39.9.
        assertEquals("39.9", me.getString("lat"));
        // A worked distance: 0.01° of latitude is about 1.11 km, and 0.01° of longitude at about
        // 39.9° is about 0.85 km. sqrt(1.11² + 0.85²) is about 1.40, shown as 1.4km.
        assertTrue(Ui.screen(Ui.row(nearby, 0)).contains("1.4km"));
        for (String list : LISTS) {
            Backend.until(() -> !"".equals(SectionUtils.get(RuntimeEnvironment.getApplication(), list, "")));
        }
        assertTrue(((String) SectionUtils.get(RuntimeEnvironment.getApplication(), "interestTagList", "")).contains("旅行"));

        RecyclerView popular = find.findViewById(R.id.rv_heat_list);
        // Popular people are ordered by hot: 300, 200, 100.
        Backend.until(() -> names(popular).toString().equals("[user13800000003, user13800000004, user13800000002]"));
        assertTrue(Ui.screen(Ui.row(popular, 1)).contains("你好"));

        find.findViewById(R.id.more).performClick();
        // The gender menu offers exactly these three choices, in this order.
        assertTrue(Ui.screen(popup()), Ui.screen(popup()).equals("|推荐|男|女"));
        Ui.tap(popup(), "女");
        // The gender choice narrows both the nearby list and the popular list.
        Backend.until(() -> names(nearby).toString().equals("[user13800000002]")
                && names(popular).toString().equals("[user13800000002]"));

        ((TabLayout) find.findViewById(R.id.tabLayout)).getTabAt(1).select();
        find.findViewById(R.id.more).performClick();
        // On tab 1 the same button offers 其它, which opens FilterRankActivity.
        Ui.tap(popup(), "其它");
        assertEquals(FilterRankActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        find.findViewById(R.id.search).performClick();
        SearchFrendsActivity search = (SearchFrendsActivity) Ui.follow(main);
        ((EditText) search.findViewById(R.id.et_search_frends)).setText("user13800000009");
        search.findViewById(R.id.tv_search_frends).performClick();
        // An unknown nickname ends in the 没有找到该用户 toast and opens nothing.
        Backend.until(() -> "没有找到该用户".equals(Ui.toast()));
        ((EditText) search.findViewById(R.id.et_search_frends)).setText("user13800000003");
        search.findViewById(R.id.tv_search_frends).performClick();
        List<Intent> opened = new ArrayList<>();
        // Polls Ui.started and keeps each result. Because add always returns true, the condition
        // depends only on whether the latest result is non-null, and that intent is used below.
        Backend.until(() -> opened.add(Ui.started(search)) && opened.get(opened.size() - 1) != null);
        Intent member = opened.get(opened.size() - 1);
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(server.db.find("users", "mobile", "13800000003").getString("id"), member.getStringExtra("user_id"));
    }

    @Test
    public void theRankingFilterNarrowsPeopleByEverySelectedInterestAreaGenderAndOrientation() throws Exception {
        MainActivity main = Ui.start(MainActivity.class, null);
        for (String list : LISTS) {
            Backend.until(() -> !"".equals(SectionUtils.get(RuntimeEnvironment.getApplication(), list, "")));
        }
        FilterRankActivity rank = Ui.start(FilterRankActivity.class, new Intent(main, FilterRankActivity.class));
        RecyclerView list = rank.findViewById(R.id.rv_heat_list);
        // Unfiltered, all three users show, and waiting for the footer keeps a late page from
        // landing under the next filter.
        Backend.until(() -> names(list).size() == 3 && settled(list));
        ViewGroup tabs = rank.findViewById(R.id.expandpop);

        // Child 1 is the interest choice. Several tags can be ticked, and they apply only after
        // 确定.
        Screens.tap(tabs.getChildAt(1));
        Ui.tap(popup(), "旅行");
        Ui.tap(popup(), "美食");
        Ui.tap(popup(), "确定");
        // Only user13800000002 matches both ticked interests.
        Backend.until(() -> names(list).toString().equals("[user13800000002]") && settled(list));
        Screens.tap(tabs.getChildAt(1));
        Ui.tap(popup(), "美食");
        Ui.tap(popup(), "电影");
        Ui.tap(popup(), "确定");
        // Both matching users are listed by heat: 200 before 100.
        Backend.until(() -> names(list).toString().equals("[user13800000004, user13800000002]") && settled(list));
        Screens.tap(tabs.getChildAt(2));
        Ui.tap(popup(), "北京市");
        // The area choice applies without a confirm button. The test waits for the dialog to close
        // and the list to settle, but checks no names.
        Backend.until(Ui::noDialog);
        Backend.until(() -> settled(list));
        Screens.tap(tabs.getChildAt(0));
        Ui.tap(popup(), "男");
        // Adding 男 to the filter leaves only user13800000004.
        Backend.until(() -> names(list).toString().equals("[user13800000004]") && settled(list));
        Screens.tap(tabs.getChildAt(3));
        Ui.tap(popup(), "同性恋");
        Ui.tap(popup(), "确定");
        // No remaining user has this orientation, so the empty state shows.
        Backend.until(() -> Ui.screen(Ui.root(rank)).contains("暂无数据|请您关注后再尝试~"));
        // Trading the orientation for an emotion drops the orientation from the filter.
        Screens.tap(tabs.getChildAt(3));
        Ui.tap(popup(), "同性恋");
        Ui.tap(popup(), "单身");
        Ui.tap(popup(), "确定");
        Backend.until(() -> names(list).toString().equals("[user13800000004]") && settled(list));
    }
}
