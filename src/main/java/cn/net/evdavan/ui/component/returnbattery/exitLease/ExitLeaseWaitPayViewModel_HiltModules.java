/*
 * Registers ExitLeaseWaitPayViewModel with Hilt's ViewModel factory. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the set
 * of keys Hilt knows about.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExitLeaseWaitPayViewModel_HiltModules {
  private ExitLeaseWaitPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExitLeaseWaitPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or Hilt cannot resolve the
      // ViewModel.
      return "cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel";
    }
  }
}
