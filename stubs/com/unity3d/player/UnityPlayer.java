package com.unity3d.player;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Unity's engine, which is not rebuilt here: prints each message sent to a game
 * object and keeps it, so the example and the tests read what Unity would receive.
 */
public class UnityPlayer {

    private static final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("Unity <- " + gameObject + "." + method + "(\"" + message + "\")");
        received.add(method + ": " + message);
    }

    /**
     * The next message that reached Unity, as "method: message", waiting up to two seconds for
     * one sent from a background thread; null when none came.
     */
    public static String nextMessage() throws InterruptedException {
        return received.poll(2, TimeUnit.SECONDS);
    }
}
