/*
 * Splash screen built on QuickSdkSplashActivity with a black background; when the splash stops, it
 * locks landscape, opens MainActivity and finishes itself.
 */
package com.library;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class MySplashActivity extends QuickSdkSplashActivity {

    public static boolean fullScreen = true;

    @Override
    public int getBackgroundColor() {

        //设置SplashActivity背景颜色
        return Color.BLACK;
    }
    @Override
    public void onSplashStop() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //启动显示主要的页面
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity cannot
        // return to it.
        finish();
    }
}
