package pellevan.saykit.feature.consent

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ConsentMediation {
    interface Dependencies

    companion object
}

fun ConsentMediation(dependencies: ConsentMediation.Dependencies): ConsentMediation = object : ConsentMediation {}
