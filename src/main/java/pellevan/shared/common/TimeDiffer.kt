package pellevan.shared.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface TimeDiffer {
    interface Dependencies

    companion object
}

fun TimeDiffer(dependencies: TimeDiffer.Dependencies): TimeDiffer = object : TimeDiffer {}
