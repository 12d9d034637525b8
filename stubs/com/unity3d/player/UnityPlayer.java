// Stand-in for Unity's player (com.unity3d.player.UnityPlayer), the engine that hosts the game and
// is not rebuilt here. It keeps each message it is sent, in order, where the engine would hand it
// to a game object's method.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** Each message sent: game object, method and message. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    public static synchronized void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[] {gameObject, method, message});
    }
}
