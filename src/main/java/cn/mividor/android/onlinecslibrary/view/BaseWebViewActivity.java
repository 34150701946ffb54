/*
 * Hosts the online customer-service web page in a bridged WebView and passes its events to the
 * embedding app. onCreate reads the index URL, token and String params from the launching Intent,
 * registers JsReceiveWebApi (built with this activity) as the page's script object, then builds
 * the page URL and loads it. The IVideoInterface methods set shared flags for display type,
 * refresh, user back and link events, and forward events to ListenerManager listeners. onNewIntent
 * and needFreshStatus mark the page for reload; onResume performs the reload and onPageFinished
 * hides the loading view afterwards. onStop reports a move to the background to the restart
 * listener only when neither a user back nor a link event came first, and onResume clears those
 * flags and reports false.
 */
package cn.mividor.android.onlinecslibrary.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.mividor.android.onlinecs.R;
import cn.mividor.android.onlinecslibrary.dsbridge.DWebView;
import cn.mividor.android.onlinecslibrary.dsbridge.JsReceiveWebApi;
import cn.mividor.android.onlinecslibrary.dsbridge.OnReturnValue;
import cn.mividor.android.onlinecslibrary.interfaces.IVideoInterface;
import cn.mividor.android.onlinecslibrary.interfaces.OnlineCSViewNeedRestartListener;
import cn.mividor.android.onlinecslibrary.utils.ListenerManager;
import cn.mividor.android.onlinecslibrary.utils.UrlUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BaseWebViewActivity extends FragmentActivity implements IVideoInterface {

    // 对应 h5 js 中的 webViewInHomeOrPopup
    private static final String WEB_VIEW_IN_POPUP = "popup";
    private static final String WEB_VIEW_IN_IVR = "ivr";

    /**
     * Set to null in onDestroy once the view is destroyed.
     */
    private DWebView dWebView;
    private LinearLayout llLoading;
    // js 接收 web 传递信息方法
    private JsReceiveWebApi jsReceiveWebApi;
    // 用户 token
    private String userToken = "";
    // 首页链接
    private String indexUrl = "";
    // 对应 onlineCS 中的 params
    private Map<String, String> params = new HashMap<>();
    // 是否已把链接事件透传给接入方
    private boolean receiveLinkMessage = false;
    // 用户是否手动返回退出SDK 界面
    private boolean userActiveBack = false;
    // 是否需要刷新页面
    private boolean needRefreshWebView = false;
    // 当前 webview 展示在哪个地方
    private String webViewInHomeOrPopup = "";
    // 文件选择自定义callback
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; onActivityResultAboveL answers it once and then
     * clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code that ties onActivityResult back to the chooser launched in onShowFileChooser.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1000;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        Log.d("----->GYYX", "生命周期 onCreate");
        setStatusBarStyle();

        Intent intent = getIntent();
        // A missing extra gives null here, and isIndexOrigin then denies every page permission
        // request because of its empty check.
        indexUrl = intent.getStringExtra("indexUrl");
        userToken = intent.getStringExtra("token");
        // Only String or null values from the params Bundle are kept; see getOnlineCSParams.
        params = getOnlineCSParams(intent);

        // Created before initWebView because it is registered as the page's script object there.
        jsReceiveWebApi = new JsReceiveWebApi(this, this);

        initWebView();
    }

    /**
     * 初始化 webview 以及设置监听
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        llLoading = findViewById(R.id.ll_loading);

        dWebView = findViewById(R.id.ds_web_view);
        WebSettings webSetting = dWebView.getSettings();
        // The bridged page needs script and DOM storage; mixed content is blocked, so an https
        // page never loads http resources.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setDatabaseEnabled(true);
        // Lets page media start playing without a tap.
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Registered before the first loadUrl below, so the bridge object is already in place when
        // the page's script runs.
        dWebView.addJavascriptObject(jsReceiveWebApi, null);

        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // While the refresh flag is set, the next finished page clears it and hides the
                // loading view that onResume showed.
                if (needRefreshWebView) {
                    // 刷新完成，隐藏loading
                    needRefreshWebView = false;
                    llLoading.setVisibility(View.GONE);
                }
            }
        });

        dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Log.d("----->GYYX", "webview 回调 onPermissionRequest\nWebView 收到权限请求: " + Arrays.toString(request.getResources()));
                // 在主线程将请求的权限全部赋给首页所在站点的 webview 页面
                runOnUiThread(() -> {
                    if (isIndexOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                        Log.d("----->GYYX", "将权限赋给 webview");
                    } else {
                        request.deny();
                        Log.d("----->GYYX", "非首页站点的权限请求，拒绝: " + request.getOrigin());
                    }
                });
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept until onActivityResult answers it; returning true tells the WebView that
                // this activity will call the callback.
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any MIME type, limited to openable content; the system chooser titled "File
                // Browser" lets the user pick the app.
                intent.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(intent, "File Browser"),
                        FILE_CHOOSER_RESULT_CODE);
                return true;
            }
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A blank 10x10 bitmap serves as the poster for videos that have none.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);//设置默认海报图
            }
        });

        // UrlUtils builds the URL from index URL, token, package name and params; onResume
        // rebuilds it the same way when refreshing.
        String url = UrlUtils.buildOnlineCSUrl(indexUrl, userToken, getPackageName(), params);
        dWebView.loadUrl(url);
        Log.d("----->GYYX", "11url:" + url);

    }

    /**
     * 权限回调，将授权结果返回给所需的方法
     *
     * @param requestCode 授权请求码
     * @param permissions 申请的权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("----->GYYX", "onRequestPermissionsResult 权限回调");
        // Passed on unchanged so the bridge object gets the system result for its requestCode.
        jsReceiveWebApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void back() {
        // 顶部返回按钮点击事件
        userActiveBack = true;
        Log.d("----->GYYX", "顶部按钮返回");
        // Setting userActiveBack keeps onStop from reporting this exit as a move to the
        // background. With a refresh pending the activity simply finishes; otherwise the host's
        // back listener decides how to leave.
        if (needRefreshWebView) {
            finish();
        } else {
            ListenerManager.getBackListener().onBack();
        }
    }

    @Override
    public void onBackPressed() {
        // 手势返回点击事件
        userActiveBack = true;
        // super.onBackPressed is never called, so the gesture never closes the activity by itself.
        // In popup the page's on_side_back handler is asked to close its camera view and its
        // return value is ignored; in ivr nothing happens; any other type goes to the host's back
        // listener.
        if (WEB_VIEW_IN_POPUP.equals(webViewInHomeOrPopup)) {
            // 如果是相机tab，需要通知 web 关闭相机界面
            dWebView.callHandler("on_side_back", new OnReturnValue<Object>() {
                @Override
                public void onValue(Object object) {
                }
            });
            Log.d("----->GYYX", "手势返回-通知H5关闭相机界面");
        } else if (WEB_VIEW_IN_IVR.equals(webViewInHomeOrPopup)) {
            // 如果是ivr tab，不响应手势返回
            Log.d("----->GYYX", "手势返回-ivr界面禁止手势返回");
        } else {
            // 其他界面则只需要执行关闭sdk 界面
            ListenerManager.getBackListener().onBack();
            Log.d("----->GYYX", "手势返回-通知接入方关闭sdk界面");
        }
    }

    @Override
    public void getLinkMessage(Bundle info) {
        Log.d("----->GYYX", "超链事件");
        // The flag tells onStop that leaving for the link target is not a move to the background.
        receiveLinkMessage = true;
        ListenerManager.getReceiveLinkMessageListener().receiveLinkMessage(info);
    }

    @Override
    public void getCustomerEvent(Bundle event) {
        Log.d("----->GYYX", "自定义事件");
        // Custom events set the same flag as links, with the same effect on onStop.
        receiveLinkMessage = true;
        ListenerManager.getCustomEventListener().receiveCustomEvent(event);
    }

    @Override
    public void getWebViewShowType(String webViewType) {
        // Stored as given; only "popup" and "ivr" change how back gestures are handled.
        webViewInHomeOrPopup = webViewType;
    }

    @Override
    public void needFreshStatus() {
        // Only marks the page: the reload happens on the next onResume, and while the flag is set
        // back() finishes instead of calling the listener.
        needRefreshWebView = true;
    }

    @Override
    public void userRefusePermission() {
        // A refusal closes the activity only when it was launched with scene "ivr"; other scenes
        // stay open.
        if (WEB_VIEW_IN_IVR.equals(params.get("scene"))) {
            // 麦克风 ivr界面拒绝权限，直接执行返回
            finish();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("----->GYYX", "生命周期 onStop");
        OnlineCSViewNeedRestartListener tempListener = ListenerManager.getViewNeedRestartListener();
        // 用户没有手动触发返回事件，并且没有点击超链事件，只能认为是切入后台了，此时需要通知接入方
        if (!userActiveBack && !receiveLinkMessage && tempListener != null) {
            // Example: pressing home with no back or link first sends true; tapping a link first
            // sends nothing, because receiveLinkMessage is true.
            tempListener.viewNeedRestart(true);
            Log.e("----->GYYX", "生命周期 onStop 直接切后台");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("----->GYYX", "生命周期 onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("----->GYYX", "生命周期 onRestart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 及时把 webview 从内存移除
        if (dWebView != null) {
            // Stopped, blanked, cache cleared and child views removed before destroy, then set to
            // null so the destroyed view is not used again.
            dWebView.stopLoading();
            dWebView.loadUrl("about:blank");
            dWebView.clearCache(true);
            dWebView.removeAllViews();
            dWebView.destroy();
            dWebView = null;
            Log.e("----->GYYX", "生命周期 onDestroy，彻底销毁 webview");
        }

        Log.e("----->GYYX", "生命周期 onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are reset on every return to the foreground, so they only affect the next
        // onStop.
        userActiveBack = false;
        receiveLinkMessage = false;
        if (needRefreshWebView) {
            // 需要刷新界面，则加载空白页，显示 loading
            dWebView.loadUrl("about:blank");
            // A blank page is loaded first so the old content disappears behind the loading view
            // until the rebuilt index URL finishes.
            llLoading.setVisibility(View.VISIBLE);
            // 重新加载首页
            String url = UrlUtils.buildOnlineCSUrl(indexUrl, userToken, getPackageName(), params);
            dWebView.loadUrl(url);
            Log.e("----->GYYX", "生命周期 onResume，刷新url");
        }
        // Every resume sends false, undoing a true sent by onStop.
        OnlineCSViewNeedRestartListener tempListener = ListenerManager.getViewNeedRestartListener();
        if (tempListener != null) {
            tempListener.viewNeedRestart(false);
        }
        Log.d("----->GYYX", "生命周期 onResume，无需恢复界面，无需刷新url");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("----->GYYX", "生命周期 onNewIntent");
        // Replaces the stored intent so getIntent returns the newest extras.
        setIntent(intent);

        String newIndexUrl = intent.getStringExtra("indexUrl");
        String newUserToken = intent.getStringExtra("token");
        Map<String, String> newParams = getOnlineCSParams(intent);

        // 如果有变更，则需要刷新页面
        if (
                (!TextUtils.isEmpty(newIndexUrl) && !Objects.equals(newIndexUrl, indexUrl))
                        || (!TextUtils.isEmpty(newUserToken) && !Objects.equals(newUserToken, userToken))
                        || !Objects.equals(newParams, params)
        ) {
            // Empty URL or token extras count as no change, and params are compared as maps, so a
            // missing Bundle equals an empty one; e.g. the same URL and token with scene changed
            // from popup to ivr still triggers a reload. An empty new URL keeps the old one.
            if (!TextUtils.isEmpty(newIndexUrl)) {
                indexUrl = newIndexUrl;
            }
            userToken = intent.getStringExtra("token");
            params = newParams;
            // The reload waits for onResume, which follows onNewIntent for a running activity.
            needRefreshWebView = true;
            Log.d("----->GYYX", "生命周期 onNewIntent，需要刷新 url");
        }
    }

    /**
     * 判断请求来源是否与首页链接属于同一站点
     */
    private boolean isIndexOrigin(Uri origin) {
        // A missing origin or index URL denies; port and path are never compared.
        if (origin == null || TextUtils.isEmpty(indexUrl)) {
            return false;
        }
        Uri index = Uri.parse(indexUrl);
        // Scheme and host are compared ignoring case, and a null index scheme or host never
        // matches.
        return index.getScheme() != null && index.getScheme().equalsIgnoreCase(origin.getScheme())
                && index.getHost() != null && index.getHost().equalsIgnoreCase(origin.getHost());
    }

    /**
     * 返回 onlineCS Params
     */
    private Map<String, String> getOnlineCSParams(Intent intent) {
        // Returns an empty map rather than null, so callers can compare and read it directly.
        Bundle bundle = intent.getBundleExtra("params");
        if (bundle == null) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            // Non-String values are skipped; null values keep their key with a null value.
            if (obj == null || obj instanceof String) {
                map.put(key, (String) obj);
            }
        }
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A result that arrives with no pending callback is ignored.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback from onShowFileChooser is answered first when it is set.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            }
            else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(
            int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        // A cancelled or failed pick delivers null, which the WebView treats as no file chosen.
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
                return;
            }
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Multi-select results come as ClipData; e.g. two picked items give a two-URI array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // When both are present, the single data URI replaces the ClipData array.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Cleared after answering so a later result cannot reach the same callback twice.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * 设置状态栏样式：白色背景、深色字体
     */
    private void setStatusBarStyle() {
        // The window must draw the system bar background for setStatusBarColor to take effect, and
        // the translucent flag is cleared so the white color shows.
        Window window = getWindow();
        // 允许绘制状态栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 取消透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏的颜色
        window.setStatusBarColor(Color.WHITE);
        // Dark status bar icons and text keep them readable on the white bar.
        View decorView = window.getDecorView();
        // 状态栏字体设置为深色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
