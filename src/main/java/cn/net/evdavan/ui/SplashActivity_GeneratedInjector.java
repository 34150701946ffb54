/*
 * Injection hook that fills a SplashActivity instance's injected fields.
 */
package cn.net.evdavan.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
