/*
 * Builds one OkHttpClient with EvdavanInterceptor and a Retrofit instance on top of it, so
 * Retrofit services and the raw calls made through okHttpClient share the same client and
 * interceptor.
 */
package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.remote.interceptor.EvdavanInterceptor

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
class ServiceGenerator @Inject constructor() {

    private val client: OkHttpClient
    private val retrofit: Retrofit

    init {
        client = OkHttpClient.Builder()
            .addInterceptor(EvdavanInterceptor())
            .build()
        // Retrofit requires a base URL ending in a slash, which "/app_v1/" supplies; service paths
        // resolve relative to it.
        retrofit = Retrofit.Builder()
            .baseUrl(Constants.baseHost + "/app_v1/")
            .client(client)
            .addConverterFactory(CosGsonConverterFactory.create())
            .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    val okHttpClient: OkHttpClient
        get() = client
}
