/*
 * Makes H5LeaseOrderViewModel available to Hilt's ViewModel factory. The binds method maps the
 * injected view model under its fully qualified class name, and the provider contributes the same
 * name to the key set. Both strings are matched, so renaming the class means changing them
 * together.
 */
package cn.net.evdavan.ui.component.order.h5;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H5LeaseOrderViewModel_HiltModules {
  private H5LeaseOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.order.h5.H5LeaseOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(H5LeaseOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.order.h5.H5LeaseOrderViewModel";
    }
  }
}
