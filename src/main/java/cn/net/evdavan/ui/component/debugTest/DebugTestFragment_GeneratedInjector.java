/*
 * Declares the method Hilt calls to inject dependencies into DebugTestFragment.
 */
package cn.net.evdavan.ui.component.debugTest;

public interface DebugTestFragment_GeneratedInjector {
  void injectDebugTestFragment(DebugTestFragment debugTestFragment);
}
