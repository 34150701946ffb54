/*
 * Hilt's member-injection entry for ScannerActivity, filling its injected fields.
 */
package cn.net.evdavan.ui.component.scanner;

public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
