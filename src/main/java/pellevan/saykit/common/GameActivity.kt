/*
 * Declares an onResume hook; each factory call creates a new GameActivityImpl.
 */
package pellevan.saykit.common

import pellevan.saykit.a.GameActivityImpl

interface GameActivity {
    fun onResume()

    companion object
}

fun GameActivity(): GameActivity = GameActivityImpl()
