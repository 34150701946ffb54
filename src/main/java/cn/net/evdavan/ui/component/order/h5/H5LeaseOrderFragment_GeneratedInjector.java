/*
 * Hilt's component implements this to inject H5LeaseOrderFragment's fields.
 */
package cn.net.evdavan.ui.component.order.h5;

public interface H5LeaseOrderFragment_GeneratedInjector {
  void injectH5LeaseOrderFragment(H5LeaseOrderFragment h5LeaseOrderFragment);
}
