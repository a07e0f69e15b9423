/*
 * Drives game downloads end to end. The detail screen's button records the game in the DB and asks
 * for DownLoadService, the test starts that service as the system would, and then waits on the DB
 * row's status. The statuses seen here are 0 just after the click, 8 while preparing, 1 when
 * stopped, 2 when downloaded and 3 for an installed game. Each test signs in first, and downloads
 * are switched on before every test.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.view.View;

import com.bralalix.intermodal.db.DBGame;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.service.DownLoadService;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.FileTools;
import com.bralalix.intermodal.ui.activity.GameDetActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DownloadTest extends AppTest {

    @Before
    public void downloadsOn() {
        // The screens read this shared static, so it is set before each test opens a detail
        // screen.
        Constant.DOWN_BTN_STATUS = 1;
    }

    private GameDetActivity game(String id) {
        return open(GameDetActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", id));
    }

    /** The system's part: runs the service the screen asked for. */
    private void runService(GameDetActivity det) {
        // Robolectric only records a started service, so the recorded intent is pulled and the
        // service is created and started by hand. This call must follow the click that asked for
        // the service.
        Intent start = shadowOf(det).getNextStartedService();
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void downloadAGameAndInstallIt() {
        signIn("player01", "123456");
        GameDetActivity det = game("1");
        click(det, R.id.btn_dowm);
        assertEquals(0, SQLiteDbHelper.getGame("1").status);
        runService(det);
        // The download finishes later, so the test waits on the row's status instead of checking
        // right away.
        Idle.until(() -> SQLiteDbHelper.getGame("1").status == 2, "the download");
        DBGame row = SQLiteDbHelper.getGame("1");
        assertEquals("com.example.star", row.packageName);
        assertTrue(new File(FileTools.getInstance().getGamePath("1")).length() > 0);
        // On completion the app starts a view intent with the APK MIME type, which is how an
        // install is asked for.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aStoppedDownloadContinuesToTheEnd() {
        signIn("player01", "123456");
        // A 3000 ms delay on the stub's files keeps the download preparing long enough to stop it;
        // the delay is set back to 0 before the last resume so the rest can complete.
        server.data.addProperty("files_delay_ms", 3000);
        GameDetActivity det = game("2");
        click(det, R.id.btn_dowm);
        runService(det);
        Idle.until(() -> SQLiteDbHelper.getGame("2").status == 8, "preparing");
        // While a download runs, the progress button stops it and its label becomes the continue
        // text. A fresh detail screen reads the same label back from the DB row.
        click(det, R.id.btn_dowm_progress);
        Idle.until(() -> SQLiteDbHelper.getGame("2").status == 1, "the stop");
        assertEquals("继续下载", text(det, R.id.btn_dowm_progress));

        GameDetActivity again = game("2");
        assertEquals("继续下载", text(again, R.id.btn_dowm_progress));
        click(again, R.id.btn_dowm_progress);
        runService(again);
        Idle.until(() -> SQLiteDbHelper.getGame("2").status == 8, "preparing again");
        click(again, R.id.btn_dowm_progress);
        Idle.until(() -> SQLiteDbHelper.getGame("2").status == 1, "the second stop");
        server.data.addProperty("files_delay_ms", 0);
        // Each resume asks for the service again, so runService follows every click that restarts
        // the download.
        click(again, R.id.btn_dowm_progress);
        runService(again);
        Idle.until(() -> SQLiteDbHelper.getGame("2").status == 2, "the rest of the download");
        assertEquals("com.example.sanguo", SQLiteDbHelper.getGame("2").packageName);
        assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
    }

    @Test
    public void anInstalledGameOpens() {
        signIn("player01", "123456");
        // A row already at status 2, plus an installed package with a launcher activity, makes the
        // screen move the row to 3 and offer to open it. Clicking then starts that package.
        DBGame row = new DBGame();
        row.id = "4";
        row.url = server.filesBase + "/files/game4.apk";
        row.packageName = "com.example.racing";
        row.status = 2;
        SQLiteDbHelper.addGame(row);
        android.content.pm.PackageInfo racing = new android.content.pm.PackageInfo();
        racing.packageName = "com.example.racing";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(racing);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.racing");
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.racing";
        info.activityInfo.name = "com.example.racing.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, info);

        GameDetActivity det = game("4");
        assertEquals(3, SQLiteDbHelper.getGame("4").status);
        assertEquals("打开", text(det, R.id.btn_dowm_progress));
        click(det, R.id.btn_dowm_progress);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.racing", open.getComponent().getPackageName());
    }

    @Test
    public void myGamesListAndDeleteTheSelected() {
        signIn("player01", "123456");
        DBGame paused = new DBGame();
        // With game 1 paused in the DB, the download tab shows two rows, game 1 first and labelled
        // as paused.
        paused.id = "1";
        paused.status = 1;
        SQLiteDbHelper.addGame(paused);
        com.bralalix.intermodal.ui.activity.MyGameActivity my = open(com.bralalix.intermodal.ui.activity.MyGameActivity.class);
        androidx.recyclerview.widget.RecyclerView down = com.bralalix.intermodal.ui.fragment.MyGameDownFragment.instance.getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(down));
        assertEquals("星辰冒险", text(row(down, 0), R.id.tv_game_name));
        assertEquals("已暂停下载", text(row(down, 0), R.id.tv_game_msg));
        // Manage mode shows the select boxes. Deleting the one selected row removes it on the
        // server and from the list.
        click(my, R.id.btn_manage);
        click(row(down, 0).findViewById(R.id.btn_select));
        click(my, R.id.btn_delete);
        assertEquals(1, server.user("1").getAsJsonArray("downloads").size());
        assertEquals(1, rows(down));

        click(my, R.id.tab_collect);
        androidx.recyclerview.widget.RecyclerView collect = com.bralalix.intermodal.ui.fragment.MyGameCollectFragment.instance.getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows(collect));
        click(my, R.id.btn_manage);
        // Select all followed by delete empties the server's collect list and shows the
        // empty-state layout.
        click(my, R.id.btn_select_all);
        click(my, R.id.btn_delete);
        assertEquals(0, server.user("1").getAsJsonArray("collect").size());
        assertEquals(View.VISIBLE, com.bralalix.intermodal.ui.fragment.MyGameCollectFragment.instance.getView().findViewById(R.id.layout_no_data).getVisibility());
    }
}
