/*
 * Turns the torch on or off on the first camera that reports a flash, using CameraManager;
 * openFlash and closeFlash both go through setTorch.
 */
package cn.mividor.android.onlinecslibrary.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

/**
 * 手电筒（带闪光灯的摄像头的 torch 模式）
 */
public class FlashLampHelper {
    private final CameraManager cameraManager;

    public FlashLampHelper(FragmentActivity activity) {
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }

    public void openFlash() {
        setTorch(true);
    }

    public void closeFlash() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        // getSystemService can return null, and in that case both calls do nothing.
        if (cameraManager == null) {
            return;
        }
        try {
            // Only the first camera with FLASH_INFO_AVAILABLE set to true is switched; if no
            // camera has it, nothing happens.
            for (String id : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    cameraManager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            // Access errors and unknown camera ids are logged, not thrown.
            Log.e("----->GYYX", "flash lamp failed", e);
        }
    }
}
