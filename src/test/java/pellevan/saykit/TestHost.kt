package pellevan.saykit

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import pellevan.stubs.ServerStandIn

/**
 * The host's part in the tests: the app start the manifest declares, and the server stand-in at the
 * manifest's server setting.
 */
object TestHost {
    fun startApp() {
        Robolectric.setupContentProvider(SayKitInitProvider::class.java)
    }

    fun startServer(liveUpdates: File? = null) =
        ServerStandIn(ServiceLocator.manifestParameters.value.serverUrl, liveUpdates).start()

    /** Every event the server got, in order, as JSON objects. */
    fun ServerStandIn.events(): List<JsonObject> =
        eventBatches.flatMap { batch -> JsonParser.parseString(batch).asJsonArray.map { it.asJsonObject } }

    /** Lets what waits on the logic scope run: it runs one coroutine at a time, in order. */
    fun drainLogic() = repeat(10) {
        runBlocking { ServiceLocator.coroutineScopeLogic.value.launch { }.join() }
    }

    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
