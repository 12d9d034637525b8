/*
 * Tracks whether the app is in the foreground with one volatile flag. The flag starts paused. Any
 * activity resume or the game's own report clears it, and any activity pause sets it again.
 * Activity callbacks arrive only after init registers this object with the application, so until
 * then only onGameActivityResumed can clear the flag.
 */
package pellevan.saykit.platform

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities: paused while none is resumed.
 */
interface ApplicationStatus {
    fun init()

    fun isPaused(): Boolean

    /** The game's activity reports its own resume, which may come before `init`. */
    fun onGameActivityResumed()

    interface Dependencies {
        val application: Application
    }

    companion object
}

fun ApplicationStatus(dependencies: ApplicationStatus.Dependencies): ApplicationStatus =
    object : ApplicationStatus, ApplicationStatus.Dependencies by dependencies, Application.ActivityLifecycleCallbacks {
        // Volatile so that a read on another thread sees the latest write from the lifecycle
        // callbacks.
        @Volatile
        private var paused = true

        override fun init() {
            application.registerActivityLifecycleCallbacks(this)
        }

        override fun isPaused() = paused

        override fun onGameActivityResumed() {
            paused = false
        }

        override fun onActivityResumed(activity: Activity) {
            paused = false
        }

        // Each pause sets the flag at once, so between one activity's pause and the next one's
        // resume the app counts as paused.
        override fun onActivityPaused(activity: Activity) {
            paused = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
