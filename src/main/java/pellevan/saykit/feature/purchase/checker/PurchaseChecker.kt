package pellevan.saykit.feature.purchase.checker

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface PurchaseChecker {
    interface Dependencies

    companion object
}

fun PurchaseChecker(dependencies: PurchaseChecker.Dependencies): PurchaseChecker = object : PurchaseChecker {}
