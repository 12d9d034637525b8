package pellevan.saykit.example

import android.content.pm.PackageManager
import com.unity3d.player.UnityPlayer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevan.saykit.SayKit
import pellevan.saykit.SayKitConfig
import pellevan.saykit.SayKitInitProvider
import pellevan.saykit.SayKitInitState
import pellevan.stubs.ServerStandIn

/**
 * The README's start: the host app of src/test/AndroidManifest.xml under Robolectric. The process
 * starts (the provider the manifest declares), the game starts the SDK, and the first live update
 * comes after the SDK's default 15 seconds. It prints what the server stand-in and the game got.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val serverUrl = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("pellevan.saykit.server_url")!!
        val server = ServerStandIn(serverUrl, File("example/live_updates.json")).start()
        println("server stand-in at $serverUrl")

        // What the host does when the process starts.
        Robolectric.setupContentProvider(SayKitInitProvider::class.java)

        // What the game does once it has loaded.
        val states = CopyOnWriteArrayList<SayKitInitState>()
        SayKit.init(SayKitConfig(), """{"engine":"unity"}""", callDurationMillis = 35) { state ->
            println("init state: $state")
            states += state
        }

        val end = System.currentTimeMillis() + 25_000
        while (System.currentTimeMillis() < end && (states.lastOrNull() != SayKitInitState.INITIALIZED || UnityPlayer.sentMessages.isEmpty())) {
            Thread.sleep(100)
        }
        println("events the server got: ${server.eventBatches}")
        println("live-update requests: ${server.liveUpdatesRequests}")
        println("commands the game got: ${UnityPlayer.sentMessages.map { it.toList() }}")
        server.stop()
    }
}
