/*
 * Robolectric tests for the launch path. The splash screen reads its configuration from the test
 * server, then moves on to the open advert or to main. The advert and guide screens hand off to
 * main. Main shows its tabs, a one-time agreement dialog, a back-press toast and an update dialog.
 * Each test opens a screen through the AppTest helpers, drives it by clicks or by advancing Idle,
 * and then checks the next Intent, static Constant fields or server data. Tests set Constant
 * fields and preferences before opening a screen, so the screen takes the branch under test.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.bean.AdvBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.AdActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.SplashActivity;
import com.bralalix.intermodal.ui.activity.WelcomeGuideActivity;
import com.bralalix.intermodal.ui.dialog.PrivacyPolicyDialog;
import com.bralalix.intermodal.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashLoadsTheConfigurationThenShowsTheOpenAdvert() {
        SplashActivity splash = open(SplashActivity.class);
        // Idle is advanced by 300 before the next Intent is read, so the splash's delayed steps
        // have run.
        Idle.advance(300);
        Intent next = nextActivity(splash);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        // The advert reaches AdActivity as the Serializable extra "addata". Its game id 1 and the
        // Constant values below come from the server's seed data, which the splash loads.
        assertEquals(1, ((AdvBean) next.getSerializableExtra("addata")).getGame_id());
        assertEquals(3, Constant.GAMET_TYPE);
        assertEquals(1, Constant.CHANGE_GAME_TYPE);
        assertEquals("《隐私政策》", Constant.YINSI_TITLE);
        assertEquals("星辰冒险", Constant.homeData.getRecommend().get(0).getGame_name());
    }

    @Test
    public void splashWithoutAnAdvertGoesToMain() {
        // Blanking the data of the open_adv entry leaves the splash with no advert, so it must
        // skip AdActivity.
        server.obj("open_adv").addProperty("data", "");
        SplashActivity splash = open(SplashActivity.class);
        Idle.advance(300);
        assertEquals("MainActivity", nextScreen(splash));
    }

    @Test
    public void aFailedHomeRequestStillLeavesTheSplash() {
        // homeData is cleared first, so a value left by an earlier test cannot hide the failed
        // home request.
        Constant.homeData = null;
        unreachable("HOME_DATA", () -> {
            SplashActivity splash = open(SplashActivity.class);
            Idle.advance(300);
            assertEquals("MainActivity", nextScreen(splash));
        });
    }

    @Test
    public void advertSkipsToMainOrOpensItsGame() {
        AdvBean adv = new AdvBean();
        adv.setData(server.base + "/img/open_adv.png");
        adv.setType(1);
        adv.setGame_id(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("addata", adv);
        AdActivity ad = open(AdActivity.class, intent);
        // Skipping leads to main with a game_id of 0, which differs from the advert's game id 5.
        click(ad, R.id.btn_skip);
        Intent main = nextActivity(ad);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("game_id", -1));

        // A fresh AdActivity is opened because the first one has already moved on. Clicking the
        // image passes the advert's game id 5 instead.
        ad = open(AdActivity.class, intent);
        click(ad, R.id.img_ad);
        assertEquals(5, nextActivity(ad).getIntExtra("game_id", -1));
    }

    @Test
    public void guideShowsItsPagesThenMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeGuideActivity.class)
                .putExtra("list_guide", new ArrayList<>(Arrays.asList("a.png", "b.png")));
        WelcomeGuideActivity guide = open(WelcomeGuideActivity.class, intent);
        // With two guide pages, the start button is hidden on page 0. It is clicked only after
        // moving to the last page, index 1.
        assertFalse(guide.findViewById(R.id.btn_start).isShown());
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        click(guide, R.id.btn_start);
        assertEquals("MainActivity", nextScreen(guide));

        // Opened with no list_guide extra, the guide has no pages to show and must go straight to
        // main.
        WelcomeGuideActivity empty = open(WelcomeGuideActivity.class);
        assertEquals("MainActivity", nextScreen(empty));
    }

    @Test
    public void mainShowsItsTabsAndTheAgreementOnce() {
        // MAIN_VIDEO_STATUS 1 turns on the video tab, which is part of the five pages expected
        // below. The titles are set because the agreement dialog shows them.
        Constant.MAIN_VIDEO_STATUS = 1;
        Constant.AGREEMENT_TITLE = "《用户注册协议》";
        Constant.YINSI_TITLE = "《隐私政策》";
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        MainActivity main = open(MainActivity.class);
        assertEquals(5, ((ViewPager) main.findViewById(R.id.pager_NoSlide)).getAdapter().getCount());
        // btn_my selects the last of the five pages, index 4.
        click(main, R.id.btn_my);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.pager_NoSlide)).getCurrentItem());

        PrivacyPolicyDialog privacy = (PrivacyPolicyDialog) dialog();
        assertEquals("《隐私政策》", text(privacy.findViewById(android.R.id.content), R.id.btn_privacy));
        // Agreeing closes the dialog and must be remembered: a second MainActivity must not show
        // the privacy dialog again.
        click(privacy.findViewById(R.id.btn_agree));
        assertFalse(privacy.isShowing());
        MainActivity again = open(MainActivity.class);
        assertFalse(dialog() instanceof PrivacyPolicyDialog && dialog().isShowing());

        // A back key event and a back press are both sent before the exit toast is read.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.onBackPressed();
        assertEquals("再按一次退出应用", toast());
    }

    @Test
    public void aNewerVersionAsksToUpdateAndARequiredOneCannotBeDismissed() {
        // The agreement and advert dialogs are turned off, so the dialog that opens is the update
        // dialog.
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        // The server reports version "2", and MUST_UPDATA 1 makes the update required.
        server.obj("about_us").addProperty("version", "2");
        Constant.MUST_UPDATA = 1;
        MainActivity main = open(MainActivity.class);
        UpdateDialog update = (UpdateDialog) dialog();
        assertTrue(update.isShowing());
        // A required update hides the later button, and a back press leaves the dialog showing.
        assertFalse(update.findViewById(R.id.btn_later).isShown());
        update.onBackPressed();
        assertTrue(update.isShowing());
        click(update.findViewById(R.id.btn_update));
        Intent service = shadowOf(main).getNextStartedService();
        assertNotNull(service);
        // The update button starts a service whose url extra is the APK path under the server's
        // filesBase.
        assertEquals(server.filesBase + "/files/app.apk", service.getStringExtra("url"));
        // MUST_UPDATA is static, so it is set back to 0 for later tests.
        Constant.MUST_UPDATA = 0;
    }
}
