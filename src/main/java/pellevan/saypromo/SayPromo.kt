package pellevan.saypromo

import android.content.Context

/**
 * The promo part, built by both locators; nothing in this code calls a member of it yet.
 */
interface SayPromo {
    interface Dependencies {
        val context: Context

        companion object {
            fun create(context: Context): Dependencies = object : Dependencies {
                override val context = context
            }
        }
    }

    companion object
}

fun SayPromo(dependencies: SayPromo.Dependencies): SayPromo = object : SayPromo {}
