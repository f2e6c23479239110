/*
 * Builds the login result that is sent on as JSON. The constructor takes the account id, login
 * name and session id from the caller. It fills the other fields from the device, the current
 * Unity activity, the channel SDK and fixed strings. encode then writes each field under its own
 * key after the base fields.
 */
package com.library.sdk.result;

import com.library.sdk.SDKHandle;
import com.plugin.a.BaseResult;
import com.plugin.e.enOperateResult;
import com.plugin.e.enOperateType;
import com.plugin.e.enSDKType;
import com.quicksdk.Extend;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResult extends BaseResult
{
	protected String userId;				/*用户id*/		
	protected String accountId;				/*唯一标识*/	
	protected String deviceId;				/*	设备ID */	
	protected String packageName;			/*分包名字*/	
	protected String sessionId;				/*session*/	
	protected String hash;					/*hash*/		
	protected String language;				/*语言*/		
	protected String channelType;			/*渠道号*/		
	protected String timeStamp;				/*时间戳*/		
	protected String guid;					/*guid*/		
	protected String cpext;
	protected String channelVersion;
	protected String distinct_id;			/*distinct_id*/		
	protected String packageId;				/*分包id*/		
	protected String loginName;				/*登录名*/		
	
	
	public LoginResult(enSDKType _sdkType,
			enOperateType _operateType,
			enOperateResult _operateResult,
			String _accountId,
			String _loginName,
			String _sessionId)
	{
		super(_sdkType,_operateType,_operateResult);
		accountId = _accountId;
		deviceId = SDKHandle.GetDeviceID();
		// UnityPlayer.currentActivity must be non-null when a LoginResult is built, otherwise this
		// line throws a NullPointerException.
		packageName = UnityPlayer.currentActivity.getPackageName();
		hash= "997";
		language ="zh-Hans";
		
		loginName = _loginName;
		// userid takes the account id and timestamp takes the session id, so the JSON carries each
		// of those values under two keys; cpext likewise repeats the login name.
		userId = accountId;
		sessionId = _sessionId;
		timeStamp = _sessionId;
		cpext = loginName;
		// The channel type int becomes a string by concatenation, so 5 becomes "5".
		channelType	= ""+Extend.getInstance().getChannelType();
		guid = "351178";
		packageId = "351178";
		distinct_id = distinct_id;
	}
	
	@Override
	public void encode(JSONObject json) throws JSONException 
	{
		super.encode(json);
		
		json.put("userid", userId);
		json.put("accountid", accountId);
		json.put("deviceId", deviceId);
		json.put("packageName", packageName);
		json.put("sessionid",sessionId);
		json.put("hash", hash);
		json.put("language", language);
		json.put("channelType", channelType);
		json.put("timestamp", timeStamp);
		json.put("guid", guid);
		json.put("cpext", cpext);
		json.put("distinctid", distinct_id);
		json.put("packageId", packageId);
		json.put("loginName", loginName);
	}
}
