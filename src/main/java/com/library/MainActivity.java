/*
 * Unity host activity that locks the screen to landscape, creates one SDKHandle in onCreate and
 * forwards each overridden lifecycle and system callback to it, usually right after the matching
 * super call. It also acts as the bridge to Unity: Unity calls the public getters and
 * OnRecvMsgFromUnity, while SendMessage and SendException push strings back to the Unity object
 * named GameManager. The handle must exist before any other callback runs, because each of them
 * dereferences mHandle.
 */
package com.library;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.library.sdk.AppConst;
import com.library.sdk.SDKConst;
import com.library.sdk.SDKHandle;
import com.plugin.Utils;
import com.plugin.i.iUnityActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity implements iUnityActivity
{
    //SDK 消息处理
    private SDKHandle mHandle;


    //生命周期管理
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        

        // 设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The handle is built only after super.onCreate and the orientation request, and every
        // later callback relies on it being non-null.
        mHandle = new SDKHandle(this);
        mHandle.onCreate(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        mHandle.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the activity does not finish on Back; the outcome
        // depends only on the handle, whose onBackPressed is empty.
        mHandle.onBackPressed();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mHandle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mHandle.onStart();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mHandle.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mHandle.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        mHandle.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mHandle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mHandle.onStop();
    }

    @Override
    protected void onDestroy()
    {
        // Unlike the other callbacks, the handle runs before super here, so SDK teardown happens
        // while the activity is still alive.
        mHandle.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only notifies the handle; outState is not passed on, so the handle cannot store anything
        // in it.
        mHandle.onSaveInstanceState();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        mHandle.onRestart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mHandle.onWindowFocusChanged(hasFocus);
    }


    public void OnRecvMsgFromUnity(String msg)
    {
        //处理来自Unity的消息
        mHandle.HandleMessage(msg);

    }

    public String GetDeviceID() {
        // Returns "0" when the device id lookup throws.
        return SDKHandle.GetDeviceID();
    }

    public String GetSDKType()
    {
        return SDKConst.CurrentSDK.getSdkType();
    }

    public int GetUseMemory() {
        // The (int) cast narrows whatever Utils.GetMemory returns.
        return (int) Utils.GetMemory(this);
    }

    public String GetUseKey() {
        return "";
    }
    public String GetUseKeyStr() {
        // Hands Unity the AppConst settings as one JSON string.
        return AppConst.Get();
    }

    /**
     * 统一的消息发送接口
     */
    public static void  SendMsg2Unity(String msg)
    {
        // Delivery depends on a Unity GameObject named GameManager with a ReceiveMsgFromSDK
        // method; renaming either on the Unity side stops messages from arriving.
        UnityPlayer.UnitySendMessage("GameManager", "ReceiveMsgFromSDK", msg);
    }

    public static void  SendException2Unit(String msg)
    {
        UnityPlayer.UnitySendMessage("GameManager", "ReceiveExceptionFromSDK", msg);
    }


    /**
     * Implements iUnityActivity so the handle can route its results to Unity through this
     * activity.
     */
    @Override
    public void SendMessage(String msg)
    {
        SendMsg2Unity(msg);
    }
    @Override
    public void SendException(String msg)
    {
        SendException2Unit(msg);
    }

    public boolean GetSDKExitBox() {
        return true;
    }
}
