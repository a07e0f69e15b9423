/*
 * Holds two int app status codes, 1 and -1, as compile-time constants.
 */
package com.bralalix.intermodal.tools;

public class AppStatus {
    /**
     * app正常正常状态
     */
    public static final int STATUS_NORMAL=1;

    /**
     * 在回收站中
     */
    public static final int STATUS_RECYCLE=-1;


}
