package com.quicksdk.notifier;

/**
 * Stand-in for the channel SDK's init callback.
 */
public interface InitNotifier {
    void onSuccess();

    void onFailed(String msg, String code);
}
