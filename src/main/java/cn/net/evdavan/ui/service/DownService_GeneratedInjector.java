/*
 * One injection hook that receives a DownService instance.
 */
package cn.net.evdavan.ui.service;

public interface DownService_GeneratedInjector {
  void injectDownService(DownService downService);
}
