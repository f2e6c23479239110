/*
 * Lists the SDK kinds, each with a display name and a numeric index. enSDKType_NULL holds 0 and
 * the other constants run from 29 to 35.
 */
package com.plugin.e;

/**
 * SDK类型枚举
 */
public enum enSDKType
{
	enSDKType_NULL("enSDKType_NULL",0),
	enSDKType_BTNorraNix("enSDKType_BTNorraNix",29),
	enSDKType_BTCW_AiQu("enSDKType_BTCW_AiQu",30),
	enSDKType_BTCW_HunHeZhuan("enSDKType_BTCW_HunHeZhuan",31),
	enSDKType_BTCW_GO("enSDKType_BTCW_GO",32),
	enSDKType_BTCW_One("enSDKType_BTCW_One",33),
	enSDKType_BTCW_HuanYuMaiLiang("enSDKType_BTCW_HuanYuMaiLiang",34),
	enSDKType_Max("enSDKType_Max",35);

	private String sdkType;
	private int index;
	private enSDKType(String _sdkType, int _index) 
	{
		this.sdkType = _sdkType;
		this.index = _index;
	}
	
	public String getSdkType() {
		return sdkType;
	}

	/**
	 * Enum constants are single shared instances, so these setters change the name or index for
	 * every user of that constant in the process.
	 */
	public void setSdkType(String sdkType) {
		this.sdkType = sdkType;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
