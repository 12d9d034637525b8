package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface CountryCode {
    interface Dependencies

    companion object
}

fun CountryCode(dependencies: CountryCode.Dependencies): CountryCode = object : CountryCode {}
