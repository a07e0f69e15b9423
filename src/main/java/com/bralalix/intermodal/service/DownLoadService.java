/*
 * Runs Aria downloads for games that already have a row in the local DB and records each task's
 * state on that row. onStartCommand resumes the game's stored task when its key still equals the
 * url; otherwise it creates a new task and saves its id. Aria's callbacks find the row again
 * through gameOf. After a stop, failure or completion, the service stops itself once Aria reports
 * no running task.
 */
package com.bralalix.intermodal.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.bralalix.intermodal.db.DBGame;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.tools.FileTools;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;

/**
 * Downloads game packages with Aria (extras url, id, taskid) to FileTools.getGamePath(id). It
 * keeps each game's DBGame row in step with Aria's events, matched by url: waiting 7, preparing 8,
 * running 4, stopped 1, failed 5, done 2. A finished package gets its package name stored and
 * is offered for installation.
 */
public class DownLoadService extends Service {
    private static final String TAG = "DownLoadService";

    @Override
    public void onCreate() {
        super.onCreate();
        // Events reach the task* methods through DownLoadService$$DownloadListenerProxy.
        Aria.download(this).register();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        String id = intent.getStringExtra("id");
        String taskid = intent.getStringExtra("taskid");
        // A game with no DB row is ignored, so the caller must store the game first.
        DBGame game = SQLiteDbHelper.getGame(id);
        if (TextUtils.isEmpty(url) || game == null) {
            return START_NOT_STICKY;
        }
        // taskid must be the decimal id of an earlier Aria task, because Long.parseLong throws on
        // anything else.
        DownloadEntity entity = TextUtils.isEmpty(taskid) ? null : Aria.download(this).getDownloadEntity(Long.parseLong(taskid));
        // Resumes only when the stored task still downloads this url; a new url for the same game
        // starts a new task.
        if (entity != null && url.equals(entity.getKey())) {
            Aria.download(this).load(entity.getId()).resume();
        } else {
            long created = Aria.download(this).load(url).setFilePath(FileTools.getInstance().getGamePath(id), true).create();
            // The new task's id is stored so a later start can resume it. Status 7 is written at
            // once, before Aria's first event.
            game.taskid = String.valueOf(created);
            game.url = url;
            game.status = 7;
            SQLiteDbHelper.addGame(game);
        }
        return START_NOT_STICKY;
    }

    /** The DBGame row of the game the task downloads (its file is <game id>.apk), or null. */
    private DBGame gameOf(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        // Turns the file name into the game id, so .../42.apk gives 42. The url check ignores
        // events from a task whose row now points at another url.
        DBGame game = SQLiteDbHelper.getGame(new java.io.File(entity.getFilePath()).getName().replace(".apk", ""));
        return game != null && entity.getKey().equals(game.url) ? game : null;
    }

    private void setStatus(DownloadTask task, int status) {
        DBGame game = gameOf(task);
        if (game != null) {
            game.status = status;
            // taskid is refreshed on every event, so the row names the task that reported last.
            game.taskid = String.valueOf(task.getDownloadEntity().getId());
            SQLiteDbHelper.addGame(game);
        }
    }

    void onWait(DownloadTask task) {
        setStatus(task, 7);
    }

    void onPre(DownloadTask task) {
        setStatus(task, 8);
    }

    void running(DownloadTask task) {
        setStatus(task, 4);
    }

    void taskStop(DownloadTask task) {
        setStatus(task, 1);
        stopWhenIdle();
    }

    void taskFail(DownloadTask task) {
        // A null task has no row to find, so only the idle check runs.
        if (task != null) {
            setStatus(task, 5);
        }
        stopWhenIdle();
    }

    void taskComplete(DownloadTask task) {
        DBGame game = gameOf(task);
        if (game != null) {
            String path = task.getDownloadEntity().getFilePath();
            // getPackageArchiveInfo returns null when the file can't be read as an APK, and
            // packageName is then stored as null.
            PackageInfo info = getPackageManager().getPackageArchiveInfo(path, 0);
            game.status = 2;
            game.packageName = info == null ? null : info.packageName;
            SQLiteDbHelper.addGame(game);
            MCLog.w(TAG, "下载完成：" + path + "，包名：" + game.packageName);
            MCUtils.installAPK(path);
        }
        stopWhenIdle();
    }

    private void stopWhenIdle() {
        // Any task still running keeps the service alive, so one finished download doesn't end the
        // others.
        if (Aria.download(this).getDRunningTask() == null || Aria.download(this).getDRunningTask().isEmpty()) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so Aria stops delivering events to this
        // instance.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
