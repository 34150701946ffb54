// Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served by any registry).
// Plain: no push service here. It keeps whether push is turned on (on until turned off) and records each
// feedback the app reports in feedbacks.
package com.igexin.sdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    public static final class Feedback {
        public final String taskId;
        public final String messageId;
        public final int actionId;

        Feedback(String taskId, String messageId, int actionId) {
            this.taskId = taskId;
            this.messageId = messageId;
            this.actionId = actionId;
        }
    }

    private static final PushManager INSTANCE = new PushManager();

    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    private volatile boolean pushTurnedOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The SDK starts its push service here; the stand-in has none to start. */
    public void initialize(Context context) {
    }

    public void turnOnPush(Context context) {
        pushTurnedOn = true;
    }

    public void turnOffPush(Context context) {
        pushTurnedOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushTurnedOn;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedbacks.add(new Feedback(taskId, messageId, actionId));
        return true;
    }
}
