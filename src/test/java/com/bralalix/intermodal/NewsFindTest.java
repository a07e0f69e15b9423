/*
 * Drives the news list, the find tab and the find-more list through their screens, checking row
 * counts, toasts and the extras of each started activity against the data the test server serves.
 * Each test opens an activity, acts on views by id, then reads the next started intent or screen
 * name. The third test edits the server's find object between the first load and a
 * pull-to-refresh, so the refreshed page must reflect the change.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.FindMoreActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.NewsActivity;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;
import com.bralalix.intermodal.ui.fragment.homen_information.IfmGongGaoFragment;
import com.bralalix.intermodal.ui.fragment.homen_information.IfmHuoDongFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class NewsFindTest extends AppTest {

    @Test
    public void newsTabsPageAndAnEmptyPageKeepsTheList() {
        NewsActivity news = open(NewsActivity.class);
        ViewGroup titles = news.findViewById(R.id.magic_indicator);
        RecyclerView events = fragment(news, IfmHuoDongFragment.class).getView().findViewById(R.id.recyclerView);
        // The events tab first shows 10 rows. A pull with a negative offset loads more here, and
        // the list grows from 10 to 14.
        assertEquals(10, rows(events));
        android.view.View refresh = fragment(news, IfmHuoDongFragment.class).getView().findViewById(R.id.smartRefresh);
        pull(refresh, -300);
        assertEquals(14, rows(events));
        // A second load-more brings nothing new. The list stays at 14 and only the toast appears,
        // so an empty page must not clear or shorten the rows already shown.
        pull(refresh, -300);
        assertEquals(14, rows(events));
        assertEquals("没有更多了", toast());
        click(row(events, 0));
        Intent detail = nextActivity(news);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row carries article 2. Its detail page shows the game strip, and tapping the
        // icon passes game id 2 as a string extra, not an int.
        assertEquals(2, detail.getIntExtra("article_id", 0));
        NewsDetailActivity article = open(NewsDetailActivity.class, detail);
        assertEquals(android.view.View.VISIBLE, article.findViewById(R.id.ll_layout_game).getVisibility());
        click(article, R.id.img_game_icon);
        assertEquals("2", nextActivity(article).getStringExtra("game_id"));

        ((ViewPager) news.findViewById(R.id.view_pager)).setCurrentItem(1);
        Idle.settle();
        RecyclerView notices = fragment(news, IfmGongGaoFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(notices));
        click(news, R.id.btn_search);
        assertEquals("SearchActivity", nextScreen(news));
    }

    @Test
    public void theFindTabShowsItsPlates() {
        // Both flags are turned off before MainActivity opens, so no agreement or advertising
        // dialog covers the find tab when it is clicked.
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_find);
        assertEquals("热门精选", text(main, R.id.tv_find_title_1));
        assertEquals("休闲时光", text(main, R.id.tv_find_title_2));
        assertEquals(4, rows(main.findViewById(R.id.recycler_view_1)));
        assertEquals("新版本更新公告：星辰冒险全新资料片上线", text(main, R.id.tv_huodong_title_1));
        click(main, R.id.layout_huodong_1);
        assertEquals(1, nextActivity(main).getIntExtra("article_id", 0));
        // The third plate's more button starts the list screen with type 3 and that plate's title
        // as extras, the same pair aPlatesGamesOpenTheirPages passes in by hand.
        click(main, R.id.btn_find_moren_3);
        Intent more = nextActivity(main);
        assertEquals(3, more.getIntExtra("type", 0));
        assertEquals("策略烧脑", more.getStringExtra("title"));
        click(main, R.id.btn_huodong_more_2);
        assertEquals("NewsActivity", nextScreen(main));
    }

    @Test
    public void aFindPageWithoutBannersAndAPlateLaterGone() {
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        // Removing adv_info before the first load checks that the page still lays out its plates
        // without a banner block.
        server.obj("find").remove("adv_info");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_find);
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.layout_find_3).getVisibility());
        // Dropping the third plate on the server and then pulling down with a positive offset
        // refreshes the page. After that, the third plate's layout must be hidden rather than left
        // holding old content.
        server.obj("find").getAsJsonArray("plates").remove(2);
        pull(fragment(main, com.bralalix.intermodal.ui.fragment.HomeFindFragment.class).getView().findViewById(R.id.smartRefresh), 300);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.layout_find_3).getVisibility());
    }

    @Test
    public void aPlatesGamesOpenTheirPages() {
        // Opens the list directly with type 2 and its title, the extras the find tab's more
        // buttons send. The second row is the game that opens with id 6.
        FindMoreActivity more = open(FindMoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindMoreActivity.class)
                .putExtra("type", 2).putExtra("title", "休闲时光"));
        assertEquals("休闲时光", text(more, R.id.tv_title));
        RecyclerView list = more.findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        assertEquals("塔防三国", text(row(list, 1), R.id.tv_name));
        click(row(list, 1));
        assertEquals("6", nextActivity(more).getStringExtra("game_id"));
    }
}
