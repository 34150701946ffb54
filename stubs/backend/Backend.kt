/*
 * Stand-in for the app's remote API (a server that commands battery cabinets), on okhttp's
 * mockwebserver. One plain server is the main line (the app's base host); one TLS server behind a
 * proxy tunnel answers the absolute hosts EvdavanService names (backup lines, IoT routing, log
 * collector). Both hand every request to the same [BackendApi].
 *
 * The app is pointed at it by settings only, which [start] makes before the app starts:
 * - system property "evdavan.baseHost" (read by Constants.baseHost) = the main-line server;
 * - the JVM's default ProxySelector sends the named absolute hosts to the TLS server;
 * - the JVM trust store (javax.net.ssl.trustStore) trusts that server's self-signed certificate.
 */

package backend

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class Backend {

    val state = BackendState()
    val api = BackendApi(state)
    private val main = MockWebServer()
    private val backup = MockWebServer()

    /** The main line, e.g. http://127.0.0.1:40123 */
    lateinit var baseHost: String
        private set

    fun start(): Backend {
        main.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = api.answer(request)
        }
        main.start()
        baseHost = "http://127.0.0.1:${main.port}"
        System.setProperty(BASE_HOST, baseHost)

        backup.useHttps(sslContext().socketFactory, true)
        backup.protocols = listOf(Protocol.HTTP_1_1)
        backup.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "CONNECT") MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                else api.answer(request)

            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        backup.start()
        val tunnel = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", backup.port))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = listOf(if (uri.host in HOSTS) tunnel else Proxy.NO_PROXY)
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) = Unit
        })
        return this
    }

    fun shutdown() {
        main.shutdown()
        backup.shutdown()
    }

    /** A key pair for the named hosts, made once per JVM with the JDK's keytool and trusted by it. */
    private fun sslContext(): SSLContext {
        val file = File(System.getProperty("java.io.tmpdir"), "backend-standin.p12")
        if (!file.exists()) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(
                keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend", "-ext", "SAN=" + HOSTS.joinToString(",") { "dns:$it" },
                "-storetype", "PKCS12", "-keystore", file.path, "-storepass", PASSWORD, "-keypass", PASSWORD
            ).redirectErrorStream(true).start()
            check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
        }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val keyStore = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD.toCharArray()) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    companion object {
        const val BASE_HOST = "evdavan.baseHost"
        private const val PASSWORD = "backend"

        /** The absolute hosts EvdavanService names. */
        val HOSTS = listOf(
            "primary.example", "secondary.example", "auth-secondary.example", "guest-service.example",
            "iot-gateway.example", "collector.example", "restapi.amap.com"
        )
    }
}
