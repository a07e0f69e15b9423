package com.bralalix.intermodal.tools;

/**
 * The process's start state. It begins as {@link AppStatus#STATUS_RECYCLE}, so an activity
 * restored after the process was killed goes back to the splash; SplashActivity sets it normal.
 */
public class AppStatusManager {
    private static AppStatusManager instance;
    private int appStatus = AppStatus.STATUS_RECYCLE;

    public static synchronized AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
