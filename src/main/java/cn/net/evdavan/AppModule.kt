package cn.net.evdavan

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The application-wide module App_HiltComponents.SingletonC installs. Every type the app injects has an
 * @Inject constructor (RemoteData builds its EvdavanService from ServiceGenerator), so it provides nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
