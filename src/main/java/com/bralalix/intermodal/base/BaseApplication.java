/*
 * Runs process-wide setup when the application is created. It stores the context in MCUtils, then
 * initializes utilities, bus registrations, the database, the OkGo HTTP layer, Aria, third-party
 * tools, the X5 web core, Umeng analytics and AdManager, in that order. initOkGo builds one
 * OkHttpClient with a logging interceptor, 10-second timeouts and an in-memory cookie jar. It
 * hands that client to the OkGo singleton together with a shared Content-Type header, no caching
 * and no retries.
 */
package com.bralalix.intermodal.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.okgo.HttpLoggingInterceptor;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.cache.CacheMode;
import com.bralalix.intermodal.http.okgo.cookie.CookieJarImpl;
import com.bralalix.intermodal.http.okgo.cookie.store.MemoryCookieStore;
import com.bralalix.intermodal.http.okgo.model.HttpHeaders;
import com.bralalix.intermodal.third.ThirdConfig;
import com.bralalix.intermodal.third.ThirdUtils;
import com.bralalix.intermodal.tools.BusRegistry;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.PromoteTools;
import com.mirinor.mob.AdManager;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * @Describe :Application基类
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {

        super.onCreate();
        // The static context is assigned before any other initializer in this method runs.
        MCUtils.con = this;
        Utils.init(this);
        BusRegistry.registerAll();
        SQLiteDbHelper.initDatabase(this);
        initOkGo();
        Aria.init(this);
        ThirdUtils.init(this);
        // Only the view-init result is used, and it is logged as a boolean; the core-init callback
        // does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                MCLog.e("app", "x5內核初始化状态：" + b);
            }
        };
        // The application context is passed in, not the Application itself, and the outcome
        // arrives later through the callback above.
        QbSdk.initX5Environment(getApplicationContext(), cb);//初始化x5内核
        // The channel argument joins a fixed label with the promote id from PromoteTools, and the
        // last argument is passed as null.
        UMConfigure.init(this, ThirdConfig.U_App_Key, "渠道id:" + PromoteTools.getInstance().getPromoteId(),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//统计模式
        UMConfigure.setLogEnabled(true);//开启log模式

        AdManager.init(this, "YOUR_AD_APP_ID");
    }


    /**
     * Configures the shared HTTP stack, and it must run before any OkGo request, which is why
     * onCreate calls it before the later SDK setup.
     */
    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY prints full request and response bodies, not just headers: only a debuggable build logs them.
        loggingInterceptor.setPrintLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度
        // The color level only changes how the logged lines are tagged and does not change what is
        // logged.
        loggingInterceptor.setColorLevel(Level.WARNING);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Read, write and connect timeouts are each 10000 ms, which is 10 seconds, so a stalled
        // request fails after at most that long per phase.
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自动管理cookie（或者叫session的保持）
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore())); //使用内存保持cookie

        // 其他统一的配置
        HttpHeaders headers = new HttpHeaders();
        //header不支持中文，不允许有特殊字符
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");//设置固定请求头
        // init(this) opens the chain because the other settings are applied to an initialized
        // singleton. With NO_CACHE the -1 cache time has no effect, and a retry count of 0 reports
        // a failure on the first error.
        OkGo.getInstance().init(this)                           //必须调用初始化
                .addCommonHeaders(headers)                      //全局公共头
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setCacheTime(-1L)                              //全局统一缓存时间，永不过期
                .setRetryCount(0);                              //全局统一超时重连次数，设置为0不重连
    }

}
