package pellevan.saykit.a

import pellevan.saykit.ServiceLocator
import pellevan.saykit.common.GameActivity

/**
 * The game's activity calls in here from its own lifecycle.
 */
internal class GameActivityImpl : GameActivity {
    override fun onResume() {
        ServiceLocator.applicationStatus.value.onGameActivityResumed()
    }
}
