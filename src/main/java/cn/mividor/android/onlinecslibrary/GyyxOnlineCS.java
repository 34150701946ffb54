/*
 * Keeps one instance for the whole process that opens BaseWebViewActivity for an online
 * customer-service page and remembers the launch parameters so the page can be restarted.
 * loadOnlineCSUrl stores the url, the token and a copy of the extra parameters, then starts the
 * activity. On its first call it also registers application-wide lifecycle callbacks that track
 * the newest BaseWebViewActivity, which finishOnlineCSActivity later closes. The listener setters
 * hand callbacks to ListenerManager; the link and custom-event setters wrap them in a lambda that
 * also logs. Permission requests go to a PermissionListener that must be set beforehand with
 * setPermissionDelegate.
 */
package cn.mividor.android.onlinecslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.mividor.android.onlinecslibrary.interfaces.OnBackListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSCustomEventListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSMessageListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnlineCSViewNeedRestartListener;
import cn.mividor.android.onlinecslibrary.interfaces.PermissionListener;
import cn.mividor.android.onlinecslibrary.interfaces.PermissionResultCallback;
import cn.mividor.android.onlinecslibrary.utils.ListenerManager;
import cn.mividor.android.onlinecslibrary.view.BaseWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class GyyxOnlineCS {
    private static GyyxOnlineCS gyyxOnlineCS;
    /**
     * Set by each loadOnlineCSUrl call and reused by restartCustomView; both stay null until the
     * first load.
     */
    private String url, token;
    private Activity currentActivity;
    /**
     * A private copy of the caller's map, so later edits to that map do not change what a restart
     * sends.
     */
    private Map<String, String> pop;
    private PermissionListener permissionListener;
    /**
     * Set on the first load so the lifecycle callbacks are registered only once for the singleton.
     */
    private boolean lifecycleCallbacksRegistered;

    private GyyxOnlineCS() {
    }

    public static synchronized GyyxOnlineCS getInstance() {
        if (gyyxOnlineCS == null) {
            gyyxOnlineCS = new GyyxOnlineCS();
        }
        return gyyxOnlineCS;
    }

    /**
     * Starts the page with the extras "token" and "indexUrl" and a Bundle "params" built from pop;
     * a null pop gives an empty Bundle. For example, pop {"a":"1", null:"x"} yields params holding
     * only a=1, because the entry with a null key is skipped.
     */
    public void loadOnlineCSUrl(String url, String token, Map<String, String> pop, Context context) {
        this.url = url;
        this.token = token;
        this.pop = new HashMap<>();

        if (pop != null) {
            this.pop.putAll(pop);
        }

        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("indexUrl", url);

        // 将 pop 转换为 Bundle 对象
        Bundle params = new Bundle();
        for (Map.Entry<String, String> entry : this.pop.entrySet()) {
            String key = entry.getKey();
            if (key != null) {
                params.putString(key, entry.getValue());
            }
        }

        // 将 Bundle 嵌套到 Intent 中
        intent.putExtra("params", params);
        // Needed because context may be a non-Activity context, such as the application, and an
        // activity can only be started from there in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // 设置当前 Activity
        getCurrentActivity(context);
    }


    /**
     * 链接消息回调
     */
    public void receiveOnlineCSLinkMessage(OnLineCSMessageListener onLineCSMessageListener) {
        // The caller's listener runs first and the log line after it; a null listener would throw
        // only when a message arrives.
        ListenerManager.setReceiveLinkMessageListener(linkMessage -> {
            onLineCSMessageListener.receiveLinkMessage(linkMessage);
            Log.d("----->GYYX", "receiveOnlineCSLinkMessage 接收到回调");
        });
    }

    /**
     * 自定义事件
     */
    public void receiveCustomEvent(OnLineCSCustomEventListener onLineCSCustomEventListener) {
        ListenerManager.setCustomEventListener(customEvent -> {
            onLineCSCustomEventListener.receiveCustomEvent(customEvent);
            Log.d("----->GYYX", "receiveCustomEvent 接收到回调");
        });
    }

    /**
     * 用上次的参数重新加载客服页面
     */
    public void restartCustomView(Context context) {
        // Relies on an earlier loadOnlineCSUrl call; without one it launches with a null url and
        // token and an empty params Bundle.
        loadOnlineCSUrl(url, token, pop, context);
    }

    /**
     * 设置页面需要重启的回调
     */
    public void restartCustomViewListener(OnlineCSViewNeedRestartListener onlineCSViewNeedRestartListener) {
        ListenerManager.setViewNeedRestartListener(onlineCSViewNeedRestartListener);
    }

    /**
     * 返回监听
     */
    public void backListener(OnBackListener onBackListener) {
        ListenerManager.setBackListener(onBackListener);
    }

    /**
     * 结束当前activity
     */
    public void finishOnlineCSActivity() {
        // currentActivity is the BaseWebViewActivity that was last created, started or resumed.
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            currentActivity.finish();
        }
    }


    /**
     * 设置权限委托
     */
    public void setPermissionDelegate(PermissionListener permissionDelegate) {
        // Replaces any earlier delegate; passing null makes requestPermission only log.
        this.permissionListener = permissionDelegate;
    }

    /**
     * 通过权限委托申请权限
     */
    public void requestPermission(FragmentActivity activity, String[] permissions, PermissionResultCallback callback) {

        // Without a delegate the callback is never invoked, so the caller receives no result at
        // all.
        if (permissionListener != null) {
            permissionListener.requestPermissions(activity, permissions, callback);  // 使用代理处理权限请求
        } else {
            Log.e("GYYX", "未设置权限委托 PermissionDelegate，无法申请权限");
        }
    }

    /**
     * 记录当前的 Activity，供 finishOnlineCSActivity 使用
     */
    private void getCurrentActivity(Context context) {
        // 注册生命周期回调
        if (lifecycleCallbacksRegistered) {
            return;
        }
        // The flag is set before registering, so later loads go straight to the return above.
        lifecycleCallbacksRegistered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Created, started and resumed all record the activity, so when several
                // BaseWebViewActivity instances exist, the one most recently brought forward is
                // tracked.
                if (activity instanceof BaseWebViewActivity) {
                    currentActivity = activity;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof BaseWebViewActivity) {
                    currentActivity = activity;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof BaseWebViewActivity) {
                    currentActivity = activity;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the tracked instance dies: if instance A is destroyed after B
                // was resumed, currentActivity stays B.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
