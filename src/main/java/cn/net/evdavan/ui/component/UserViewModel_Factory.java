/*
 * Builds UserViewModel objects from four providers: the data, push and global repositories and a
 * UAIDToken. The constructor or create stores the providers. Each get reads them in that order and
 * passes the values to newInstance, which calls the UserViewModel constructor, so every get yields
 * a new UserViewModel. The dependencies are whatever each provider returns.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.PushRepository;
import cn.net.evdavan.util.uaid.UAIDToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<UAIDToken> uaidProvider;

  public UserViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider, Provider<UAIDToken> uaidProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.uaidProvider = uaidProvider;
  }

  @Override
  public UserViewModel get() {
    // Provider get calls run in argument order. If one provider throws, the later ones are not
    // read and no UserViewModel is built.
    return newInstance(dataRepositoryProvider.get(), pushRepositoryProvider.get(), globalRepositoryProvider.get(), uaidProvider.get());
  }

  public static UserViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider, Provider<UAIDToken> uaidProvider) {
    return new UserViewModel_Factory(dataRepositoryProvider, pushRepositoryProvider, globalRepositoryProvider, uaidProvider);
  }

  public static UserViewModel newInstance(DataRepository dataRepository,
      PushRepository pushRepository, GlobalRepository globalRepository, UAIDToken uaid) {
    return new UserViewModel(dataRepository, pushRepository, globalRepository, uaid);
  }
}
