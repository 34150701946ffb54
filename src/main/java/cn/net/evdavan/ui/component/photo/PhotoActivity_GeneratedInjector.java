/*
 * Hilt's member-injection entry for PhotoActivity, filling its injected fields.
 */
package cn.net.evdavan.ui.component.photo;

public interface PhotoActivity_GeneratedInjector {
  void injectPhotoActivity(PhotoActivity photoActivity);
}
