/*
 * Reports device and process memory in whole megabytes, and each property works out its figure
 * again on every get. The device figures come from a new ActivityManager.MemoryInfo that the
 * system service fills in, and the heap figure comes from the JVM Runtime.
 */
package pellevan.saykit.common

import android.app.ActivityManager
import android.content.Context

/**
 * Memory figures in megabytes, read from the system on each call.
 */
interface MemoryInfo {
    val availableMb: Int
    val totalMb: Int
    val heapUsedMb: Int

    interface Dependencies {
        val context: Context
    }

    companion object
}

fun MemoryInfo(dependencies: MemoryInfo.Dependencies): MemoryInfo =
    object : MemoryInfo, MemoryInfo.Dependencies by dependencies {
        override val availableMb: Int
            get() = read().availMem.toMb()

        override val totalMb: Int
            get() = read().totalMem.toMb()

        override val heapUsedMb: Int
            get() = Runtime.getRuntime().run { totalMemory() - freeMemory() }.toMb()

        private fun read() = ActivityManager.MemoryInfo().also {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }

        // Integer division truncates, so 1,572,864 bytes (1.5 MB) gives 1.
        private fun Long.toMb() = (this / (1024 * 1024)).toInt()
    }
