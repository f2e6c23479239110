package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's host activity: like the engine when its player starts, onCreate
 * makes this the current activity.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike Unity's activity, which creates the engine's player and shows its view here, this
        // one shows no view.
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
