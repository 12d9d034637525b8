@file:JvmName("ApplicationMemoryTrackerKt")

package pellevan.saykit.feature.application.memory

/**
 * Factory returning the implementation; each call builds a separate tracker instance.
 */
internal fun ApplicationMemoryTracker(dependencies: ApplicationMemoryTracker.Dependencies): ApplicationMemoryTracker {
    return ApplicationMemoryTrackerImpl(dependencies = dependencies)
}
