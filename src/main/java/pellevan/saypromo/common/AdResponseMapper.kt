package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdResponseMapper {
    interface Dependencies

    companion object
}

fun AdResponseMapper(dependencies: AdResponseMapper.Dependencies): AdResponseMapper = object : AdResponseMapper {}
