/*
 * Every operation Unity can request. BaseEvent maps the incoming name to a constant with valueOf,
 * and BaseHandle uses that constant as the delegate key, so renaming a constant breaks messages
 * that use the old name.
 */
package com.plugin.e;

/**
 * 操作类型枚举, Unity以常量名作为enSDKOperateType发送
 */
public enum enOperateType
{
	enOperateType_AG_Init,
	enOperateType_AG_Login,
	enOperateType_AG_ShowLogin,
	enOperateType_AG_SwitchAccount,
	enOperateType_AG_UserInfo,
	enOperateType_AG_Recharge,
	enOperateType_AG_SpecialRecharge,
	enOperateType_AG_PriceList,
	enOperateType_AG_ExitGame,
	enOperateType_AG_CommonProblem,
	enOperateType_AG_ContactService,
	enOperateType_AG_CountEvent,
	enOperateType_AG_FaceBookShare,
	enOperateType_AG_HWQuickAFReport,
	enOperateType_AG_BehaviorReport
}
