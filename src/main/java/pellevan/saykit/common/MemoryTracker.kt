package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface MemoryTracker {
    interface Dependencies

    companion object
}

fun MemoryTracker(dependencies: MemoryTracker.Dependencies): MemoryTracker = object : MemoryTracker {}
