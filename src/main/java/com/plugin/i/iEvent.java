package com.plugin.i;

/**
 * 来自Unity的消息事件
 */
public interface iEvent
{
}
