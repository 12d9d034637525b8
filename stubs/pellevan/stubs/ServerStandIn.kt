// Stand-in for the SDK's server, which is the maker's and is not rebuilt here: a plain JDK HTTP
// server on the address of the URL it is given (the app manifest's server setting). It records the
// event batches posted to `events` and answers `live_updates` with the JSON of a file it is given.
package pellevan.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

class ServerStandIn(url: String, private val liveUpdatesFile: File?) {
    /** The body of each batch posted to `events`, in order. */
    val eventBatches = CopyOnWriteArrayList<String>()

    /** The query of each live-updates request, in order. */
    val liveUpdatesRequests = CopyOnWriteArrayList<String>()

    private val server: HttpServer = URI(url).let { HttpServer.create(InetSocketAddress(it.host, it.port), 0) }

    init {
        server.createContext("/events") { exchange ->
            val batch = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Recorded once answered, so that a batch seen here was taken by the client too.
            exchange.answer(200, "{}")
            eventBatches += batch
        }
        server.createContext("/live_updates") { exchange ->
            liveUpdatesRequests += exchange.requestURI.query.orEmpty()
            if (liveUpdatesFile == null) exchange.answer(404, "") else exchange.answer(200, liveUpdatesFile.readText())
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun HttpExchange.answer(code: Int, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}
