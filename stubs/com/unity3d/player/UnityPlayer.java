package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player, which can't be had here: it keeps the current activity
 * and records each message sent to a scene object, in order, as {object, method, message}.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static final List<String[]> sentMessages = new ArrayList<>();

    /**
     * Unlike Unity, which delivers the message to the named scene object's method, this only
     * records it.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        sentMessages.add(new String[] {object, method, message});
    }
}
