/*
 * Fetches the given url on a background thread with OkGo's shared client and writes the body to
 * update.apk in the update directory. Then, on the main thread, it either starts the install or
 * shows a toast, and stops itself. Any exception or non-2xx status counts as failure. A start
 * without a url stops at once.
 */
package com.bralalix.intermodal.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.tools.FileTools;
import com.bralalix.intermodal.tools.MCUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/** Downloads the app's new version (extra url) into FileTools.getUpDataAppDir(), then asks to install it. */
public class UpDataAppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The file name is fixed, so each run overwrites the previous update.apk.
        final File apk = new File(FileTools.getInstance().getUpDataAppDir(), "update.apk");
        final Handler main = new Handler(Looper.getMainLooper());
        // The network call blocks, so it runs off the main thread, where onStartCommand is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try (Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    // The status is checked only after the body has been written, so an error page
                    // is saved to the file too but still reported as failure.
                    ok = response.isSuccessful();
                } catch (Exception e) {
                    ok = false;
                }
                final boolean done = ok;
                // installAPK, the toast and stopSelf all run on the main thread through this
                // handler.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            MCUtils.installAPK(apk.getAbsolutePath());
                        } else {
                            MCUtils.TS("更新下载失败，请稍候再试");
                        }
                        stopSelf();
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
