/*
 * Registers ScanCaptureViewModel with Hilt's ViewModel lookup through two modules. One binds the
 * instance into a map, and the other adds the same string key to a key set. Both use the fully
 * qualified class name, so the two literals must stay identical.
 */
package cn.net.evdavan.ui.component.scanCapture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanCaptureViewModel_HiltModules {
  /**
   * Private and empty, so the holder class can't be instantiated; only its nested modules are
   * used.
   */
  private ScanCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.scanCapture.ScanCaptureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScanCaptureViewModel vm);
  }

  /**
   * Contributes only the key string, not the instance, so the set of known ViewModel keys can be
   * read without building any ViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.scanCapture.ScanCaptureViewModel";
    }
  }
}
