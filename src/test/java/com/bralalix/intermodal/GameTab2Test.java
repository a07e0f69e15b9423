/*
 * Robolectric tests for the category, ranking and server-opening screens, reached from the main
 * game tab and the server list, against the fake server held by the AppTest base. The @Before step
 * turns off the agreement and advert dialogs and sets the static home switches so that the
 * category, ranking and server tabs exist. tab() finds a top tab by its title and clicks it. Each
 * test then reads the fragment's lists and checks the activity that a click starts.
 */
package com.bralalix.intermodal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.GameDetServerActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.ServerListActivity;
import com.bralalix.intermodal.ui.fragment.GameClassFragment;
import com.bralalix.intermodal.ui.fragment.HomeRankingChildFragment;
import com.bralalix.intermodal.ui.fragment.HomeServerTodayFragment;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class GameTab2Test extends AppTest {

    @Before
    public void flags() {
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        // Constant fields are static and outlive a single test, so each run sets these switches
        // itself; the discount switch is 0 here, unlike in GameTabTest.
        Constant.HOME_CLASS_STATUS = 1;
        Constant.HOME_DISCOUNT_STATUS = 0;
        Constant.HOME_RANKING_STATUS = 1;
        Constant.HOME_SERVER_STATUS = 1;
    }

    /** The game tab's top tab with this title. */
    private static void tab(MainActivity main, String title) {
        ViewGroup tabs = main.findViewById(R.id.layout_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each child of layout_tabs is cast to TextView, so a child of another type throws
            // ClassCastException instead of being skipped; the first matching title is clicked and
            // the search stops there.
            if (((android.widget.TextView) tabs.getChildAt(i)).getText().toString().equals(title)) {
                click(tabs.getChildAt(i));
                return;
            }
        }
        // Failing here makes a tab hidden by the switches break the test, rather than turning into
        // a click that does nothing.
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void categoriesAndTheirGames() {
        MainActivity main = open(MainActivity.class);
        tab(main, "分类");
        View root = fragment(main, GameClassFragment.class).getView();
        RecyclerView classes = root.findViewById(R.id.recycler_class);
        assertEquals(5, rows(classes));
        RecyclerView games = root.findViewById(R.id.recycler_game);
        assertEquals("星辰冒险", text(row(games, 0), R.id.tv_name));
        // Picking the second category reloads the same recycler_game list in place, so the
        // reference taken above now shows the new rows.
        click(row(classes, 1));
        assertEquals("三国霸业", text(row(games, 0), R.id.tv_name));
        assertEquals(4, rows(games));
        click(row(games, 0));
        assertEquals("2", nextActivity(main).getStringExtra("game_id"));
    }

    @Test
    public void rankingsShowTheTopThreeThenTheRest() {
        MainActivity main = open(MainActivity.class);
        tab(main, "排行");
        View root = fragment(main, HomeRankingChildFragment.class).getView();
        assertEquals("仙剑奇缘", ((android.widget.TextView) root.findViewById(R.id.layout_top1).findViewWithTag("name")).getText().toString());
        // The top three games sit in their own layouts outside this recycler, so it holds the
        // remaining 15 rows and its first row is NO.4.
        RecyclerView rest = root.findViewById(R.id.recyclerView);
        assertEquals(15, rows(rest));
        assertEquals("NO.4", text(row(rest, 0), R.id.tv_racking));
        click(root.findViewById(R.id.layout_top2));
        assertEquals("1", nextActivity(main).getStringExtra("game_id"));
    }

    @Test
    public void openingServersAndABookedReminder() {
        signIn("player01", "123456");
        ServerListActivity list = open(ServerListActivity.class);
        View root = fragment(list, HomeServerTodayFragment.class).getView();
        RecyclerView groups = root.findViewById(R.id.recyclerView);
        assertEquals(2, rows(groups));
        // Each group row holds its own nested recyclerView of servers, which is found inside the
        // row rather than on the fragment.
        RecyclerView firstGroup = row(groups, 0).findViewById(R.id.recyclerView);
        assertEquals("星辰2服", text(row(firstGroup, 0), R.id.tv_server_name));

        // The same intent is opened twice, so the second screen for game 5 has to read the booked
        // reminder back from the fake server instead of from the first screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetServerActivity.class).putExtra("game_id", "5");
        GameDetServerActivity servers = open(GameDetServerActivity.class, intent);
        RecyclerView rows = servers.findViewById(R.id.RecyclerView_open);
        click(row(rows, 0).findViewById(R.id.btn_notice));
        GameDetServerActivity again = open(GameDetServerActivity.class, intent);
        RecyclerView reloaded = again.findViewById(R.id.RecyclerView_open);
        assertEquals("取消提醒", text(row(reloaded, 0), R.id.btn_notice));
        click(row(reloaded, 0).findViewById(R.id.btn_notice));
        assertEquals("提醒", text(row(reloaded, 0), R.id.btn_notice));
        // After the cancel, the server record of game 5 must hold no notice entries, which shows
        // the cancel reached the server and did not only change the button label.
        assertEquals(0, server.find("servers", "id", "5").getAsJsonArray("notice").size());
    }
}
