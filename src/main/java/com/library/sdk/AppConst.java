/*
 * Holds app-wide static settings (encryption flags, the SDK switch, and server addresses and
 * ports) and serializes them into one JSON string with Get, which MainActivity passes to Unity.
 */
package com.library.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConst{

    /*
        加密配置
     */
    public static boolean NeedXor = false;
    public static String XorPrefix = "";
    public static String XorPrefixBundleID = "";

    /*
        SDK配置
     */
    public static boolean UseSDK = true;


    /*
        服务器相关配置
     */
    public static String CenterServerIP = "http://server.example";
    public static String CenterServerPort = "";

    public static String PackageConfigPort = "8067";

    public static String PointServerIP = "http://server.example";
    public static String PointServerPort = "8067";


    public static String MultiCenterUrl = "";

    public static String Get()
    {
        // Each JSON key equals its field name, for example
        // {"UseSDK":true,"PointServerPort":"8067",...}.
        JSONObject res = new JSONObject();
        try {
            res.put("NeedXor" , NeedXor);
            res.put("XorPrefix" , XorPrefix);
            res.put("XorPrefixBundleID" , XorPrefixBundleID);
            res.put("UseSDK" , UseSDK);
            res.put("CenterServerIP" , CenterServerIP);
            res.put("CenterServerPort" , CenterServerPort);
            res.put("PackageConfigPort" , PackageConfigPort);
            res.put("PointServerIP" , PointServerIP);
            res.put("PointServerPort" , PointServerPort);
            res.put("MultiCenterUrl" , MultiCenterUrl);
        } catch (JSONException e) {
            // If a put throws, the keys added before it are still returned, so the caller receives
            // JSON that may be missing later fields.
            return res.toString();
        }
        return res.toString();
    }
}
