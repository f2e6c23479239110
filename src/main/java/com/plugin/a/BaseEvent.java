/*
 * Turns an incoming message's enSDKOperateType string into an enOperateType. BaseHandle.Decode
 * uses that value to pick the delegate.
 */
package com.plugin.a;

import com.plugin.Utils;
import com.plugin.e.enOperateType;
import com.plugin.i.iEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息事件基类. Subclasses call decode themselves once this constructor returns.
 */
public class BaseEvent implements iEvent
{
	public enOperateType operateType;

	public BaseEvent(JSONObject json) throws JSONException
	{
		// Enum.valueOf needs the exact constant name: enOperateType_AG_Login matches, but
		// enOperateType_AG_login throws IllegalArgumentException rather than JSONException.
		operateType = Enum.valueOf(enOperateType.class, Utils.SafeGetString(json, "enSDKOperateType"));
	}

	public void decode(JSONObject json) throws JSONException
	{
	}
}
