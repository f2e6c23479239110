/*
 * Static SDK identity: the active enSDKType, reported by MainActivity.GetSDKType, plus the product
 * code and key passed to Sdk.init and echoed in init results.
 */
package com.library.sdk;

import com.plugin.e.enSDKType;

public class SDKConst{
    public static enSDKType CurrentSDK = enSDKType.enSDKType_BTNorraNix;

    public static final String CR_APP_ID = "YOUR_CR_APP_ID";

    public static String ProductCode = "YOUR_PRODUCT_CODE";
    public static String ProductKey = "YOUR_PRODUCT_KEY";



}
