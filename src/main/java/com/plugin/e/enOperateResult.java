/*
 * The two outcomes a reply can report; BaseResult writes the constant name.
 */
package com.plugin.e;

/**
 * 操作结果枚举
 */
public enum enOperateResult
{
	enOperateResult_OK,
	enOperateResult_Fail
}
