/*
 * Drives the application's low-memory and trim-memory callbacks under Robolectric and checks which
 * of them reach the test server as events. Signals while no activity is resumed are dropped.
 * Signals after a plain activity resumes, or after the game activity reports its own resume, are
 * sent. Trim events carry the level plus the device's available and total memory.
 */
package pellevan.saykit

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.TestHost.events
import pellevan.saykit.common.GameActivity

@RunWith(RobolectricTestRunner::class)
class ApplicationMemoryTest {
    @Test
    fun memorySignalsAreTrackedOnlyWhileAnActivityIsResumed() {
        TestHost.startApp()
        val server = TestHost.startServer()
        TestHost.await("app start") { ServiceLocator.initializer.value.state == SayKitInitState.APP_STARTED }
        TestHost.drainLogic()
        val app = ServiceLocator.application.value
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 512 shl 20 is 536,870,912 bytes, and the event carries it as 512, so memory is
            // reported in units of 2^20 bytes.
            availMem = 512L shl 20
            totalMem = 2048L shl 20
        })

        // No activity is resumed yet: both are dropped.
        app.onLowMemory()
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        TestHost.drainLogic()
        // setup runs create, start and resume, so the lifecycle callback clears the paused flag
        // and the next two signals are sent.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        app.onLowMemory()
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        TestHost.await("memory events") { server.events().size >= 2 }
        // Pausing sets the flag again, so this low-memory signal is expected to be dropped.
        activity.pause()
        app.onLowMemory()
        TestHost.drainLogic()
        // The game's activity reports its own resume.
        GameActivity().onResume()
        // Sent only because the game's report cleared the flag; the plain activity is still
        // paused.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
        TestHost.await("memory events") { server.events().size >= 3 }
        // Gives a stray fourth event time to arrive, so the exact three-item check below would
        // catch it.
        Thread.sleep(300)

        val events = server.events()
        assertEquals(listOf("sk_low_memory", "sk_trim_memory", "sk_trim_memory"), events.map { it["event"].asString })
        // events[2] is the BACKGROUND trim sent after the game's resume, and events[1] is the
        // RUNNING_LOW trim with both memory sizes.
        assertEquals(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND, events[2]["intArg1"].asInt)
        assertEquals(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, events[1]["intArg1"].asInt)
        assertEquals(512, events[1]["intArg2"].asInt)
        assertEquals(2048, events[1]["intArg3"].asInt)
        server.stop()
    }
}
