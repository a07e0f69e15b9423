package com.bralalix.intermodal.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared helpers: the global context, toasts, the loading dialog, the discount rules,
 * input filters, and handing off to installed apps.
 */
public class MCUtils {
    public static Context con;
    private static ProgressDialog loadDialog;

    public static void TS(String msg) {
        MCHToast.makeText(con, msg, Toast.LENGTH_SHORT).show();
    }

    /** The message of a failed request: the server's msg, or a plain network notice. */
    public static String getErrorString(Response<?> response) {
        Throwable e = response == null ? null : response.getException();
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            return "网络异常，请稍候再试";
        }
        if (e instanceof java.net.ConnectException || e instanceof java.net.SocketTimeoutException) {
            return "网络异常，请稍候再试";
        }
        return e.getMessage();
    }

    public static void ShowLoadDialog(Activity activity) {
        DissLoadDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadDialog = new ProgressDialog(activity);
        loadDialog.setMessage("加载中...");
        loadDialog.setCancelable(true);
        loadDialog.show();
    }

    public static void DissLoadDialog() {
        if (loadDialog != null) {
            try {
                loadDialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window is already gone with its activity
            }
            loadDialog = null;
        }
    }

    /** A discount in 折 is shown only when it is a number above 0 and below 10. */
    public static boolean canDiscount(String value) {
        Double d = number(value);
        return d != null && d > 0 && d < 10;
    }

    /** A rebate ratio in % is shown only when it is a number above 0. */
    public static boolean canRatio(String value) {
        Double d = number(value);
        return d != null && d > 0;
    }

    private static Double number(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The share of a gift's codes still left, in whole percent: surplus of total. */
    public static String getPercentage(int total, int surplus) {
        if (total <= 0) {
            return "0";
        }
        return String.valueOf(Math.round(surplus * 100f / total));
    }

    public static String format2(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Blocks spaces in the field; a maxLength above 0 also limits its length. */
    public static void setEditNoInputSpace(EditText editText, int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s = source.subSequence(start, end).toString();
                return s.contains(" ") ? s.replace(" ", "") : null;
            }
        });
        if (maxLength > 0) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** Asks the system to install the APK at path. */
    public static void installAPK(String path) {
        File file = new File(path);
        if (!file.exists()) {
            TS("安装包不存在，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(con, con.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        con.startActivity(intent);
    }

    /** Opens the installed app of packageName. */
    public static void OpenGame(String packageName) {
        Intent intent = TextUtils.isEmpty(packageName) ? null : con.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            TS("游戏未安装");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Opens a QQ chat with the given number. */
    public static void toQQChat(Activity activity, String qq) {
        if (!isQQAvilible(activity)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        activity.startActivity(intent);
    }

    /** Whether QQ is installed; tells the user when it isn't. */
    public static boolean isQQAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : new String[]{"com.tencent.mobileqq", "com.tencent.tim", "com.tencent.qqlite"}) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // try the next one
            }
        }
        TS("请先安装QQ");
        return false;
    }

    /** Opens a page of the server as the signed-in user: a guest signs in first. */
    public static void getAuthCode(Activity activity, String url) {
        openWithAuthCode(activity, url, false);
    }

    /** Opens an H5 game as the signed-in user, full screen without the title bar. */
    public static void getAuthCodePlayH5Game(Activity activity, String url, int screenType) {
        openWithAuthCode(activity, url, true);
    }

    private static void openWithAuthCode(final Activity activity, final String url, final boolean game) {
        if (SQLiteDbHelper.getUser() == null) {
            activity.startActivity(new Intent(activity, LoginAccountActivity.class));
            return;
        }
        OkGo.<McResponse<String>>post(HttpCom.GET_AUTH_CODE)
                .tag(activity)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", url + (url.contains("?") ? "&" : "?") + "auth_code=" + response.body().data);
                        intent.putExtra("hide_title", game);
                        intent.putExtra("can_back", !game);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        TS(getErrorString(response));
                    }
                });
    }
}
