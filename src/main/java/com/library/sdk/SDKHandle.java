/*
 * Connects the QuickSDK channel SDK to Unity by mapping operation types to delegate objects,
 * turning some Unity JSON messages into typed events, forwarding activity lifecycle calls to Sdk,
 * and converting SDK notifier callbacks into result JSON sent with SendMessage. onCreate has to
 * run first: it shows the privacy dialog on first launch, then registers the notifiers before
 * calling Sdk.init, so the init outcome reaches InitNotifier. The static InitSuc keeps that
 * outcome for later doInit queries. The do* methods post SDK calls to the activity's UI thread.
 */
package com.library.sdk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.library.DeviceIdUtil;
import com.library.sdk.delegate.CommonProblem;
import com.library.sdk.delegate.ContactService;
import com.library.sdk.delegate.CountEvent;
import com.library.sdk.delegate.DelegateUserInfo;
import com.library.sdk.delegate.ExitGame;
import com.library.sdk.delegate.FacebookShare;
import com.library.sdk.delegate.HWQuickAFReport;
import com.library.sdk.delegate.Init;
import com.library.sdk.delegate.Login;
import com.library.sdk.delegate.Logout;
import com.library.sdk.delegate.PriceList;
import com.library.sdk.delegate.Recharge;
import com.library.sdk.delegate.ReportCustomBehavior;
import com.library.sdk.delegate.SpecialRecharge;
import com.library.sdk.delegate.SwitchAccount;
import com.library.sdk.event.RechargeEvent;
import com.library.sdk.event.ReportBehaviorEvent;
import com.library.sdk.event.UserInfoEvent;
import com.library.sdk.result.InitResult;
import com.library.sdk.result.LoginResult;
import com.plugin.a.BaseEvent;
import com.plugin.a.BaseHandle;
import com.plugin.a.BaseResult;
import com.plugin.e.enOperateResult;
import com.plugin.e.enOperateType;
import com.plugin.i.iUnityActivity;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK逻辑分发类,只做分流
 */
public class SDKHandle extends BaseHandle {

    /**
     * Passed as the role argument to Payment.pay in doPay.
     */
    public GameRoleInfo userInfoData; //角色信息
    /**
     * Static, so it is shared across handle instances and keeps its value if the activity is
     * recreated in the same process; only InitNotifier sets it.
     */
    public static boolean InitSuc = false;

    /**
     * Request code that onRequestPermissionsResult uses to recognise its own permission request.
     */
    private static final int TASK_GRANTED_PERMISSION = 20210624;
    private static final String[] usesPermission = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Permissions still outstanding; onRequestPermissionsResult removes each one once it is
     * granted.
     */
    private List<String> notGrantedPermission = new ArrayList<>();


    public SDKHandle(iUnityActivity _iUnityActivity)
    {
        super(_iUnityActivity);
    }

    @Override
    public void RegisterDelegate()
    {
        // The ShowLogin operation type is served by the Logout delegate, and LogoutNotifier
        // reports its result under the same ShowLogin type.
        this.delegates.put(enOperateType.enOperateType_AG_CommonProblem , new CommonProblem(this));
        this.delegates.put(enOperateType.enOperateType_AG_ContactService , new ContactService(this));
        this.delegates.put(enOperateType.enOperateType_AG_CountEvent , new CountEvent(this));
        this.delegates.put(enOperateType.enOperateType_AG_ExitGame , new ExitGame(this));
        this.delegates.put(enOperateType.enOperateType_AG_FaceBookShare , new FacebookShare(this));
        this.delegates.put(enOperateType.enOperateType_AG_HWQuickAFReport , new HWQuickAFReport(this));
        this.delegates.put(enOperateType.enOperateType_AG_Init , new Init(this));
        this.delegates.put(enOperateType.enOperateType_AG_Login , new Login(this));
        this.delegates.put(enOperateType.enOperateType_AG_ShowLogin , new Logout(this));
        this.delegates.put(enOperateType.enOperateType_AG_PriceList , new PriceList(this));
        this.delegates.put(enOperateType.enOperateType_AG_Recharge , new Recharge(this));
        this.delegates.put(enOperateType.enOperateType_AG_SwitchAccount , new SwitchAccount(this));
        this.delegates.put(enOperateType.enOperateType_AG_UserInfo , new DelegateUserInfo(this));
        this.delegates.put(enOperateType.enOperateType_AG_SpecialRecharge , new SpecialRecharge(this));
        this.delegates.put(enOperateType.enOperateType_AG_BehaviorReport , new ReportCustomBehavior(this));
    }

    public static String GetDeviceID()
    {
        String android_id = "";
        try
        {
            // Any exception here, including a null UnityPlayer.currentActivity, is caught and
            // turned into the id "0".
            android_id = DeviceIdUtil.getDeviceId(UnityPlayer.currentActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            android_id = "0";
        }
        return android_id;
    }


    @Override
    public BaseEvent Decode(JSONObject msg)
    {
        try {
            // Enum.valueOf needs the exact constant name, for example "enOperateType_AG_Recharge",
            // which yields a RechargeEvent; an unknown name throws IllegalArgumentException, which
            // this catch does not handle.
            enOperateType type = Enum.valueOf(enOperateType.class, msg.getString("enSDKOperateType"));
            switch (type)
            {
                case enOperateType_AG_Recharge:
                {
                    return new RechargeEvent(msg);
                }
                case enOperateType_AG_UserInfo:
                {
                    return new UserInfoEvent(msg);
                }
                case enOperateType_AG_BehaviorReport:
                {
                    return new ReportBehaviorEvent(msg);
                }
                default:
                    // All other types fall through to the base decoder after the switch.
                    break;
            }
        } catch (JSONException e) {
            // A missing or non-string enSDKOperateType key is reported to Unity as an exception,
            // and null means no event.
            SendException(e.getMessage());
            return null;
        }
        return super.Decode(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lifecycle forwarders pass UnityPlayer.currentActivity to Sdk, not the iUnityActivity
        // given to the constructor.
        Sdk.getInstance().onActivityResult(UnityPlayer.currentActivity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onStart() {
        Sdk.getInstance().onStart(UnityPlayer.currentActivity);
    }

    @Override
    public void onRestart() {
        Sdk.getInstance().onRestart(UnityPlayer.currentActivity);
    }

    @Override
    public void onResume() {
        Sdk.getInstance().onResume(UnityPlayer.currentActivity);
    }

    @Override
    public void onPause() {
        Sdk.getInstance().onPause(UnityPlayer.currentActivity);
    }

    @Override
    public void onStop() {
        Sdk.getInstance().onStop(UnityPlayer.currentActivity);
    }

    @Override
    public void onDestroy() {
        Sdk.getInstance().onDestroy(UnityPlayer.currentActivity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Landscape is declared to QuickSDK before Sdk.onCreate and before anything is shown.
        QuickSDK.getInstance().setIsLandScape(true);
        Sdk.getInstance().onCreate(UnityPlayer.currentActivity);
        //初始化SDK
        SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences("app_config",Context.MODE_PRIVATE);
        // A missing key counts as a first launch, so fresh installs always see the privacy dialog.
        boolean isFirstLaunch = prefs.getBoolean("is_first_launch",true);
        if (isFirstLaunch){
            // 首次启动APP, 弹出隐私协议弹窗
            Sdk.getInstance().showPrivace(UnityPlayer.currentActivity,  new BaseCallBack() {
                @Override
                public void onSuccess(Object... objects) {
                    // 用户同意隐私协议
                    // 更新第一次的标记
                    SharedPreferences.Editor editor = prefs.edit();
                    // The flag is cleared only after the user agrees, so a user who refuses sees
                    // the dialog again on the next launch.
                    editor.putBoolean("is_first_launch",false);
                    editor.apply();
                    // Notifiers are registered before init so the init result has a listener to
                    // report to.
                    registerFunc();
                    // 初始化SDK
                    Sdk.getInstance().init(UnityPlayer.currentActivity, SDKConst.ProductCode, SDKConst.ProductKey);
                }

                @Override
                public void onFailed(Object... objects) {
                    // 用户点击隐私协议弹窗为拒绝
                    doExit();

                }
            });
        }else {
            // Later launches skip the dialog but keep the same register-then-init order.
            registerFunc();
            Sdk.getInstance().init(UnityPlayer.currentActivity, SDKConst.ProductCode, SDKConst.ProductKey);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this class's own request code is handled, and only on API 23 or later;
        // grantResults[i] belongs to permissions[i], and removing a permission that is not in the
        // list changes nothing.
        if (requestCode == TASK_GRANTED_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    notGrantedPermission.remove(permissions[i]);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Not an override; MainActivity calls it without the Bundle.
     */
    public void onSaveInstanceState() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }


    /**
     * Installs six QuickSDK notifiers; each one wraps its outcome in a BaseResult or a subclass
     * and sends result.Get() to Unity.
     */
    public void registerFunc()
    {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {

            @Override
            public void onSuccess() {
                // Extended function 104 is invoked only when the channel reports support for it,
                // before success is reported.
                if (Extend.getInstance().isFunctionSupported(104) ){
                    Extend.getInstance().callFunction(UnityPlayer.currentActivity, 104);

                }
                // InitSuc is set before the message is sent, so a doInit that follows reports OK.
                InitSuc = true;
                InitResult result = new InitResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Init, enOperateResult.enOperateResult_OK,SDKConst.ProductCode,SDKConst.ProductKey);
                SendMessage(result.Get());
            }

            @Override
            public void onFailed(String msg, String code) {
                InitSuc = false;
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Init, enOperateResult.enOperateResult_Fail);
                SendMessage(result.Get());
            }
        });
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                //通知登录成功
                final LoginResult suc = new LoginResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Login, enOperateResult.enOperateResult_OK,userInfo.getUID() , userInfo.getUserName()  , userInfo.getToken());
                if (Extend.getInstance().isFunctionSupported(105) ){
                    // When function 105 is supported, login success is sent only once that call
                    // succeeds; if it fails, Unity gets a login Fail even though the SDK login
                    // itself succeeded.
                    Extend.getInstance().callFunctionWithParamsCallBack(UnityPlayer.currentActivity, 105, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object... object) {
                            SendMessage(suc.Get());
                        }
                        @Override
                        public void onFailed(Object... object) {
                            BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Login, enOperateResult.enOperateResult_Fail);
                            SendMessage(result.Get());
                        }
                    });

                }else {
                    SendMessage(suc.Get());
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Login, enOperateResult.enOperateResult_Fail);
                SendMessage(result.Get());
            }

            @Override
            public void onCancel() {
                // Cancel is reported as a plain Fail, the same as onFailed, so Unity cannot tell
                // the two apart.
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Login, enOperateResult.enOperateResult_Fail);
                SendMessage(result.Get());
            }
        });
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // A successful switch reports the new user's UID, name and token as a LoginResult
                // under the SwitchAccount type.
                BaseResult result = new LoginResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_SwitchAccount, enOperateResult.enOperateResult_OK , userInfo.getUID() ,userInfo.getUserName(),userInfo.getToken());
                SendMessage(result.Get());
            }

            @Override
            public void onFailed(String msg, String code) {
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_SwitchAccount, enOperateResult.enOperateResult_Fail);
                SendMessage(result.Get());
            }

            @Override
            public void onCancel() {
            }
        });
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // Logout success is reported under the ShowLogin type; a logout failure sends
                // nothing.
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_ShowLogin, enOperateResult.enOperateResult_OK);
                SendMessage(result.Get());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String arg1, String arg2, String arg3) {
                // The three SDK arguments are ignored, so the result carries no order details.
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Recharge, enOperateResult.enOperateResult_OK);
                SendMessage(result.Get());
            }

            @Override
            public void onFailed(String arg1, String arg2, String arg3) {
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Recharge, enOperateResult.enOperateResult_Fail);
                SendMessage(result.Get());
            }

            @Override
            public void onCancel(String s) {
                // A cancelled payment is only logged; Unity receives no message.
                Log.e(SDKHandle.class.getName(), "setPayNotifier_onCancel: ");
            }
        });
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_ExitGame, enOperateResult.enOperateResult_OK);
                SendMessage(result.Get());

            }

            // An exit failure sends nothing to Unity.
            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }



    /**
     * Starts no initialization; it replays the stored outcome, sending OK with the product code
     * and key when init succeeded, and Fail otherwise, which includes the case where init has not
     * finished yet.
     */
    public void doInit()
    {
        if(InitSuc)
        {
            InitResult result = new InitResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Init, enOperateResult.enOperateResult_OK,SDKConst.ProductCode,SDKConst.ProductKey);
            SendMessage(result.Get());
        }
        else{
            BaseResult result = new BaseResult(SDKConst.CurrentSDK, enOperateType.enOperateType_AG_Init, enOperateResult.enOperateResult_Fail);
            SendMessage(result.Get());
        }
    }

    public void doLogin()
    {
        // SDK UI calls are posted to the activity's UI thread, because messages from Unity can
        // arrive on other threads.
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(GetUnityActivity());
            }
        });
    }

    public void doLogout()
    {
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().logout(GetUnityActivity());
            }
        });
    }

    /**
     * Empty; switching accounts is reported only through SwitchAccountNotifier.
     */
    public void doSwitchAccount()
    {
    }

    public void doSubmit(GameRoleInfo data , String types)
    {
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Objects.equals tolerates a null types value: "1" gives true, while "2" or null
                // gives false.
                User.getInstance().setGameRoleInfo(GetUnityActivity(), data, Objects.equals(types, "1"));
            }
        });
    }

    public void doPay(String productId,String productName,String cpOrderId, String count, String price, String productDesc, String  extrasParams)
    {
        // orderInfo is filled here and captured by the Runnable below.
        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setGoodsID(productId);
        orderInfo.setGoodsName(productName);
        orderInfo.setGoodsDesc(productDesc);
        orderInfo.setCpOrderID(cpOrderId);
        // Parsing happens on the caller's thread before anything is posted; count "1" and price
        // "6.0" become 1 and 6.0f, while a non-numeric value throws NumberFormatException and no
        // payment starts.
        orderInfo.setCount(Integer.parseInt(count));
        orderInfo.setAmount(Float.parseFloat(price));
        orderInfo.setExtrasParams(extrasParams);
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Payment.getInstance().pay(GetUnityActivity(), orderInfo, userInfoData);
            }
        });

    }

    public void doExit()
    {
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The outcome of the exit arrives through ExitNotifier; the privacy refusal path
                // uses this same call.
                Sdk.getInstance().exit(GetUnityActivity());
            }
        });

    }

}
