package pellevan.shared.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface Base64Manager {
    companion object
}

fun Base64Manager(): Base64Manager = object : Base64Manager {}
