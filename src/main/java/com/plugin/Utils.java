/*
 * Static helpers for the Android plugin: a cast that returns null instead of throwing, a strict
 * JSON string read, and this process's private memory in megabytes.
 */
package com.plugin;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Debug;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils 
{
	/**
	 * 安全cast, 类型不符时返回null
	 */
	public static <T> T SafeCast(Object o, Class<T> clazz) {
        if (null == o)
		{
            return null;
		}
            
		T t = null;
		try {
			// A type mismatch throws ClassCastException, which is caught so the caller gets null,
			// the same result as for a null input.
			t = clazz.cast(o);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return t;
	}
	
	public static String SafeGetString(JSONObject jObj, String key) throws JSONException {
		// A missing key is reported with the whole JSON text in the message, which can make the
		// message long for large objects.
		if (!jObj.has(key)) {
			throw new JSONException("can't find k=" + key + " in json:" + jObj.toString());
		}
		return jObj.getString(key);
	}
	
	/** 
     * 获取当前进程占用的私有内存大小(MB)
     * @param mActivity 
     * @return 当前进程私有内存大小,若返回 -1 则表示出错 
     */  
	public static float GetMemory(Activity mActivity)
	{
		float MemorySize = 0;
		try
		{
			int memPid[] = new int[] { android.os.Process.myPid() };
			ActivityManager mActivityManager = (ActivityManager) mActivity.getSystemService(Activity.ACTIVITY_SERVICE);
			Debug.MemoryInfo[] memoryInfo = mActivityManager.getProcessMemoryInfo(memPid);
			// getTotalPrivateDirty reports kilobytes, so dividing by 1024 gives megabytes: 51200
			// KB becomes 50.0.
			MemorySize = memoryInfo[0].getTotalPrivateDirty() / 1024.0f;
		}
		catch(Exception e)
		{
			MemorySize = -1;
			e.printStackTrace();
		}
		return MemorySize;
	}
}
