/*
 * Base for activities that scales resources to a 1080-wide design, locks the screen to portrait
 * and sends the user back to SplashActivity when AppStatusManager reports a recycled state. Back
 * presses are first offered to HandleBackUtil.
 */
package com.bralalix.intermodal.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.tools.AppStatus;
import com.bralalix.intermodal.tools.AppStatusManager;
import com.bralalix.intermodal.tools.HandleBackUtil;
import com.bralalix.intermodal.ui.activity.SplashActivity;

/**
 * @Describe :Activity基类
 */
public class BaseActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Scaling runs before super.onCreate, so resources read during creation already use the
        // 1080-width density; getResources applies the same scaling on each later call.
        AdaptScreenUtils.adaptWidth(getResources(), 1080);
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        //如果App的状态不正常，跳转到闪屏页重新初始化数据，并直接关闭当前页面
        if (AppStatusManager.getInstance().getAppStatus() == AppStatus.STATUS_RECYCLE) {
            //app 位于后台被回收，随后重新打开
            Intent intentRestart = new Intent(this, SplashActivity.class);
            // Starting the splash screen and then finishing means this screen does not remain
            // under it on the back stack.
            startActivity(intentRestart);
            finish();
            return;
        }
    }

    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);//这里的1080是设计图的宽度
    }

    /**
     * 先交给可处理回退的Fragment处理，未处理时再执行默认回退
     */
    @Override
    public void onBackPressed() {
        // A true result means HandleBackUtil consumed the press, and only a false result reaches
        // the default behavior that closes the activity.
        if (!HandleBackUtil.handleBackPress(this))
            super.onBackPressed();
    }

}
