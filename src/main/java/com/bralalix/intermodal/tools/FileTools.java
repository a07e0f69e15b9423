/*
 * Builds and creates per-app storage directories. When external storage is mounted, the path is
 * external storage/Android/data/<package>/<type>; otherwise it is the app cache directory.
 * MCUtils.con must be set before any directory method is called, because the package name and
 * cache directory come from it.
 */
package com.bralalix.intermodal.tools;

import android.os.Environment;

import java.io.File;

public class FileTools {
    private static FileTools fileTools;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static FileTools getInstance() {
        if (fileTools == null) {
            fileTools = new FileTools();
        }
        return fileTools;
    }

    /**
     * 得到缓存图片目录 目录为  外部存储/Android/data/包名/icon，SD卡不可用时为缓存目录
     */
    public File getIconDir() {
        return getDir("icon");
    }

    public File getDownDir() {
        return getDir("ApkDownLoad");
    }

    public File getUpDataAppDir() {
        return getDir("UpDataApp");
    }


    /**
     * 得到游戏下载后存放的路径
     */
    public String getGamePath(String gameName) {
        // For example, gameName "abc" gives <download dir>/abc.apk, and this call also creates the
        // directory if it is missing.
        return getDir("ApkDownLoad").getAbsolutePath() + "/" + gameName + ".apk";
    }

    private File getDir(String dirType) {
        StringBuilder builder = new StringBuilder();

        // When storage is not mounted, dirType is ignored, so the icon, download and update calls
        // all return the same cache directory.
        if (isSDAvailable()) {
            builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            builder.append(File.separator);
            builder.append("Android");
            builder.append(File.separator);
            builder.append("data");
            builder.append(File.separator);
            builder.append(MCUtils.con.getPackageName());
            builder.append(File.separator);
            builder.append(dirType);
        }else {
            builder.append(MCUtils.con.getCacheDir().getAbsolutePath());
        }
        File file = new File(builder.toString());
        // The boolean from mkdirs is ignored, and the File is returned either way.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;

    }

    public static boolean isSDAvailable() {
        // 判断SD卡是否可用
        String status = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so read-only media returns false.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
