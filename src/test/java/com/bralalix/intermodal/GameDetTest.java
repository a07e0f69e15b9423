/*
 * Covers the game detail screen, and the screens it leads to, against the stub server's seed
 * games, ratings, gifts, coupons, servers and news. Each test opens GameDetActivity with a game_id
 * extra and clicks as a user would. It then checks both the views and the server's stored data,
 * and the clicks settle first, so each screen request has finished before the assertions run. Two
 * Constant statics are set before each test, and tests that act for a user sign in first. A guest
 * test checks that those actions lead to the sign-in screen instead.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.ui.activity.CashBackActivity;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.GameDetServerActivity;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;
import com.bralalix.intermodal.ui.activity.PingJiaGameActivity;
import com.bralalix.intermodal.ui.dialog.ReceiveGiftsDialog;
import com.bralalix.intermodal.ui.fragment.GameDetPingJiaFragment;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameDetTest extends AppTest {

    @Before
    public void downloadsOn() {
        // These statics are shared across the app, so they are set before any detail screen is
        // opened.
        Constant.DOWN_BTN_STATUS = 1;
        Constant.ZHEKOU_FANLI_STATUS = 1;
    }

    private GameDetActivity game(String id) {
        return open(GameDetActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", id));
    }

    @Test
    public void viewAGame() {
        GameDetActivity det = game("1");
        assertEquals("星辰冒险", text(det, R.id.tv_name));
        assertEquals("冒险", text(det, R.id.lable_2));
        assertEquals("9.2", text(det, R.id.tv_game_fen));
        assertEquals("¥:100", text(det, R.id.tv_daijinquan_num));
        assertEquals("9800人收藏", text(det, R.id.tv_downNum));
        assertEquals("2", text(det, R.id.tv_gift_num));
        // The player's URL is only checked after 2100 ms of simulated time have passed.
        Idle.advance(2100);
        assertEquals(server.base + "/files/video1.mp4", ((SuperPlayerView) det.findViewById(R.id.superVodPlayerView)).getModel().url);
        assertEquals(3, ((ViewPager) det.findViewById(R.id.game_pager)).getAdapter().getCount());
        RecyclerView shots = det.findViewById(R.id.RecyclerView_pic);
        assertEquals(3, rows(shots));
        assertEquals("穿越星海，打造属于你的冒险队伍。", text(det, R.id.tv_msg));
    }

    @Test
    public void rateAGameAndReplyToARating() {
        signIn("player01", "123456");
        GameDetActivity det = game("1");
        click(det, R.id.btn_pingjia);
        // The seed score reads 9.0. The rating screen is opened from the intent that the star
        // click started, which carries star 5, and submitting it moves the still-open detail
        // screen's score to 10.0.
        assertEquals("9.0", text(det, R.id.tv_pingfen));
        click(det, R.id.btn_img_xing_5);
        // 200 ms are advanced before the started intent is read.
        Idle.advance(200);
        Intent rate = nextActivity(det);
        assertEquals(5, rate.getIntExtra("star", 0));
        PingJiaGameActivity pingjia = open(PingJiaGameActivity.class, rate);
        type(pingjia, R.id.edt_coument, "越玩越好玩");
        click(pingjia, R.id.btn_coument);
        assertEquals("10.0", text(det, R.id.tv_pingfen));

        // The reply popup is opened directly on the fragment. The reply is stored as the second
        // reply of comment 1, under the account passed in.
        GameDetPingJiaFragment.instance.showPopupWindow(3, 1, 2, "player02");
        PopupWindow reply = popup();
        type(reply.getContentView(), R.id.edt_msg, "谢谢分享");
        click(reply.getContentView().findViewById(R.id.btn_publish));
        JsonObject replyRow = server.find("comments", "id", "1").getAsJsonArray("replies").get(1).getAsJsonObject();
        assertEquals("谢谢分享", replyRow.get("content").getAsString());
        assertEquals("player02", replyRow.get("comment_account").getAsString());
    }

    @Test
    public void ratingsPageOnAndAFailedPageIsAskedAgain() {
        com.google.gson.JsonArray comments = server.data.getAsJsonArray("comments");
        // Ten extra copies make more ratings than one page holds, so the first page shows 10 rows.
        // A pull-up while PINGJIA_LIST is unreachable fails but keeps the list visible, and a
        // second pull-up brings the rows to 12.
        copies(comments, comments.get(1).getAsJsonObject(), 10);
        GameDetActivity det = game("1");
        click(det, R.id.btn_pingjia);
        View refresh = det.findViewById(R.id.layout_have_data);
        assertEquals(10, rows(det.findViewById(R.id.RecyclerView_pingjia)));
        unreachable("PINGJIA_LIST", () -> pull(refresh, -300));
        assertEquals(View.VISIBLE, det.findViewById(R.id.RecyclerView_pingjia).getVisibility());
        pull(refresh, -300);
        assertEquals(12, rows(det.findViewById(R.id.RecyclerView_pingjia)));
    }

    /**
     * Runs under a locale whose decimal separator is a comma and checks that the five-star bar
     * still fills.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-rDE") // a comma decimal separator
    public void theRatingBarsShowUnderACommaLocale() {
        GameDetActivity det = game("1");
        click(det, R.id.btn_pingjia);
        assertTrue(((android.widget.ProgressBar) det.findViewById(R.id.progress_five)).getProgress() > 0);
    }

    /**
     * A View overload of AppTest's type, for popups and dialogs that aren't activities.
     */
    private static void type(View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void takeAGiftAndSeeItsCode() {
        signIn("player01", "123456");
        GameDetActivity det = game("1");
        click(det, R.id.btn_gift);
        RecyclerView gifts = det.findViewById(R.id.RecyclerView_gift);
        // The first take stores user 1 in the gift's taken map and shows the code in
        // ReceiveGiftsDialog. A second click on the same row copies the code to the clipboard
        // instead, and the shown gift count drops from 2 to 1.
        click(row(gifts, 0).findViewById(R.id.btn_lingqu));
        assertTrue(server.find("gifts", "gift_id", "1").getAsJsonObject("taken").has("1"));
        ReceiveGiftsDialog dialog = (ReceiveGiftsDialog) det.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog");
        assertEquals("XC-NEW-0001", text(dialog.getDialog().findViewById(android.R.id.content), R.id.tv_code));
        click(row(gifts, 0).findViewById(R.id.btn_lingqu));
        assertEquals("XC-NEW-0001", clip());
        assertEquals("1", text(det, R.id.tv_gift_num));
    }

    @Test
    public void aGiftThatRanOutCannotBeTaken() {
        // Player 2 takes a code from gift 3, so player 1's later attempt is refused: nothing is
        // stored for user 1 and no dialog opens.
        signIn("player02", "654321");
        GameDetActivity det = game("2");
        click(det, R.id.btn_gift);
        click(row((RecyclerView) det.findViewById(R.id.RecyclerView_gift), 0).findViewById(R.id.btn_lingqu));
        assertTrue(server.find("gifts", "gift_id", "3").getAsJsonObject("taken").has("2"));
        signIn("player01", "123456");
        GameDetActivity again = game("2");
        click(again, R.id.btn_gift);
        click(row((RecyclerView) again.findViewById(R.id.RecyclerView_gift), 0).findViewById(R.id.btn_lingqu));
        assertFalse(server.find("gifts", "gift_id", "3").getAsJsonObject("taken").has("1"));
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog"));
    }

    @Test
    public void takeACouponOnce() {
        signIn("player01", "123456");
        GameDetActivity det = game("1");
        click(det, R.id.btn_daijinquan);
        PopupWindow coupons = popup();
        RecyclerView list = coupons.getContentView().findViewById(R.id.recyclerView);
        Idle.settle();
        // Taking a coupon shows the success toast, disables the row's button with the taken label,
        // and lowers the coupon's stock on the server to 2.
        click(row(list, 0).findViewById(R.id.btn_receive));
        assertEquals("领取成功", toast());
        assertEquals("已领取", text(row(list, 0), R.id.btn_receive));
        assertEquals(2, server.find("coupons", "id", "1").get("stock").getAsInt());
        assertFalse(row(list, 0).findViewById(R.id.btn_receive).isEnabled());
    }

    @Test
    public void collectAndUncollect() {
        signIn("player01", "123456");
        GameDetActivity det = game("5");
        // Each click toggles the collect state: the seed list of 2 grows to 3 and then returns to
        // 2.
        click(det, R.id.btn_collect);
        assertEquals(3, server.user("1").getAsJsonArray("collect").size());
        click(det, R.id.btn_collect);
        assertEquals(2, server.user("1").getAsJsonArray("collect").size());
    }

    @Test
    public void aGuestIsSentToSignIn() {
        GameDetActivity det = game("1");
        // A guest's collect, star rating and back press each start the sign-in screen. The back
        // press is taken, and the detail screen stays open.
        click(det, R.id.btn_collect);
        assertEquals("LoginAccountActivity", nextScreen(det));
        click(det, R.id.btn_pingjia);
        click(det, R.id.btn_img_xing_3);
        assertEquals("LoginAccountActivity", nextScreen(det));
        det.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Idle.settle();
        assertEquals("LoginAccountActivity", nextScreen(det));
        assertFalse(det.isFinishing());
    }

    @Test
    public void newsOfTheGame() {
        GameDetActivity det = game("1");
        RecyclerView news = det.findViewById(R.id.recycler_huodong);
        // The screen lists 2 news items while the more popup lists all 14. A click on the first
        // item opens NewsDetailActivity with article_id 1.
        assertEquals(2, rows(news));
        click(det, R.id.tv_huodong_more);
        RecyclerView all = popup().getContentView().findViewById(R.id.recyclerView);
        assertEquals(14, rows(all));
        click(row(news, 0));
        Intent article = nextActivity(det);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, article.getIntExtra("article_id", 0));
    }

    @Test
    public void serversOfTheGameAndAReminder() {
        signIn("player01", "123456");
        GameDetServerActivity servers = open(GameDetServerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetServerActivity.class).putExtra("game_id", "1"));
        // Server 1 is already open, so its button shows that state. Setting a reminder on the
        // third server changes its label and adds user 1's id to that server's notice list.
        RecyclerView list = servers.findViewById(R.id.RecyclerView_open);
        assertEquals(3, rows(list));
        assertEquals("已开服", text(row(list, 0), R.id.btn_notice));
        click(row(list, 2).findViewById(R.id.btn_notice));
        assertEquals("取消提醒", text(row(list, 2), R.id.btn_notice));
        assertTrue(server.find("servers", "id", "3").getAsJsonArray("notice").contains(server.user("1").get("id")));
    }

    @Test
    public void rebatesOfTheGame() {
        GameDetActivity det = game("1");
        click(det, R.id.btn_fanli);
        // The rebate button starts CashBackActivity. The test opens it from that intent and reads
        // the first row's text.
        Intent intent = nextActivity(det);
        CashBackActivity rebate = open(CashBackActivity.class, intent);
        RecyclerView list = rebate.findViewById(R.id.recyclerView);
        assertEquals("充值返利10%", text(row(list, 0), R.id.tv_zi));
    }

    @Test
    public void shareTheGameToQq() {
        // QQ is installed as a stub package so the share popup offers it and the share can reach
        // the success toast.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        GameDetActivity det = game("1");
        click(det, R.id.btn_share);
        PopupWindow share = popup();
        assertNotNull(share);
        click(share.getContentView().findViewById(R.id.btn_qq));
        assertEquals("分享成功", toast());
    }
}
