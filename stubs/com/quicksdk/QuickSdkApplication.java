package com.quicksdk;

import android.app.Application;

/**
 * Stand-in for the channel SDK's application class; it adds nothing to Application.
 */
public class QuickSdkApplication extends Application {
}
