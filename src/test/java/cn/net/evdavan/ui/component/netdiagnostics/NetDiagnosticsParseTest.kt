/*
 * Feeds canned ping output to the package's parseHopIp and parsePingTimes and to
 * NetDiagnosticsUtil, and checks what each function pulls from the text.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import cn.net.evdavan.util.NetDiagnosticsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NetDiagnosticsParseTest {

    /**
     * Output of a ping that reached its host: two replies and a summary line reporting 2 received.
     */
    private val hostReply = """
        PING 10.2.3.4 (10.2.3.4) 56(84) bytes of data.
        64 bytes from 10.2.3.4: icmp_seq=1 ttl=55 time=9.1 ms
        64 bytes from 10.2.3.4: icmp_seq=2 ttl=55 time=12 ms

        --- 10.2.3.4 ping statistics ---
        2 packets transmitted, 2 received, 0% packet loss, time 1001ms
    """.trimIndent()

    @Test
    fun traceHopIsTheRouterWhereTheTtlRanOutOrTheHostItself() {
        // A reply from a router whose TTL ran out; the hop is that router's address, not the
        // target's.
        val expired = """
            PING 10.2.3.4 (10.2.3.4) 56(84) bytes of data.
            From 192.168.1.1 icmp_seq=1 Time to live exceeded
        """.trimIndent()
        assertEquals("192.168.1.1", parseHopIp(expired))
        assertEquals("10.2.3.4", parseHopIp(hostReply))
        // Output with no reply line and no TTL line yields null.
        assertNull(parseHopIp("PING 10.2.3.4 (10.2.3.4) 56(84) bytes of data.\n\n1 packets transmitted, 0 received"))
    }

    @Test
    fun replyTimesAndServerStateComeFromThePingLines() {
        // Times are returned with the digits as printed, "9.1" and "12", each followed by "ms"
        // with no space.
        assertEquals(listOf("9.1ms", "12ms"), parsePingTimes(hostReply))
        assertEquals("10.2.3.4", NetDiagnosticsUtil.parseRouteIp(hostReply))
        assertTrue(NetDiagnosticsUtil.isReceivedDataPacketsState(hostReply, 2))
        // 0 of 3 received counts as a failed state.
        assertFalse(NetDiagnosticsUtil.isReceivedDataPacketsState("3 packets transmitted, 0 received, 100% packet loss", 3))
    }
}
