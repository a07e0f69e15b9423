package com.bralalix.intermodal.third;

/** Keys of the outside services. These are placeholders: each service issues its own to the app. */
public class ThirdConfig {
    public static final String U_App_Key = "YOUR_UMENG_APP_KEY";
    public static final String U_VERIFY_KEY = "YOUR_UMENG_VERIFY_KEY";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
