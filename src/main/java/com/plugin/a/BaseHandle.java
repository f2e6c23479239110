/*
 * Dispatches Unity's JSON text. HandleMessage parses it, Decode reads the operation type into a
 * BaseEvent, and the delegate stored under that type runs onHandle. Replies and error text go back
 * through the iUnityActivity given at construction. Subclasses fill delegates in RegisterDelegate
 * and receive every lifecycle call of the host activity.
 */
package com.plugin.a;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.plugin.Utils;
import com.plugin.e.enOperateType;
import com.plugin.i.iUnityActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息分发基类: Unity的消息按enSDKOperateType交给注册的BaseDelegate
 */
public abstract class BaseHandle
{
	protected iUnityActivity mUnityActivity;
	/**
	 * There is one delegate per operation type; a later put for the same type replaces the earlier
	 * one.
	 */
	protected Map<enOperateType, BaseDelegate> delegates = new HashMap<>();

	public BaseHandle(iUnityActivity _iUnityActivity)
	{
		mUnityActivity = _iUnityActivity;
		// This runs before any subclass field initialiser or constructor body, so an override may
		// rely on mUnityActivity, which is already set, but not on its own fields.
		RegisterDelegate();
	}

	public abstract void RegisterDelegate();

	/**
	 * A JSONException goes to Unity as an exception message, and null is returned.
	 */
	public BaseEvent Decode(JSONObject msg)
	{
		try {
			// Only the operation type is read here. The delegate receives this plain BaseEvent
			// unless a subclass overrides Decode.
			return new BaseEvent(msg);
		} catch (JSONException e) {
			SendException(e.getMessage());
			return null;
		}
	}

	public void HandleMessage(String msg)
	{
		try {
			// Text that is not JSON throws here, and the catch below reports it; the test that
			// sends not json expects exactly one exception message.
			BaseEvent event = Decode(new JSONObject(msg));
			// Decode has already reported why there is no event.
			if (event == null)
			{
				return;
			}
			// onHandle may throw JSONException, which the same catch turns into an exception
			// message for Unity.
			delegates.get(event.operateType).onHandle(event);
		} catch (JSONException e) {
			// Only JSONException is caught, whether from parsing or from onHandle; other
			// exceptions, such as IllegalArgumentException for an unknown type name, pass on to
			// the caller.
			SendException(e.getMessage());
		}
	}

	public void SendMessage(String msg)
	{
		mUnityActivity.SendMessage(msg);
	}

	public void SendException(String msg)
	{
		mUnityActivity.SendException(msg);
	}

	public Activity GetUnityActivity()
	{
		// Relies on the Unity bridge object also being the Android Activity.
		return Utils.SafeCast(mUnityActivity, Activity.class);
	}

	public abstract void onCreate(Bundle savedInstanceState);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onNewIntent(Intent intent);

	public abstract void onStart();

	public abstract void onRestart();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onStop();

	public abstract void onDestroy();

	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	public abstract void onBackPressed();

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void onWindowFocusChanged(boolean hasFocus);
}
