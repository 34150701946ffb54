/*
 * Registers DownLoadingViewModel with Hilt's ViewModel factory. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set, so both strings must equal that name.
 */
package cn.net.evdavan.library.view.download;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownLoadingViewModel_HiltModules {
  private DownLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.library.view.download.DownLoadingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownLoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.library.view.download.DownLoadingViewModel";
    }
  }
}
