/*
 * Declares the one method that injects a CabinetOperateResultFragment's dependencies.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface CabinetOperateResultFragment_GeneratedInjector {
  void injectCabinetOperateResultFragment(CabinetOperateResultFragment cabinetOperateResultFragment);
}
