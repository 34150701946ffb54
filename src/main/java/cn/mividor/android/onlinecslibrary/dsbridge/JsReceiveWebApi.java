/*
 * Handles messages sent from the web page through the JavaScript bridge, each a JSON object whose
 * "type" picks an action and whose "payload" carries its arguments. Navigation-style messages
 * (back, get_web_path, link, customEvent) are forwarded to the IVideoInterface, and toggle_flash
 * drives the flashlight. The permission messages check or request Android permissions and answer
 * the page through the CompletionHandler with a response built by JSONUtils.createJsonResponse.
 * Requests go through GyyxOnlineCS.requestPermission, so they depend on the delegate set there.
 * onRequestPermissionsResult offers a second way to answer, completing the handler saved in
 * pendingHandler from standard integer grant results.
 */
package cn.mividor.android.onlinecslibrary.dsbridge;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.mividor.android.onlinecslibrary.GyyxOnlineCS;
import cn.mividor.android.onlinecslibrary.interfaces.IVideoInterface;
import cn.mividor.android.onlinecslibrary.utils.FlashLampHelper;
import cn.mividor.android.onlinecslibrary.utils.JSONUtils;

public class JsReceiveWebApi {
    /**
     * Receives every non-permission action and the refusal notice from the media permission
     * branches.
     */
    private final IVideoInterface iVideoInterface;
    /**
     * Used for permission checks, as the FlashLampHelper context and as the activity given to the
     * permission delegate.
     */
    private final FragmentActivity fragmentActivity;
    private final Handler mainHandler;
    // 保存当前权限请求的 CompletionHandler
    private CompletionHandler<String> pendingHandler;

    public JsReceiveWebApi(IVideoInterface iVideoInterface, FragmentActivity fragmentActivity) {
        this.iVideoInterface = iVideoInterface;
        this.fragmentActivity = fragmentActivity;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Checks the type in order. back, apply_tts, customEvent and both permission types return;
     * get_web_path, link and toggle_flash fall through the later checks, none of which match, and
     * only reach the pendingHandler assignment. Only the permission types ever complete the
     * handler.
     */
    @JavascriptInterface
    public void callAppFunction(Object jsonObject, CompletionHandler<String> handler) {
        Log.d("----->GYYX", String.valueOf(jsonObject));
        // Both values come from the string form of the message; payload is parsed again below for
        // nested keys such as path, href, open, video and audio.
        String messageType1 = JSONUtils.getValueFromWeb(jsonObject.toString(), "type");
        String payload1 = JSONUtils.getValueFromWeb(jsonObject.toString(), "payload");
        // Example: payload {"needRefresh":true} calls needFreshStatus and then back; a missing or
        // false needRefresh calls only back.
        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("back")) {
            boolean needRefresh = JSONUtils.getBooleanValueFromWeb(payload1, "needRefresh", false);
            if (!TextUtils.isEmpty(payload1) && needRefresh) {
                //配置的刷新事件回调
                iVideoInterface.needFreshStatus();
                Log.d("----->GYYX", "ivr界面刷新");
            }
            //返回回调
            iVideoInterface.back();
            return;
        }

        // Ignored: the method returns without completing the handler.
        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("apply_tts")) {
            // 暂不处理
            return;
        }

        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("get_web_path")) {
            String value = JSONUtils.getValueFromWeb(payload1, "path");
            iVideoInterface.getWebViewShowType(value);
        }

        // The listener always receives an "href" key, set to an empty string when the payload has
        // none.
        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("link")) {
            String value = JSONUtils.getValueFromWeb(payload1, "href");
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(value)) {
                bundle.putString("href", value);
                iVideoInterface.getLinkMessage(bundle);
            } else {
                bundle.putString("href", "");
                iVideoInterface.getLinkMessage(bundle);
            }
        }

        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("customEvent")) {
            Bundle bundle = new Bundle();
            // The whole payload string is passed on, not a parsed field; an empty payload becomes
            // an empty string.
            if (!TextUtils.isEmpty(payload1)) {
                bundle.putString("customEvent", payload1);
                iVideoInterface.getCustomerEvent(bundle);
            } else {
                bundle.putString("customEvent", "");
                iVideoInterface.getCustomerEvent(bundle);
            }
            return;
        }


        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("toggle_flash")) {
            // open defaults to false, so a missing payload turns the flash off; a new
            // FlashLampHelper is built for every message.
            boolean open = JSONUtils.getBooleanValueFromWeb(payload1, "open", false);
            FlashLampHelper flashLampHelper = new FlashLampHelper(fragmentActivity);
            if (open) {
                flashLampHelper.openFlash();
            }
            if (!open) {
                flashLampHelper.closeFlash();
            }
        }
        // 将 handler 保存
        this.pendingHandler = handler;
        // The handler was saved just above for every type that reaches this point, so
        // onRequestPermissionsResult can complete it if the result arrives through that path.
        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("get_app_photo_library_permission")) {
            // Already granted: answer true at once without asking the delegate.
            if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                handler.complete(JSONUtils.createJsonResponse(true));
            } else {
                // The delegate reports one boolean per permission, and all must be true. An empty
                // array leaves grantedAfterRequest true, while [true, false] gives false.
                GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, (permissions1, grantResults) -> {
                    boolean grantedAfterRequest = true;
                    for (boolean result : grantResults) {
                        if (!result) {
                            grantedAfterRequest = false;
                            break;
                        }
                    }
                    if (grantedAfterRequest) {
                        handler.complete(JSONUtils.createJsonResponse(true));
                    } else {
                        handler.complete(JSONUtils.createJsonResponse(false));
                    }
                });
            }
            return;
        }


        if (!TextUtils.isEmpty(messageType1) && messageType1.equals("get_app_user_media")) {

            // The flags are compared with the string "true": video alone asks for CAMERA, audio
            // alone for RECORD_AUDIO, and both ask for the two together. If neither is "true", no
            // branch runs and the handler is never completed.
            String video = JSONUtils.getValueFromWeb(payload1, "video");
            String audio = JSONUtils.getValueFromWeb(payload1, "audio");
            // 仅请求摄像头权限
            if (video.equals("true") && !audio.equals("true")) {
                if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    handler.complete(JSONUtils.createJsonResponse(true));
                } else {
                    GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, new String[]{Manifest.permission.CAMERA}, (permissions1, grantResults) -> {
                        boolean grantedAfterRequest = true;
                        for (boolean result : grantResults) {
                            if (!result) {
                                grantedAfterRequest = false;
                                break;
                            }
                        }
                        if (grantedAfterRequest) {
                            handler.complete(JSONUtils.createJsonResponse(true));
                            Log.d("----->GYYX", "相机权限 权限1");
                        } else {
                            Log.d("----->GYYX", "拒绝了 相机权限 权限1");
                            handler.complete(JSONUtils.createJsonResponse(false));
                            // Unlike the photo-library branch, a refusal here also notifies
                            // userRefusePermission after replying false.
                            iVideoInterface.userRefusePermission();
                        }
                    });
                }
            }
            // 仅请求麦克风权限
            if (audio.equals("true") && !video.equals("true")) {
                if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    handler.complete(JSONUtils.createJsonResponse(true));
                } else {
                    GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, new String[]{Manifest.permission.RECORD_AUDIO}, (permissions1, grantResults) -> {
                        boolean grantedAfterRequest = true;
                        for (boolean result : grantResults) {
                            if (!result) {
                                grantedAfterRequest = false;
                                break;
                            }
                        }
                        if (grantedAfterRequest) {
                            handler.complete(JSONUtils.createJsonResponse(true));
                            Log.d("----->GYYX", "获取麦克风权限 权限2");
                        } else {
                            handler.complete(JSONUtils.createJsonResponse(false));
                            Log.d("----->GYYX", "拒绝了 获取麦克风权限 权限2");
                            iVideoInterface.userRefusePermission();
                        }
                    });
                }
            }

            if (video.equals("true") && audio.equals("true")) {
                // Each permission is checked separately; if only one is granted, both are still
                // requested together.
                boolean grantedCamera = ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                boolean grantedMicrophone = ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

                if (grantedCamera && grantedMicrophone) {
                    handler.complete(JSONUtils.createJsonResponse(true));
                    Log.d("----->GYYX", "已授权，直接返回");
                } else {
                    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                    // A refusal of either permission makes the whole reply false; for example,
                    // camera granted and microphone denied answers false and calls
                    // userRefusePermission.
                    GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, permissions, (permissions1, grantResults) -> {
                        boolean grantedAfterRequest = true;
                        for (boolean result : grantResults) {
                            if (!result) {
                                grantedAfterRequest = false;
                                break;
                            }
                        }

                        if (grantedAfterRequest) {
                            // 权限授予成功，处理逻辑
                            handler.complete(JSONUtils.createJsonResponse(true));
                            Log.d("----->GYYX", "获取相机和麦克风权限 权限3");
                        } else {
                            // 权限未被授予，处理逻辑
                            handler.complete(JSONUtils.createJsonResponse(false));
                            Log.d("----->GYYX", "拒绝了 获取相机和麦克风权限 权限3");
                            iVideoInterface.userRefusePermission();
                        }
                    });
                }
            }
            return;
        }

    }

    /**
     * Completes and clears pendingHandler from platform grant codes, looking only at the first
     * entry: [GRANTED, DENIED] answers true and an empty array answers false. With no saved
     * handler it only logs and clears the field.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("----->GYYX", "onRequestPermissionsResult2:" + grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，调用 handler 回调
            if (pendingHandler != null) {
                pendingHandler.complete(JSONUtils.createJsonResponse(true));
            }
        } else {
            // 权限被拒绝，处理相应的失败逻辑
            if (pendingHandler != null) {
                pendingHandler.complete(JSONUtils.createJsonResponse(false));
            }
        }
        // 清除保存的 handler
        pendingHandler = null;
    }


}
