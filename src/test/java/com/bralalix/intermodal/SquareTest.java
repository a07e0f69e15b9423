/*
 * Exercises the square: the feed on the main screen, topic detail pages with pictures, video and
 * comments, commenting, likes, and publishing through a web form. The @Before method turns off the
 * start-up dialogs, topic() opens a detail page for a topic id, and feed() switches the main
 * screen to the square tab and returns its list. Several tests add records to the server's topics
 * or comments before opening a screen, so paging can be checked against a known count. The counts
 * show 10 rows to a page.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.AuthenticationActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.SquareDetailActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.bralalix.intermodal.ui.fragment.HomeSquareFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SquareTest extends AppTest {

    @Before
    public void noDialogs() {
        // Both flags must be off before MainActivity opens, so the agreement and advertising
        // dialogs do not cover the tabs.
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
    }

    private SquareDetailActivity topic(int id) {
        return open(SquareDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), SquareDetailActivity.class).putExtra("id", id));
    }

    /**
     * Clicks the square tab, then reads the list from HomeSquareFragment's view, so callers get
     * the list that tab has loaded.
     */
    private RecyclerView feed(MainActivity main) {
        click(main, R.id.btn_square);
        return fragment(main, HomeSquareFragment.class).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theFeedOpensATopic() {
        MainActivity main = open(MainActivity.class);
        RecyclerView feed = feed(main);
        assertEquals(3, rows(feed));
        assertEquals("有没有一起玩仙剑奇缘的？", text(row(feed, 0), R.id.tv_msg));
        click(row(feed, 2));
        assertEquals(1, nextActivity(main).getIntExtra("id", 0));
    }

    @Test
    public void aFeedRefreshedAfterAPublishPagesFromTheFirstPage() {
        com.google.gson.JsonArray topics = server.data.getAsJsonArray("topics");
        // Nine copies of the first topic bring the server to 12 topics: a first page of 10 and a
        // second page of 2.
        copies(topics, topics.get(0).getAsJsonObject(), 9);
        MainActivity main = open(MainActivity.class);
        RecyclerView feed = feed(main);
        View refresh = fragment(main, HomeSquareFragment.class).getView().findViewById(R.id.smartRefresh);
        pull(refresh, -300);
        assertEquals(12, rows(feed));
        // The publish-success event makes the feed reload from page 1, so it drops back to 10
        // rows. The next pull must then fetch page 2 and reach 12 again.
        com.blankj.utilcode.util.BusUtils.post(com.bralalix.intermodal.tools.MCBus.ADD_SQUARE_SUCCESS);
        Idle.settle();
        assertEquals(10, rows(feed));
        pull(refresh, -300);
        assertEquals(12, rows(feed));
    }

    @Test
    public void aPictureTopicShowsItsPicturesAndGame() {
        SquareDetailActivity det = topic(1);
        assertEquals("今天抽到了传说角色！", text(det, R.id.tv_msg));
        // Topic 1 has pictures, so its screenshot list is shown with 2 rows, and its game strip
        // opens game 1.
        assertEquals(View.VISIBLE, det.findViewById(R.id.recyclerView_screen).getVisibility());
        assertEquals(2, rows(det.findViewById(R.id.recyclerView_screen)));
        click(det, R.id.btn_layout_game);
        assertEquals("1", nextActivity(det).getStringExtra("game_id"));
    }

    @Test
    public void aVideoTopicShowsItsComments() {
        SquareDetailActivity det = topic(2);
        assertEquals(View.VISIBLE, det.findViewById(R.id.layout_video).getVisibility());
        // For the video topic the picture list is hidden, and the comment list shows the first
        // comment's text.
        assertEquals(View.GONE, det.findViewById(R.id.recyclerView_screen).getVisibility());
        RecyclerView comments = det.findViewById(R.id.recyclerView_comment);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals("操作厉害", text(row(comments, 0), R.id.tv_comment_msg));
    }

    @Test
    public void aRowShowsAllRepliesOnlyForTheCommentThatWasExpanded() {
        com.google.gson.JsonArray comments = server.find("topics", "id", "1").getAsJsonArray("comments");
        // Copying comment 0 under id 99 gives two comments with the same replies. The loop then
        // adds four replies to each, even indexes to the first and odd to the second.
        comments.add(comments.get(0).deepCopy());
        comments.get(1).getAsJsonObject().addProperty("id", 99);
        for (int i = 0; i < 8; i++) {
            com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
            reply.addProperty("user_account", "player02");
            reply.addProperty("content", "回复" + i);
            comments.get(i % 2).getAsJsonObject().getAsJsonArray("replies").add(reply);
        }
        SquareDetailActivity det = topic(1);
        RecyclerView list = det.findViewById(R.id.recyclerView_comment);
        View first = row(list, 0);
        click(first.findViewById(R.id.btn_show_all));
        // Once expanded, the first comment lists 4 replies.
        assertEquals(4, rows(first.findViewById(R.id.recyclerView)));
        // the row is reused for the other comment, as a scroll does
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        // Bound to the second comment, which was never expanded, the same row lists 3 and offers
        // show-all again. The expanded state must follow the comment, not the reused row.
        assertEquals(3, rows(first.findViewById(R.id.recyclerView)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_show_all).getVisibility());
    }

    @Test
    public void writeACommentAfterSigningIn() {
        SquareDetailActivity guest = topic(3);
        // As a guest, commenting sends the user to the login screen. After signIn, a newly opened
        // page shows the comment box instead.
        click(guest, R.id.btn_comment);
        assertEquals("LoginAccountActivity", nextScreen(guest));
        signIn("player01", "123456");
        SquareDetailActivity det = topic(3);
        click(det, R.id.btn_comment);
        PopupWindow box = popup();
        ((android.widget.TextView) box.getContentView().findViewById(R.id.edt_msg)).setText("我来了");
        click(box.getContentView().findViewById(R.id.btn_publish));
        // Topic 3 starts with no comments, so one publish gives one comment on the server and one
        // row on screen.
        assertEquals(1, server.find("topics", "id", "3").getAsJsonArray("comments").size());
        assertEquals(1, rows(det.findViewById(R.id.recyclerView_comment)));
    }

    @Test
    public void afterACommentTheListPagesAgainFromTheFirstPage() {
        // Eleven copies of a topic-1 comment give topic 3 a first page of 10 and a second page of
        // 1, so the pull shows 11.
        copies(server.find("topics", "id", "3").getAsJsonArray("comments"), server.find("topics", "id", "1").getAsJsonArray("comments").get(0).getAsJsonObject(), 11);
        signIn("player01", "123456");
        SquareDetailActivity det = topic(3);
        RecyclerView list = det.findViewById(R.id.recyclerView_comment);
        pull(det.findViewById(R.id.smartRefresh), -300);
        assertEquals(11, rows(list));
        click(det, R.id.btn_comment);
        ((android.widget.TextView) popup().getContentView().findViewById(R.id.edt_msg)).setText("我来了");
        click(popup().getContentView().findViewById(R.id.btn_publish));
        // After the publish the list reloads from page 1, showing 10 of the 12 comments now held.
        // The next pull brings in the remaining 2.
        assertEquals(10, rows(list));
        pull(det.findViewById(R.id.smartRefresh), -300);
        assertEquals(12, rows(list));
    }

    @Test
    public void likeACommentAndTakeItBack() {
        signIn("player02", "654321");
        SquareDetailActivity det = topic(1);
        View comment = row((RecyclerView) det.findViewById(R.id.recyclerView_comment), 0);
        // player02 likes the first comment: the count reads 1 and one thumb is stored. A second
        // click takes both back to 0.
        click(comment.findViewById(R.id.btn_layout_dz));
        assertEquals("1", text(comment, R.id.tv_dz_num));
        assertEquals(1, server.find("topics", "id", "1").getAsJsonArray("comments").get(0).getAsJsonObject().getAsJsonArray("thumbs").size());
        click(comment.findViewById(R.id.btn_layout_dz));
        assertEquals("0", text(comment, R.id.tv_dz_num));
        assertEquals(0, server.find("topics", "id", "1").getAsJsonArray("comments").get(0).getAsJsonObject().getAsJsonArray("thumbs").size());
    }

    @Test
    public void publishingNeedsARealNameThenShowsInTheFeed() throws Exception {
        signIn("player01", "123456");
        MainActivity main = open(MainActivity.class);
        RecyclerView feed = feed(main);
        // Without a real name on the server user, publishing shows a toast and starts the
        // authentication screen.
        click(main, R.id.btn_edit_pingjia);
        assertEquals("请先完成实名认证", toast());
        assertEquals(AuthenticationActivity.class.getName(), nextActivity(main).getComponent().getClassName());

        // Setting the name and id number directly on the server user lets the next click reach the
        // publish page.
        server.user("1").addProperty("real_name", "张三");
        server.user("1").addProperty("idcard", "110101199001010011");
        click(main, R.id.btn_edit_pingjia);
        Intent page = nextActivity(main);
        String url = page.getStringExtra("url");
        // The page URL is the publish endpoint with an auth_code query, and it opens in
        // WebViewActivity.
        assertTrue(url.startsWith(HttpCom.ADD_SQURE + "?auth_code="));
        WebViewActivity web = open(WebViewActivity.class, page);
        assertTrue(WebTest.page(url).contains("<form"));
        // Posts the form fields to that URL over HttpURLConnection as a form-encoded body of
        // content and game_id 2. The reply must name add_square_success.
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("content=" + URLEncoder.encode("新的动态", "UTF-8") + "&game_id=2").getBytes("UTF-8"));
        }
        assertTrue(new java.util.Scanner(post.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("add_square_success"));
        // Calling add_square_success on the web view's xgsdk JavaScript interface makes the feed
        // reload. After settling, it holds 4 topics with the new one first.
        Object bridge = shadowOf(WebTest.webView(web.getWindow().getDecorView())).getJavascriptInterface("xgsdk");
        WebTest.call(bridge, "add_square_success");
        Idle.settle();
        assertEquals(4, rows(feed));
        assertEquals("新的动态", text(row(feed, 0), R.id.tv_msg));
    }
}
