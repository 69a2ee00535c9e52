/* Plain stand-in for the push SDK (a push service, which does not run here): takes delivery receipts. */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Acknowledges a delivered message; nothing is sent anywhere. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }
}
