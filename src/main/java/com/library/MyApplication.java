/*
 * Application class that adds nothing beyond QuickSdkApplication's own startup.
 */
package com.library;

import com.quicksdk.QuickSdkApplication;

public class MyApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
