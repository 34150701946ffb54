/*
 * One injection hook that receives a DownloadingDialog instance.
 */
package cn.net.evdavan.ui.dialog;

public interface DownloadingDialog_GeneratedInjector {
  void injectDownloadingDialog(DownloadingDialog downloadingDialog);
}
