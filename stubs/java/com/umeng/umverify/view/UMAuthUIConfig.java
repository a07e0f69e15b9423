// Stand-in for Umeng U-Verify one-click sign-in, a carrier sign-in service that can't be had: it reads the device's own number and answers a token made from it (code 600000), which stubs/server resolves to that number.
package com.umeng.umverify.view;

/** What the auth page shows: its title, the sign-in button's text, the privacy policy's name. */
public class UMAuthUIConfig {
    public String navText = "";
    public String logBtnText = "本机号码一键登录";
    public String privacyName = "";
    public String privacyUrl = "";

    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyName = name;
            config.privacyUrl = url;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
