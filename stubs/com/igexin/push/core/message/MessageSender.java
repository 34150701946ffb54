// Stand-in for com.igexin.push.core.message.MessageSender (Getui push SDK internals, not served by any registry).
// Plain: no push connection here. encodeContent makes the UTF-8 bytes of the content; send records each message
// (code and bytes) in sent.
package com.igexin.push.core.message;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageSender {

    public static final class Sent {
        public final int code;
        public final byte[] content;

        Sent(int code, byte[] content) {
            this.code = code;
            this.content = content;
        }
    }

    private static final MessageSender INSTANCE = new MessageSender();
    public static final List<Sent> sent = new CopyOnWriteArrayList<>();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public static byte[] encodeContent(String content) {
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }

    public static void send(Context context, int code, byte[] content) {
        sent.add(new Sent(code, content));
    }
}
