/*
 * Declares one method, injectNoticeDialog, that takes the NoticeDialog instance to inject.
 */
package cn.net.evdavan.ui.component.home.notice.ui;

public interface NoticeDialog_GeneratedInjector {
  void injectNoticeDialog(NoticeDialog noticeDialog);
}
