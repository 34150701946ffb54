package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.EmbeddedH5DomainDTO
import retrofit2.Response

/**
 * Takes no arguments; RemoteData.fetchEmbeddedH5Domain reads the envelope.
 */
suspend fun RemoteData.fetchEmbeddedH5DomainCommonProcessCall1(): Response<EmbeddedH5DomainDTO> {
    return service.fetchEmbeddedH5Domain()
}
