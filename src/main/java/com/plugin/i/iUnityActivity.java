/*
 * BaseHandle sends replies through SendMessage and error text through SendException.
 */
package com.plugin.i;

/**
 * Unity宿主Activity, 消息回传Unity的接口
 */
public interface iUnityActivity
{
	void SendMessage(String msg);

	void SendException(String msg);
}
