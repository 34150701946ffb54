// Stand-in for me.devilsen.czxing.view.ScanView (czxing scanner library, not served by any registry).
// No camera here: openCamera() only marks the camera open and no frames arrive by themselves. A preview frame
// (NV21/YUV bytes) handed to onPreviewFrame is decoded for real with com.google.zxing:core while scanning, and a
// code found goes to the ScanListener, as the camera's frames would.
package me.devilsen.czxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanView extends FrameLayout {

    private final ScanBox scanBox = new ScanBox(this);
    private ScanListener scanListener;
    private int scanMode;
    private boolean cameraOpen, scanning, flashlightOn;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPreviewFrame(byte[] data, int x, int y, int cropWidth, int cropHeight, int previewWidth,
                               int previewHeight) {
        if (!cameraOpen || !scanning || scanListener == null) return;
        Result result;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight, x, y,
                    cropWidth, cropHeight, false);
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return;
        }
        scanListener.onScanSuccess(result.getText(), BarcodeFormat.valueOf(result.getBarcodeFormat().name()));
    }

    public void openCamera() { cameraOpen = true; }

    public void closeCamera() {
        cameraOpen = false;
        flashlightOn = false;
    }

    public void startScan() { scanning = true; }

    public void stopScan() { scanning = false; }

    public void onDestroy() {
        stopScan();
        closeCamera();
    }

    public void setScanMode(int mode) { scanMode = mode; }

    public void setScanListener(ScanListener listener) { scanListener = listener; }

    public void openFlashlight() { flashlightOn = cameraOpen; }

    public void closeFlashlight() { flashlightOn = false; }

    public ScanBox getScanBox() { return scanBox; }
}
