/*
 * Two screens are tested against a stub backend: the favourite products list, hosted in a plain
 * FragmentActivity through PlaceholderFragment, and the redeem-code activity. setUp signs a user
 * in and copies the id into the static AppConfig.userId, which tearDown clears before stopping the
 * server. Favourites are seeded as product rows plus favorite links, then paged by scrolling,
 * refreshed through the refresh listener, and removed by unchecking. Redeeming types a code, taps
 * the button, and checks the toast, the input and the code's used_by field.
 */
package com.evnerix.du51.userinfo;

import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.business.colect.PlaceholderFragment;
import com.evnerix.du51.business.duihuanma.DuihuanmaActivity;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Jobs 10 and 11: the favourite products list (old shop backend) and the redeem code. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private StubServer server;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        user = Backend.signIn(server, "13200000001");
        // The field is static, so it outlives the test unless tearDown resets it.
        AppConfig.userId = user.getString("id");
    }

    @After
    public void tearDown() {
        AppConfig.userId = null;
        server.stop();
    }

    /** Nothing in the app hosts the favourites page yet; a plain activity holds it as a pager would. */
    private View favourites() {
        FragmentActivity host = Ui.start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PlaceholderFragment.newInstance(1)).commitNow();
        return host.getWindow().getDecorView();
    }

    private void favourite(String name) {
        // Each favourite needs its own product row, since the favorites row refers to it by
        // productId.
        JSONObject product = server.db.insert("products", new JSONObject().fluentPut("ProductName", name)
                .fluentPut("Image", "").fluentPut("SalePrice", "19.90").fluentPut("Evaluation", 5));
        server.db.insert("favorites", new JSONObject().fluentPut("UserId", user.getIntValue("id"))
                .fluentPut("productId", product.getIntValue("id")));
    }

    @Test
    public void favouritesLoadPageByPageUntilNoMoreAndUncheckingRemovesOne() throws Exception {
        for (int i = 1; i <= 12; i++) {
            favourite("商品" + i);
        }
        View screen = favourites();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_favor);
        Backend.until(() -> Ui.shows(screen, "商品12"));
        // The adapter counts one row beyond the products: 12 products end at 13 rows, so 11 here
        // is a first page of 10 plus that row.
        assertEquals(11, list.getAdapter().getItemCount());
        Backend.until(() -> {
            // Scrolling to the last row is repeated on each retry because the next page is only
            // asked for at the end of the list.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Ui.shows(screen, "没有更多了");
        });
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        Backend.until(() -> Ui.shows(list.getChildAt(0), "商品12"));

        list.getChildAt(0).findViewById(R.id.cb_pro_colection).performClick();
        Backend.until(() -> "已取消收藏".equals(Ui.toast()));
        // Unchecking one of the 12 removes its favorites row, leaving 11.
        assertEquals(11, server.db.where("favorites", "UserId", user.getString("id")).size());
    }

    @Test
    public void pullToRefreshReloadsFromTheFirstPage() throws Exception {
        favourite("商品A");
        View screen = favourites();
        Backend.until(() -> Ui.shows(screen, "没有更多了"));
        favourite("商品B");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(R.id.srl_favor);
        // A pull ends in the layout telling its listener, the page's.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The refreshing state is set as a pull would, so the test can check that the page clears
        // it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Backend.until(() -> Ui.shows(screen, "商品B") && Ui.shows(screen, "没有更多了"));

        // Two products plus the end row give 3, so the refresh replaced the list instead of
        // appending to it.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_favor)).getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());

        // With the route failing, the refresh indicator must still be turned off.
        server.route("UserCenter/GetUserCollectionProduct", r -> {
            throw new IllegalStateException("down");
        });
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Backend.until(() -> !refresh.isRefreshing());
    }

    private View redeem(String code) throws Exception {
        View screen = Ui.start(DuihuanmaActivity.class).getWindow().getDecorView();
        Ui.type(screen, R.id.et_duihuanma, code);
        Ui.tap(screen, "兑换");
        return screen;
    }

    @Test
    public void aKnownCodeIsRedeemedOnce() throws Exception {
        server.db.insert("exchange_codes", new JSONObject().fluentPut("code", "VIP2024"));
        View screen = redeem("VIP2024");
        Backend.until(() -> "兑换成功".equals(Ui.toast()));
        // A successful redemption clears the input and records the user as used_by; the same code
        // is refused the second time.
        assertEquals("", ((android.widget.EditText) screen.findViewById(R.id.et_duihuanma)).getText().toString());
        assertEquals(user.getIntValue("id"), server.db.find("exchange_codes", "code", "VIP2024").getIntValue("used_by"));

        redeem("VIP2024");
        Backend.until(() -> "兑换码已被使用".equals(Ui.toast()));
    }

    @Test
    public void anUnknownCodeIsRefusedAndAnEmptyOneNotSent() throws Exception {
        View screen = redeem("NOPE");
        Backend.until(() -> "兑换码不存在".equals(Ui.toast()));
        // An unknown code leaves the typed text in place.
        assertEquals("NOPE", ((android.widget.EditText) screen.findViewById(R.id.et_duihuanma)).getText().toString());

        redeem("");
        // An empty code is refused with a prompt that appears without waiting for any request.
        assertEquals("请输入兑换码", Ui.toast());
    }
}
