package com.quicksdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the channel SDK's extra functions: none is supported until a test sets one, and a
 * supported function answers its callback with success.
 */
public class Extend {
    private static final Extend instance = new Extend();

    /**
     * The stand-in's channel number.
     */
    private static final int CHANNEL_TYPE = 1;

    private final Set<Integer> supported = new HashSet<>();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    public void setFunctionSupported(int function, boolean isSupported) {
        if (isSupported) {
            supported.add(function);
        } else {
            supported.remove(function);
        }
    }

    public boolean isFunctionSupported(int function) {
        return supported.contains(function);
    }

    public void callFunction(Activity activity, int function) {
    }

    public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack) {
        callBack.onSuccess(function);
    }
}
