package pellevan.saypromo

/**
 * Implemented by the promo locator beside the components' own Dependencies; it asks for nothing
 * yet.
 */
internal interface SayPromoDependencies
