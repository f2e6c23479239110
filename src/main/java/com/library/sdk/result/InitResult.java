/*
 * Carries the result of an init operation. It extends the base result with a game id and key,
 * which encode writes as "gameid" and "gamekey" after the fields written by the superclass.
 */
package com.library.sdk.result;

import com.plugin.a.BaseResult;
import com.plugin.e.enOperateResult;
import com.plugin.e.enOperateType;
import com.plugin.e.enSDKType;

import org.json.JSONException;
import org.json.JSONObject;

public class InitResult extends BaseResult
{
	protected String gameid;
	protected String gamekey;
	
	public InitResult(enSDKType _sdkType,
			enOperateType _operateType,
			enOperateResult _operateResult,
			String _gameid,
			String _gamekey)
	{
		super(_sdkType,_operateType,_operateResult);
		gameid = _gameid;
		gamekey = _gamekey;
	}
	
	/**
	 * Writes into the passed object: the base fields go in first, then gameid and gamekey.
	 */
	@Override
	public void encode(JSONObject json) throws JSONException 
	{
		super.encode(json);
		
		json.put("gameid", gameid);
		json.put("gamekey", gamekey);
	}
}
