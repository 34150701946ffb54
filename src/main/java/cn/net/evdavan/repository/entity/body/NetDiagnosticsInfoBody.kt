package cn.net.evdavan.repository.entity.body

/**
 * The network check report sent to the log collector.
 */
data class NetDiagnosticsInfoBody(
    var basicInfos: BasicInfo? = null,
    var tracerouteDiagnose: List<TracerouteDiagnose>? = null,
    var manualServers: List<ManualServer>? = null,
    var phoneEncrypt: String? = null,
)
