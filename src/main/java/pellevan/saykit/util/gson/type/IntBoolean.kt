package pellevan.saykit.util.gson.type

/**
 * A boolean that JSON carries as 0 or 1.
 */
data class IntBoolean(val value: Boolean)
