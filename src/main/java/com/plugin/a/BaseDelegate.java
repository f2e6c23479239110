/*
 * Each subclass keeps, in mHandle, the BaseHandle it was built with, and onHandle uses it to call
 * back into the handle. Activity result and create callbacks are part of the same contract.
 */
package com.plugin.a;

import android.content.Intent;
import android.os.Bundle;

import com.plugin.i.iEvent;

import org.json.JSONException;

/**
 * 一种操作类型的处理者
 */
public abstract class BaseDelegate
{
	protected BaseHandle mHandle;

	public BaseDelegate(BaseHandle handle)
	{
		mHandle = handle;
	}

	public abstract void onHandle(iEvent iEvent) throws JSONException;

	public abstract String GetMessage();

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onCreate(Bundle savedInstanceState);
}
