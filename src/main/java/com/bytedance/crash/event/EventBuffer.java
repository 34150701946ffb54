/*
 * Buffers tagged JSON events for each session and uploads them in batches from one shared
 * background task. Each EventBuffer registers its upload queue in a static map keyed by its
 * session. Until a filter is set, events go to a per-instance pending list, and setFilter moves
 * the accepted ones into the upload queue. Adding an event or setting a filter makes sure the
 * single EventUploader is posted to run 30 seconds later. Each run drains the queues of all
 * registered sessions into one request, then posts itself again while either static counter is
 * above zero.
 */
package com.bytedance.crash.event;

import android.os.Process;
import android.text.TextUtils;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.config.Config;
import com.bytedance.crash.header.HeaderBuilder;
import com.bytedance.crash.net.HttpSender;
import com.bytedance.crash.net.UrlBuilder;
import com.bytedance.crash.session.Session;
import com.bytedance.crash.task.TaskScheduler;
import com.bytedance.crash.util.JsonUtils;
import com.bytedance.crash.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventBuffer {

    // Events that passed the filter, waiting to be uploaded
    private static ConcurrentHashMap<Session, ConcurrentLinkedQueue<Event>> queueMap = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<Session, ConcurrentLinkedQueue<Event>> queueRegistry = new ConcurrentHashMap<>();

    /**
     * Upload queue for this instance. The constructor puts this same object into the static map,
     * so the uploader drains it directly.
     */
    private ConcurrentLinkedQueue<Event> queue = new ConcurrentLinkedQueue<>();
    // Events collected before a filter was set
    private ConcurrentLinkedQueue<Event> pendingQueue;

    private EventFilter filter;
    /**
     * These counts are shared by all instances. queuedCount tracks events in upload queues and
     * pendingCount tracks events held before a filter is set. The uploader stops rescheduling only
     * when both are zero or below.
     */
    private static AtomicInteger queuedCount = new AtomicInteger(0);
    private static AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Mirrors the uploader's own flag. The uploader clears it when it stops, so the next addEvent
     * or setFilter posts the uploader again.
     */
    private static volatile boolean isScheduled = false;

    public EventBuffer(Session session) {
        queueMap.put(session, queue);
        pendingQueue = new ConcurrentLinkedQueue<>();
        queueRegistry.put(session, queue);
        scheduleUploader();
    }

    private static void scheduleUploader() {
        EventUploader uploader = EventUploader.getInstance();
        if (!uploader.isScheduled()) {
            uploader.setScheduled(true);
            isScheduled = true;
            // Any copy of the shared uploader already posted is removed before a new one is
            // queued, so repeated scheduling does not stack runs.
            TaskScheduler.removeTask(uploader);
            TaskScheduler.postDelayed(uploader, 30000L);
        }
    }

    private static void ensureUploaderScheduled() {
        if (!isScheduled) {
            scheduleUploader();
        }
    }

    /**
     * 设置事件过滤器。设置后将自动启用批量上传。
     * <p>
     * 之前已经收集的事件，将根据过滤结果来决定是否丢弃。
     */
    public final void setFilter(EventFilter eventFilter) {
        if (eventFilter == null) {
            return;
        }
        filter = eventFilter;
        // Drains the pending events once. Rejected events are dropped for good, and pendingCount
        // falls by one for each event either way.
        while (!pendingQueue.isEmpty()) {
            Event poll = pendingQueue.poll();
            pendingCount.decrementAndGet();
            if (eventFilter.accept(poll.mTag)) {
                queue.add(poll);
                queuedCount.addAndGet(1);
            }
        }
        ensureUploaderScheduled();
    }

    public final void addEvent(String tag, JSONObject data, JSONObject extra) {
        AtomicInteger atomicInteger;
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Without a filter, at most 100 events are kept pending
        if (filter == null && pendingCount.get() > 100) {
            return;
        }
        // The null check and the accept call both use this single read of the filter.
        EventFilter eventFilter = filter;
        if (eventFilter != null && !eventFilter.accept(tag)) {
            return;
        }
        String threadName = Thread.currentThread().getName();
        long time = System.currentTimeMillis();
        Event event = new Event(threadName, time, tag, data, extra);
        // Once a filter exists, events skip the pending list. For example, with a filter accepting
        // "crash", addEvent("crash", ...) goes straight to the upload queue and raises
        // queuedCount.
        if (filter == null) {
            pendingQueue.add(event);
            atomicInteger = pendingCount;
        } else {
            queue.add(event);
            atomicInteger = queuedCount;
        }
        atomicInteger.addAndGet(1);
        ensureUploaderScheduled();
    }

    /**
     * 在后台将事件数据上传到服务器
     */
    final static class EventUploader implements Runnable {

        private static EventUploader instance = new EventUploader();
        private volatile boolean scheduled = false;

        private EventUploader() {
        }

        public static EventUploader getInstance() {
            return instance;
        }

        @Override
        public final void run() {
            try {
                JSONArray events = new JSONArray();
                int pid = Process.myPid();
                long now = System.currentTimeMillis();
                Iterator it = queueMap.keySet().iterator();
                // This counter spans all sessions, so once the limit is hit, the remaining
                // sessions and leftover events wait for the next run.
                int uploaded = 0;
                boolean limitReached = false;
                String deviceId = "0";
                while (it.hasNext()) {
                    Session session = (Session) it.next();
                    ConcurrentLinkedQueue<Event> queue = queueMap.get(session);
                    if (queue != null) {
                        JSONArray jSONArray = new JSONArray();
                        while (!queue.isEmpty()) {
                            jSONArray.put(queue.poll().toJson());
                            queuedCount.decrementAndGet();
                            // At most 100 events per upload
                            if (++uploaded > 100) {
                                limitReached = true;
                                break;
                            }
                        }
                        if (jSONArray.length() != 0) {
                            JSONObject jSONObject = new JSONObject();
                            // The device_id sent in the URL comes from the last session that
                            // contributed events.
                            deviceId = session.getDeviceId("0");
                            jSONObject.put("data", jSONArray);
                            // Each session gets its own entry with its own header. All headers in
                            // one run share the same timestamp and pid.
                            JSONObject header = HeaderBuilder.build(session, now, CrashType.ENSURE, pid).json;
                            header.put("from", "npth");
                            jSONObject.put("header", header);
                            events.put(jSONObject);
                            if (limitReached) {
                                break;
                            }
                        }
                    }
                }
                if (!JsonUtils.isEmpty(events)) {
                    String baseUrl = Config.getBaseUrl();
                    HashMap params = new HashMap<>();
                    params.put("device_id", deviceId);
                    params.put("os", "Android");
                    params.put("sdk_version", "4.0.1");
                    params.put("from", "npth");
                    String url = UrlBuilder.buildUrl(baseUrl, params);
                    JSONObject body = new JSONObject();
                    body.put("list", events);
                    HttpSender.post(url, body);
                }
            } catch (Throwable th) {
                Logger.log(th);
            }
            // Stops when nothing is queued or pending, clearing both flags so the next addEvent or
            // setFilter restarts the cycle. Otherwise the uploader runs again in 30 seconds.
            if (queuedCount.get() <= 0 && pendingCount.get() <= 0) {
                scheduled = false;
                isScheduled = false;
                return;
            }
            TaskScheduler.postDelayed(this, 30000L);
            isScheduled = true;
        }

        final boolean isScheduled() {
            return scheduled;
        }

        final void setScheduled(boolean scheduled) {
            this.scheduled = scheduled;
        }

    }

}
