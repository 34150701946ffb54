// Stand-in for com.qiyukf.unicorn.api.Unicorn (Qiyu customer-service SDK, not served by any registry).
// Plain: there is no chat service here. It keeps the user set and records each service window opened (for whom,
// with which title and source) in openedSessions instead of showing the chat.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {

    public static final class OpenedSession {
        public final String userId;
        public final String title;
        public final ConsultSource source;

        OpenedSession(String userId, String title, ConsultSource source) {
            this.userId = userId;
            this.title = title;
            this.source = source;
        }
    }

    public static final List<OpenedSession> openedSessions = new CopyOnWriteArrayList<>();
    /** The user set last, null after logout. */
    public static volatile YSFUserInfo userInfo;

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        YSFUserInfo user = userInfo;
        openedSessions.add(new OpenedSession(user == null ? null : user.userId, title, source));
    }

    public static void logout() {
        userInfo = null;
    }
}
