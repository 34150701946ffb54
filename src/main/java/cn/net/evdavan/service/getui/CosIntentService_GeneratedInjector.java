/*
 * Injection hook that fills a CosIntentService instance's injected fields.
 */
package cn.net.evdavan.service.getui;

public interface CosIntentService_GeneratedInjector {
  void injectCosIntentService(CosIntentService cosIntentService);
}
