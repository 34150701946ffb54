// Stand-in for com.bytedance.crash.net.HttpSender (ByteDance/Volcengine APM crash SDK, not served by any registry).
// Plain: no crash-report server here. Each post is recorded in posts (URL and body) instead of sent.
package com.bytedance.crash.net;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HttpSender {

    public static final class Post {
        public final String url;
        public final JSONObject body;

        Post(String url, JSONObject body) {
            this.url = url;
            this.body = body;
        }
    }

    public static final List<Post> posts = new CopyOnWriteArrayList<>();

    public static void post(String url, JSONObject body) {
        posts.add(new Post(url, body));
    }
}
