/*
 * Robolectric tests for the main game tab: which top tabs appear for the static switches, the home
 * page's sections and links, how sections recover after a failed refresh, and the discount,
 * new-game, coupon and search screens. Setup disables the start-up dialogs, clears
 * Constant.homeData and sets every switch the tests rely on. Tests change the fake server's data
 * before opening a screen, drive it with clicks, typing and pulls on the refresh layout, and check
 * rows, texts and the intent of the next activity.
 */
package com.bralalix.intermodal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.CouponListActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.NewGameListActivity;
import com.bralalix.intermodal.ui.activity.SearchActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class GameTabTest extends AppTest {

    @Before
    public void flags() {
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        // homeData is static, so clearing it stops a value left by an earlier test from carrying
        // over into this one.
        Constant.homeData = null;
        Constant.HOME_CLASS_STATUS = 1;
        Constant.HOME_DISCOUNT_STATUS = 1;
        Constant.HOME_RANKING_STATUS = 0;
        Constant.HOME_SERVER_STATUS = 1;
        Constant.HOME_TAB_GIFT = 1;
        Constant.DOWN_BTN_STATUS = 1;
        Constant.CHANGE_GAME_TYPE = 1;
    }

    @Test
    public void theGameTabsFollowTheSwitches() {
        MainActivity main = open(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.layout_tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each title is followed by a space, which is why the expected string ends in one.
            titles.append(((TextView) tabs.getChildAt(i)).getText()).append(' ');
        }
        // With HOME_RANKING_STATUS at 0 the expected row has no 排行 tab, the one GameTab2Test opens
        // for rankings, while the four switches set to 1 each give a tab after 推荐.
        assertEquals("推荐 分类 礼包 折扣 开服 ", titles.toString());
    }

    @Test
    public void theHomePageShowsItsSections() {
        MainActivity main = open(MainActivity.class);
        assertEquals(4, rows(main.findViewById(R.id.RecyclerView_tuijian)));
        RecyclerView hot = main.findViewById(R.id.RecyclerView_renqi);
        assertEquals(5, rows(hot));
        assertEquals("仙剑奇缘", text(row(hot, 0), R.id.tv_name));
        assertEquals(5, rows(main.findViewById(R.id.RecyclerView_newGame)));
        assertEquals(2, rows(main.findViewById(R.id.RecyclerView_news)));
        ViewGroup marquee = main.findViewById(R.id.marqueeView);
        assertEquals("平台服务器维护公告", ((TextView) marquee.getChildAt(0)).getText().toString());
        click(marquee.getChildAt(0));
        // The article id travels as an int extra; getIntExtra with default 0 would return 0 if the
        // extra were missing or had another type.
        assertEquals(3, nextActivity(main).getIntExtra("article_id", 0));
        click(main, R.id.btn_tab_xinyou);
        assertEquals("NewGameListActivity", nextScreen(main));
        click(main, R.id.btn_tab_libao);
        // No user is signed in during this test, so the gift button leads to the sign-in screen
        // while the new-game button opens its list directly.
        assertEquals("LoginAccountActivity", nextScreen(main));
    }

    @Test
    public void sectionsEmptiedByAFailedRefreshComeBackWithTheNext() {
        MainActivity main = open(MainActivity.class);
        View refresh = main.findViewById(R.id.game_SmartRefresh);
        // The first pull runs while the home request fails, which hides the news list; the second
        // pull, with the request working again, must bring the sections back and hide the empty
        // placeholder.
        unreachable("HOME_DATA", () -> pull(refresh, 300));
        assertEquals(View.GONE, main.findViewById(R.id.RecyclerView_news).getVisibility());
        pull(refresh, 300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.RecyclerView_news).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.RecyclerView_tuijian).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_no_tuijian).getVisibility());
    }

    @Test
    public void aHomeWithoutGamesOrTheirAdvertsShowsEmptySections() {
        com.google.gson.JsonArray games = server.data.getAsJsonArray("games");
        // Removing index 0 until the array is empty clears the server's games array in place, so
        // the fake server has no games to return.
        while (games.size() > 0) {
            games.remove(0);
        }
        server.obj("home_adv").remove("hot");
        server.obj("home_adv").remove("new");
        // SplashActivity is opened and the looper clock is moved 300 ms before MainActivity opens,
        // so delayed start-up steps run against the emptied data first.
        open(com.bralalix.intermodal.ui.activity.SplashActivity.class);
        Idle.advance(300);
        MainActivity main = open(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_renqi).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_newGame).getVisibility());
    }

    @Test
    public void discountLabels() {
        JsonObject g = server.game("7");
        g.addProperty("ratio", "10");
        g.addProperty("first_discount", "12");
        g.addProperty("bind_recharge_discount", "8");
        g.addProperty("continue_discount", "9");
        MainActivity main = open(MainActivity.class);
        // Child 3 is the discount tab only in the tab order checked by
        // theGameTabsFollowTheSwitches, which uses the same switches.
        click(((ViewGroup) main.findViewById(R.id.layout_tabs)).getChildAt(3));
        RecyclerView rv = fragment(main, com.bralalix.intermodal.ui.fragment.GameDiscountFragment.class).getView().findViewById(R.id.recyclerView);
        View row = null;
        // The loop keeps the last row whose name matches; if none matches, row stays null and the
        // text lookups below fail.
        for (int i = 0; i < rows(rv); i++) {
            if (text(row(rv, i), R.id.tv_game_name).equals("乱世英雄")) {
                row = row(rv, i);
            }
        }
        // The values set on game 7 above show up here: ratio 10 as 10%, bind_recharge_discount 8
        // as 8折 and continue_discount 9 as 9折; first_discount 12 is not checked.
        assertEquals("10%", text(row, R.id.tv_red_1));
        assertEquals("8折", text(row, R.id.tv_red_2));
        assertEquals("9折", text(row, R.id.tv_red_3));
        assertEquals("续充", text(row, R.id.tv_hint_3));
    }

    @Test
    public void newGamesPageByPage() {
        NewGameListActivity list = open(NewGameListActivity.class);
        RecyclerView rv = list.findViewById(R.id.home_gift_list);
        assertEquals(10, rows(rv));
        assertEquals("塔防三国", text(row(rv, 0), R.id.tv_name));
        // a failed page keeps the rows and is asked for again
        unreachable("HOME_NEW_GAME", () -> pull(list.findViewById(R.id.sf_layout), -300));
        assertEquals(View.VISIBLE, list.findViewById(R.id.sf_layout).getVisibility());
        pull(list.findViewById(R.id.sf_layout), -300);
        // The retried pull loads the page that failed, so the list grows from 10 rows to 18.
        assertEquals(18, rows(rv));
    }

    @Test
    public void couponGamesSearchThenPageFromTheFirstPage() {
        CouponListActivity list = open(CouponListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        View refresh = list.findViewById(R.id.sf_layout);
        assertEquals(10, rows(rv));
        unreachable("HOME_COUPON_LIST", () -> pull(refresh, -300));
        assertEquals(View.VISIBLE, refresh.getVisibility());
        pull(refresh, -300);
        // As with the new games, the failed load-more leaves the 10 rows in place and the retry
        // adds the second page, reaching 15.
        assertEquals(15, rows(rv));
        type(list, R.id.edit_search, "三国");
        click(list, R.id.btn_search);
        assertEquals(1, rows(rv));
        assertEquals("三国霸业", text(row(rv, 0), R.id.tv_name));
        type(list, R.id.edit_search, "");
        // Clearing the search box starts a reload without a button click, and settle waits for it
        // to bring back the first 10 rows; the next pull then reaches 15 again.
        Idle.settle();
        assertEquals(10, rows(rv));
        pull(refresh, -300);
        assertEquals(15, rows(rv));
        click(row(rv, 0).findViewById(R.id.btn_receive));
        assertEquals(true, nextActivity(list).getBooleanExtra("show_coupon", false));
    }

    @Test
    public void searchByName() {
        SearchActivity search = open(SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.layout_hot_words);
        assertEquals(4, hot.getChildCount());
        click(search, R.id.btn_search);
        // A search with an empty box only shows this toast; clicking the first hot word then runs
        // a search that yields a single row for game 1.
        assertEquals("请输入游戏名称", toast());
        click(hot.getChildAt(0));
        RecyclerView rv = search.findViewById(R.id.recyclerView);
        assertEquals(1, rows(rv));
        click(row(rv, 0));
        assertEquals("1", nextActivity(search).getStringExtra("game_id"));
    }
}
