/*
 * Builds a reply for Unity. encode writes the SDK type, the operation type and the result into a
 * JSONObject, and Get turns that object into text. Subclasses extend encode with their own fields.
 */
package com.plugin.a;

import com.plugin.e.enOperateResult;
import com.plugin.e.enOperateType;
import com.plugin.e.enSDKType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回传Unity的结果基类
 */
public class BaseResult
{
	protected enSDKType sdkType;
	protected enOperateType operateType;
	protected enOperateResult operateResult;

	public BaseResult(enSDKType _sdkType, enOperateType _operateType, enOperateResult _operateResult)
	{
		sdkType = _sdkType;
		operateType = _operateType;
		operateResult = _operateResult;
	}

	/**
	 * Writes into the passed object; subclasses add their fields after these three.
	 */
	public void encode(JSONObject json) throws JSONException
	{
		// The SDK type is written from getSdkType, not from its enum name.
		json.put("enSDKType", sdkType.getSdkType());
		// The operation type and result are written with name(), so Unity gets, for example,
		// enOperateResult_OK, the same form BaseEvent parses back with valueOf.
		json.put("enSDKOperateType", operateType.name());
		json.put("enOperateResult", operateResult.name());
	}

	/**
	 * On JSONException the object built so far is returned.
	 */
	public String Get()
	{
		// A new object is made on each call, so calling Get twice gives the same text.
		JSONObject res = new JSONObject();
		try {
			encode(res);
		} catch (JSONException e) {
			return res.toString();
		}
		return res.toString();
	}
}
