package pellevan.saypromo.ad

/**
 * Nothing in this code builds one yet; the promo locator hands out its Dependencies.
 */
interface AdController {
    interface Dependencies
}
