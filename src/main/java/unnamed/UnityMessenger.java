package unnamed;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the plugin's results to the Unity game object that receives them.
 */
public final class UnityMessenger
{

    /**
     * Unity delivers to the scene object with exactly this name; both sides must agree.
     */
    private static final String GAME_OBJECT = "Burke";

    public static void sendMessage(String method, String message)
    {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, message);
    }
}
