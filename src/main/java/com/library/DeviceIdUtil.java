/*
 * Returns the device's ANDROID_ID, read from Settings.Secure through the given context's content
 * resolver; the tests fix it at device-1.
 */
package com.library;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备ID: the device's ANDROID_ID.
 */
public class DeviceIdUtil {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
