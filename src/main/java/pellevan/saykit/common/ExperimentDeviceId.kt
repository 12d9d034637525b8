package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ExperimentDeviceId {
    interface Dependencies

    companion object
}

fun ExperimentDeviceId(dependencies: ExperimentDeviceId.Dependencies): ExperimentDeviceId = object : ExperimentDeviceId {}
