/*
 * Declares one method that takes the ScanCaptureActivity instance to inject.
 */
package cn.net.evdavan.ui.component.scanCapture;

public interface ScanCaptureActivity_GeneratedInjector {
  void injectScanCaptureActivity(ScanCaptureActivity scanCaptureActivity);
}
