package cn.net.evdavan.util

/**
 * 网络诊断：调用系统 ping 并解析输出
 */
object NetDiagnosticsUtil {

    /** ping 域名 pingCount 次（每次最多等 timeOut 秒），返回 ping 的输出；失败时为空串 */
    fun ping(domain: String, timeOut: Int, pingCount: Int): String = try {
        val process = ProcessBuilder("ping", "-c", pingCount.toString(), "-W", timeOut.toString(), domain)
            .redirectErrorStream(true)
            .start()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        output
    } catch (e: Exception) {
        ""
    }

    /** "PING host (1.2.3.4) ..." 中的 IP；没有时为空串 */
    fun parseRouteIp(pingOutput: String): String =
        Regex("""\((\d{1,3}(?:\.\d{1,3}){3})\)""").find(pingOutput)?.groupValues?.get(1) ?: ""

    /** 统计行 "n packets transmitted, m received" 中收到了回包（m > 0） */
    fun isReceivedDataPacketsState(pingOutput: String, pingCount: Int): Boolean {
        val match = Regex("""(\d+) packets transmitted, (\d+) (?:packets )?received""").find(pingOutput)
            ?: return false
        val received = match.groupValues[2].toInt()
        return received in 1..pingCount
    }
}
