/*
 * Exposes KeyModule.provide() as a Factory<String> that always returns the same class-name key.
 * Only one instance of this stateless factory is kept.
 */
package cn.net.evdavan.ui.component.scanCapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from the holder class. The JVM creates it lazily on first
    // access, and creation is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() ever returned null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ScanCaptureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
