/*
 * Bridges page JavaScript and native objects over a WebView by exchanging JSON text. Page calls
 * enter through the "_dsbridge" interface into dispatch, which finds the target in objects by
 * namespace and invokes a @JavascriptInterface method on it by reflection. Async methods answer
 * later through a ReplyHandler that runs the page's callback. Native calls from callHandler wait
 * in pendingCalls until the page calls _dsb.dsinit, and the page's answers return through
 * _dsb.returnValue, matched by call id. callId, pendingCalls and returnHandlers are shared across
 * threads under the view's monitor.
 */
package cn.mividor.android.onlinecslibrary.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView 上的 JS 桥（dsbridge 协议）。页面经 window._dsbridge.call("命名空间.方法", '{"data":参数,"_dscbstub":回调名}')
 * 调用 addJavascriptObject 注册的对象上带 @JavascriptInterface 的方法：(Object) 为同步，(Object, CompletionHandler) 为异步。
 * callHandler 调用页面注册的方法，页面的回复交给 OnReturnValue（页面初始化前的调用排队，dsinit 后发出）。
 */
public class DWebView extends WebView {
    private static final String TAG = "dsBridge";
    /**
     * Maps a namespace to its target object; "" is the default namespace and "_dsb" holds
     * InnerApi.
     */
    private final Map<String, Object> objects = new HashMap<>();
    private final Map<Integer, OnReturnValue<Object>> returnHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays non-null until the page calls dsinit, and callHandler queues here until then; null
     * means calls go straight to the page.
     */
    private List<String> pendingCalls = new ArrayList<>();
    /**
     * Incremented before use, so ids start at 1 and a reply without an id, read as 0, matches no
     * handler.
     */
    private int callId = 0;

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // WebView calls JavascriptInterface methods on a background thread, so dispatch and every
        // method it invokes run off the main thread.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName, argStr);
            }
        }, "_dsbridge");
        addJavascriptObject(new InnerApi(), "_dsb");
    }

    /** 注册 JS 可调用的对象；namespace 为 null 时是默认命名空间 */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object == null) {
            objects.remove(namespace);
        } else {
            objects.put(namespace, object);
        }
    }

    /** 调用页面注册的方法，回复交给 handler */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        String info;
        synchronized (this) {
            int id = ++callId;
            if (handler != null) {
                returnHandlers.put(id, (OnReturnValue<Object>) handler);
            }
            try {
                // data is the JSON text "[]", so the page receives no arguments; for example id 3
                // for "getInfo" gives {"method":"getInfo","callbackId":3,"data":"[]"}.
                info = new JSONObject().put("method", method).put("callbackId", id)
                        .put("data", new JSONArray().toString()).toString();
            } catch (Exception e) {
                return;
            }
            // This test runs under the lock that dsinit uses, so each call is either queued before
            // dsinit drains the list or sent directly after it.
            if (pendingCalls != null) {
                pendingCalls.add(info);
                return;
            }
        }
        evaluate("window._handleMessageFromNative(" + info + ")");
    }

    @Override
    public void loadUrl(String url) {
        // A new page must call dsinit again, so queuing starts over; javascript: URLs run in the
        // current page and keep the current state.
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                pendingCalls = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }

    private void evaluate(String script) {
        // evaluateJavascript must run on the main thread, so calls from other threads are posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private static Method findMethod(Object target, String name, boolean async) {
        try {
            // getMethod finds only public methods, inherited ones included, with exactly these
            // parameter types; a method without @JavascriptInterface is treated as absent.
            Method method = async
                    ? target.getClass().getMethod(name, Object.class, CompletionHandler.class)
                    : target.getClass().getMethod(name, Object.class);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private String dispatch(String methodName, String argStr) {
        String name = methodName.trim();
        // "user.getName" gives namespace "user" and method "getName"; "getName" gives namespace ""
        // and, because dot is -1, the whole name as the method.
        int dot = name.lastIndexOf('.');
        String namespace = dot < 0 ? "" : name.substring(0, dot);
        name = name.substring(dot + 1);
        JSONObject ret = new JSONObject();
        try {
            // Default failure reply, returned unchanged when the target or method is missing or
            // any step below throws.
            ret.put("code", -1).put("data", "");
            Object target = objects.get(namespace);
            if (target == null) {
                Log.w(TAG, "Js bridge called, but can't find a corresponding JavascriptObject: " + methodName);
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            String callback = args.optString("_dscbstub", "");
            Object arg = args.has("data") ? args.get("data") : null;
            Method async = findMethod(target, name, true);
            Method method = async != null ? async : findMethod(target, name, false);
            if (method == null) {
                Log.w(TAG, "Not find method \"" + name + "\" implementation in namespace \"" + namespace + "\"");
                return ret.toString();
            }
            // Lets invoke reach methods that are declared on classes that are not public.
            method.setAccessible(true);
            if (async != null) {
                // Returns code 0 at once; the result reaches the page later through the callback
                // named in _dscbstub, if there is one.
                method.invoke(target, arg, new ReplyHandler(callback));
            } else {
                Object value = method.invoke(target, arg);
                ret.put("data", value == null ? "" : value);
            }
            ret.put("code", 0);
        } catch (Exception e) {
            Log.e(TAG, "Call " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private class ReplyHandler implements CompletionHandler<Object> {
        private final String callback;

        ReplyHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            reply(retValue, true);
        }

        @Override
        public void complete() {
            reply(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            reply(value, false);
        }

        private void reply(Object value, boolean complete) {
            // With no callback name the page expects no reply, so results are dropped.
            if (callback.isEmpty()) {
                return;
            }
            try {
                // Putting the value in a JSON object and reading .data back gives the page a
                // correctly quoted value; null becomes JSON null.
                JSONObject ret = new JSONObject().put("code", 0).put("data", value == null ? JSONObject.NULL : value);
                String script = callback + "(" + ret + ".data);";
                // Callback "cb7" with "ok" gives cb7({"code":0,"data":"ok"}.data); a complete
                // reply also appends delete window.cb7, so later replies find no function, while
                // progress replies keep it.
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluate(script);
            } catch (Exception e) {
                Log.e(TAG, "reply failed", e);
            }
        }
    }

    /** 协议自带的方法（命名空间 _dsb） */
    private class InnerApi {
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            if (!(args instanceof JSONObject)) {
                return false;
            }
            String methodName = ((JSONObject) args).optString("name").trim();
            String type = ((JSONObject) args).optString("type").trim();
            int dot = methodName.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : methodName.substring(0, dot));
            if (target == null) {
                return false;
            }
            String name = methodName.substring(dot + 1);
            boolean sync = findMethod(target, name, false) != null;
            boolean async = findMethod(target, name, true) != null;
            // "syn" asks for the one-argument form, "asyn" for the CompletionHandler form, and any
            // other type accepts either.
            return "syn".equals(type) ? sync : "asyn".equals(type) ? async : sync || async;
        }

        @JavascriptInterface
        public void dsinit(Object args) {
            List<String> calls;
            // Taking the queue under the lock makes later calls go out directly; a second dsinit
            // finds null and sends nothing.
            synchronized (DWebView.this) {
                calls = pendingCalls;
                pendingCalls = null;
            }
            if (calls != null) {
                for (String info : calls) {
                    evaluate("window._handleMessageFromNative(" + info + ")");
                }
            }
        }

        @JavascriptInterface
        public void returnValue(Object args) {
            if (!(args instanceof JSONObject)) {
                return;
            }
            JSONObject json = (JSONObject) args;
            int id = json.optInt("id");
            // Without "complete" the reply is final and its handler is removed; false keeps the
            // handler for more values under the same id.
            boolean complete = json.optBoolean("complete", true);
            OnReturnValue<Object> handler;
            synchronized (DWebView.this) {
                handler = complete ? returnHandlers.remove(id) : returnHandlers.get(id);
            }
            if (handler != null) {
                Object data = json.opt("data");
                // Handlers always run on the main thread.
                mainHandler.post(() -> handler.onValue(data));
            }
        }
    }
}
