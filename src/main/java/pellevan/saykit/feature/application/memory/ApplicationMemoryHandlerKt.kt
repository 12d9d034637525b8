@file:JvmName("ApplicationMemoryHandlerKt")

package pellevan.saykit.feature.application.memory

/**
 * Factory that hides the implementation class; callers depend only on the interface.
 */
internal fun ApplicationMemoryHandler(dependencies: ApplicationMemoryHandler.Dependencies): ApplicationMemoryHandler {
    return ApplicationMemoryHandlerImpl(dependencies = dependencies)
}
