package com.bralalix.intermodal.tools;

/** The promote (channel) id this build was made for; "0" is the platform's own. */
public class PromoteTools {
    private static PromoteTools instance;
    private String promoteId = "0";

    public static synchronized PromoteTools getInstance() {
        if (instance == null) {
            instance = new PromoteTools();
        }
        return instance;
    }

    public String getPromoteId() {
        return promoteId;
    }
}
