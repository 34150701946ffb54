// Stand-in for com.bytedance.crash.task.TaskScheduler (ByteDance/Volcengine APM crash SDK, not served by any
// registry). Real work: runs posted tasks, delayed, on the SDK's own background thread "npth-tasks".
package com.bytedance.crash.task;

import android.os.Handler;
import android.os.HandlerThread;

public final class TaskScheduler {

    private static Handler handler;

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("npth-tasks");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    public static void removeTask(Runnable task) {
        handler().removeCallbacks(task);
    }
}
