/*
 * Passes each live-updates command string to the Unity game object named SayKit by calling its
 * OnLiveUpdatesCommand method. The command's hash is not sent.
 */
package pellevan.saykit.feature.live_updates

import com.unity3d.player.UnityPlayer

/**
 * Hands each command to the game through Unity's messaging.
 */
interface LiveUpdatesCommandSender {
    fun send(command: LiveUpdatesResponse.Command)

    interface Dependencies
}

fun LiveUpdatesCommandSender(dependencies: LiveUpdatesCommandSender.Dependencies): LiveUpdatesCommandSender =
    object : LiveUpdatesCommandSender {
        override fun send(command: LiveUpdatesResponse.Command) {
            UnityPlayer.UnitySendMessage("SayKit", "OnLiveUpdatesCommand", command.command)
        }
    }
