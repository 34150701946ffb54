/*
 * App.onCreate casts the root component to this interface to inject itself.
 */
package cn.net.evdavan;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
