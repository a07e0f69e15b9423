/*
 * Robolectric tests for the video tab of MainActivity. They cover the danmu switch and its saved
 * preference, playback and likes in the recommended list, paging of the liked list, and opening a
 * liked video in VideoDZDetActivity. The @Before step turns off the agreement and advert dialogs
 * and switches the video tab and danmu on. videoTab() then opens main on that tab, so every test
 * starts from the same screen. Likes are checked both on screen and in the server's videos data,
 * against the id of user "1".
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.SplashActivity;
import com.bralalix.intermodal.ui.activity.VideoDZDetActivity;
import com.bralalix.intermodal.ui.fragment.HomeVideoDZFragment;
import com.bralalix.intermodal.ui.fragment.HomeVideoTJFragment;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends AppTest {

    @Before
    public void videoTabOn() {
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        Constant.MAIN_VIDEO_STATUS = 1;
        Constant.IS_SHOW_DANMU = true;
    }

    /**
     * Each call builds a new MainActivity and clicks btn_video. Anything carried between two calls
     * must therefore come from preferences or static fields.
     */
    private MainActivity videoTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_video);
        return main;
    }

    @Test
    public void theDanmuSwitchIsSavedAcrossARestart() {
        MainActivity main = videoTab();
        // One click turns danmu off. Both the saved preference and the button's off icon must
        // follow.
        click(main, R.id.btn_tanmu);
        assertFalse(SharedPreferencesUtils.getDanmu(main));
        assertEquals(R.mipmap.sp_btn_bullet_off, shadowOf(main.findViewById(R.id.img_danmu).getBackground()).getCreatedFromResId());
        // IS_SHOW_DANMU is forced back to true, so the check after the splash proves the splash
        // reloads it from the saved preference.
        Constant.IS_SHOW_DANMU = true;
        open(SplashActivity.class);
        assertFalse(Constant.IS_SHOW_DANMU);
        MainActivity again = videoTab();
        assertEquals(R.mipmap.sp_btn_bullet_off, shadowOf(again.findViewById(R.id.img_danmu).getBackground()).getCreatedFromResId());
        // Switching to the liked list hides the danmu button.
        click(again, R.id.btn_zan);
        assertEquals(android.view.View.GONE, again.findViewById(R.id.btn_tanmu).getVisibility());
    }

    @Test
    public void recommendedVideosPlayWithLikesAndDanmu() {
        signIn("player01", "123456");
        MainActivity main = videoTab();
        HomeVideoTJFragment tj = fragment(main, HomeVideoTJFragment.class);
        SuperPlayerView player = tj.getView().findViewById(R.id.superVodPlayerView);
        // The first recommended video plays from files/video1.mp4 on the server.
        assertEquals(server.base + "/files/video1.mp4", player.getModel().url);
        // Leaving the video tab and coming back must move the player state from 2, while on the
        // find tab, to 1, back on the video tab.
        click(main, R.id.btn_find);
        assertEquals(2, player.getPlayState());
        click(main, R.id.btn_video);
        assertEquals(1, player.getPlayState());
        assertEquals("星辰冒险", text(tj.getView(), R.id.tv_name));
        final java.util.List<String> flown = new java.util.ArrayList<>();
        ((ViewGroup) tj.getView().findViewById(R.id.barrageView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(android.view.View parent, android.view.View child) {
                flown.add(((android.widget.TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(android.view.View parent, android.view.View child) {
            }
        });
        // Two clicks turn the switch off and back on from the @Before value, so the barrage must
        // still show lines.
        click(main, R.id.btn_tanmu);
        click(main, R.id.btn_tanmu);
        // Waits for the three danmu lines of the first video, then checks that they arrive in the
        // seed data's order.
        Idle.until(() -> flown.size() == 3, "the danmu lines");
        assertEquals("[太好看了, 求下载地址, 画质不错]", flown.toString());
        click(tj.getView().findViewById(R.id.btn_zan));
        assertEquals("1", text(tj.getView(), R.id.tv_zan_num));
        // The like is stored on video 1 under user 1's id, and the on-screen count reads 1.
        assertTrue(server.find("videos", "id", "1").getAsJsonArray("likes").contains(server.user("1").get("id")));
        click(tj.getView().findViewById(R.id.btn_next));
        assertEquals("三国霸业", text(tj.getView(), R.id.tv_name));
        // With danmu switched off, moving to the next video and letting 5000 of idle time pass
        // must add no lines.
        click(main, R.id.btn_tanmu);
        flown.clear();
        click(tj.getView().findViewById(R.id.btn_next));
        Idle.advance(5000);
        assertEquals("[]", flown.toString());
    }

    @Test
    public void aFailedPageOfLikedVideosKeepsTheListAndIsAskedAgain() {
        // The first seed video gets a like from id "1" and is copied eleven times. The assertions
        // below therefore expect twelve liked videos: ten rows on the first page and twelve after
        // the next page.
        com.google.gson.JsonArray videos = server.data.getAsJsonArray("videos");
        videos.get(0).getAsJsonObject().getAsJsonArray("likes").add("1");
        copies(videos, videos.get(0).getAsJsonObject(), 11);
        signIn("player01", "123456");
        MainActivity main = videoTab();
        click(main, R.id.btn_zan);
        View dz = fragment(main, HomeVideoDZFragment.class).getView();
        assertEquals(10, rows(dz.findViewById(R.id.recyclerview)));
        // The next page is pulled while VIDEO_LIST_DZ is unreachable. The list must stay visible,
        // and a second pull must load the remaining rows.
        unreachable("VIDEO_LIST_DZ", () -> pull(dz.findViewById(R.id.smartRefresh), -300));
        assertEquals(View.VISIBLE, dz.findViewById(R.id.smartRefresh).getVisibility());
        pull(dz.findViewById(R.id.smartRefresh), -300);
        assertEquals(12, rows(dz.findViewById(R.id.recyclerview)));
    }

    @Test
    public void likedVideosPlayFromTheChosenOne() {
        signIn("player01", "123456");
        MainActivity main = videoTab();
        click(main, R.id.btn_zan);
        RecyclerView liked = fragment(main, HomeVideoDZFragment.class).getView().findViewById(R.id.recyclerview);
        // player01 starts with no liked videos.
        assertEquals(0, rows(liked));
        click(main, R.id.btn_tuijian);
        View tj = fragment(main, HomeVideoTJFragment.class).getView();
        // The sequence next, like, next, like likes the second and third recommended videos, which
        // gives two rows in the liked list.
        click(tj.findViewById(R.id.btn_next));
        click(tj.findViewById(R.id.btn_zan));
        click(tj.findViewById(R.id.btn_next));
        click(tj.findViewById(R.id.btn_zan));
        click(main, R.id.btn_zan);
        assertEquals(2, rows(liked));
        // Row 1 is passed on as selected_pos 1, and the detail screen opens on that video, 仙剑奇缘.
        // Its like button there removes user 1's like from video 3.
        click(row(liked, 1));
        Intent intent = nextActivity(main);
        assertEquals(1, intent.getIntExtra("selected_pos", -1));
        VideoDZDetActivity det = open(VideoDZDetActivity.class, intent);
        HomeVideoTJFragment player = fragment(det, HomeVideoTJFragment.class);
        assertEquals("仙剑奇缘", text(player.getView(), R.id.tv_name));
        click(player.getView().findViewById(R.id.btn_zan));
        assertFalse(server.find("videos", "id", "3").getAsJsonArray("likes").contains(server.user("1").get("id")));
    }
}
