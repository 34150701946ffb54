package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * Takes no arguments; the untyped Response<*> leaves parsing the body to the caller.
 */
suspend fun RemoteData.fetchEmbeddedH5Domain(): Response<*> {
    return service.fetchEmbeddedH5Domain()
}
