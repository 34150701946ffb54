// Stand-in for me.devilsen.czxing.view.ScanListener (czxing scanner library, not served by any registry).
package me.devilsen.czxing.view;

import me.devilsen.czxing.code.BarcodeFormat;

public interface ScanListener {

    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();
}
