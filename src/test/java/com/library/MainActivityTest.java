/*
 * Robolectric tests that drive MainActivity the way Unity does, by passing JSON text to
 * OnRecvMsgFromUnity and pressing the alert dialogs it shows. Unity's side is read back from
 * UnityPlayer.sentMessages, where each entry holds a target object, a method name and a text.
 * SDKHandle.InitSuc, Payment and Extend are static, so reset puts them back before every test;
 * otherwise one test's state would carry into the next. The helpers build messages, agree to the
 * privacy dialog and check that exactly one reply arrived.
 */
package com.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Debug;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.library.sdk.SDKHandle;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each job as Unity and Android drive MainActivity; Unity's side is what UnityPlayer recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The role fields role() fills in. The user-info test expects them copied into User's game
     * role; for example, gameRoleID arrives as gameRoleID-1.
     */
    private static final String[] ROLE_KEYS = {"serverID", "serverName", "gameRoleName", "gameRoleID",
            "gameRoleBalance", "vipLevel", "gameRoleLevel", "partyName", "roleCreateTime", "partyId", "gameRoleGender",
            "gameRolePower", "partyRoleId", "partyRoleName", "professionId", "profession", "friendlist"};

    @Before
    public void reset() {
        UnityPlayer.sentMessages.clear();
        // InitSuc is static, so after a test that agreed to the privacy terms, the next test would
        // otherwise see initialisation as already done.
        SDKHandle.InitSuc = false;
        // The Payment stub answers unpaid unless setPaid(true), so each test starts from a failing
        // payment.
        Payment.getInstance().setPaid(false);
        // Function 105 starts unsupported in every test; only loginThroughFunction105Callback
        // turns it on.
        Extend.getInstance().setFunctionSupported(105, false);
        // Fixes ANDROID_ID so login replies and GetDeviceID can be compared with device-1.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
    }

    /**
     * A minimal message with only the operation type, which is all BaseEvent reads to pick a
     * delegate.
     */
    private static JSONObject message(String type) throws JSONException {
        return new JSONObject().put("enSDKOperateType", type);
    }

    /** A UserInfo message whose role fields each hold their key with "-1". */
    private static JSONObject role(String type) throws JSONException {
        JSONObject role = message("enOperateType_AG_UserInfo").put("type", type);
        for (String key : ROLE_KEYS) {
            role.put(key, key + "-1");
        }
        return role;
    }

    /**
     * Presses a button on the most recent dialog Robolectric saw, so the caller must just have
     * caused the dialog it means to press.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idles the main looper so that work posted by the click, such as a reply or the next
        // dialog, has run before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches MainActivity for the first time and agrees to the privacy terms. */
    private static ActivityController<MainActivity> launchAgreed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Agreeing to the first-launch privacy dialog starts initialisation; its Init reply is
        // then cleared so each test starts with an empty list.
        click(AlertDialog.BUTTON_POSITIVE);
        UnityPlayer.sentMessages.clear();
        return controller;
    }

    /** Asserts that exactly one reply reached GameManager, and returns it. */
    private static JSONObject onlyReply(String method) throws JSONException {
        // Fails on zero messages or on several, so each helper call also proves nothing extra was
        // sent.
        assertEquals(1, UnityPlayer.sentMessages.size());
        // Removes the message, so a later onlyReply in the same test sees only newer ones.
        String[] sent = UnityPlayer.sentMessages.remove(0);
        assertEquals("GameManager", sent[0]);
        assertEquals(method, sent[1]);
        // ReceiveMsgFromSDK carries JSON and is parsed. Any other method's text is wrapped, so an
        // exception text bad becomes {"text":"bad"} and callers can still use getString.
        return method.equals("ReceiveMsgFromSDK") ? new JSONObject(sent[2]) : new JSONObject().put("text", sent[2]);
    }

    private static void assertReply(String type, String result) throws JSONException {
        JSONObject reply = onlyReply("ReceiveMsgFromSDK");
        assertEquals("enSDKType_BTNorraNix", reply.getString("enSDKType"));
        assertEquals(type, reply.getString("enSDKOperateType"));
        assertEquals(result, reply.getString("enOperateResult"));
    }

    /**
     * Sends a login request, types the account into the dialog's edit field and presses positive;
     * the single reply is returned for checks.
     */
    private static JSONObject login(MainActivity activity, String account) throws JSONException {
        activity.OnRecvMsgFromUnity(message("enOperateType_AG_Login").toString());
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.edit)).setText(account);
        click(AlertDialog.BUTTON_POSITIVE);
        return onlyReply("ReceiveMsgFromSDK");
    }

    @Test
    public void splashStartsMainActivityAndFinishes() {
        // Robolectric builds the application named in the manifest, so this confirms MyApplication
        // is the one declared.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // The splash hands over through posted work, so the looper is idled before looking for the
        // activity it started.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchAgreeInitialisesAndLaterLaunchSkipsDialog() throws JSONException {
        // SharedPreferences persist for the whole test, so the second launch below sees
        // is_first_launch already false.
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(privacy.isShowing());
        // Nothing reaches Unity while the privacy dialog is waiting for an answer.
        assertTrue(UnityPlayer.sentMessages.isEmpty());

        click(AlertDialog.BUTTON_POSITIVE);
        // getBoolean defaults to true here, so this passes only if agreeing actually wrote false
        // under is_first_launch in app_config.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .getBoolean("is_first_launch", true));
        // Initialisation after agreeing sends one Init reply with the game id and key.
        JSONObject init = onlyReply("ReceiveMsgFromSDK");
        assertEquals("enOperateResult_OK", init.getString("enOperateResult"));
        assertEquals("YOUR_PRODUCT_CODE", init.getString("gameid"));
        assertEquals("YOUR_PRODUCT_KEY", init.getString("gamekey"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The same dialog object is still the latest, which proves the second launch showed no new
        // dialog.
        assertSame(privacy, ShadowAlertDialog.getLatestAlertDialog());
        // Without a dialog, the second launch reports Init OK on its own.
        assertReply("enOperateType_AG_Init", "enOperateResult_OK");
    }

    @Test
    public void refusingPrivacyExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Refusing instead of agreeing.
        click(AlertDialog.BUTTON_NEGATIVE);

        // Refusing finishes the activity but leaves is_first_launch unset, so the dialog would
        // show again on the next launch; initialisation never runs.
        assertTrue(activity.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .getBoolean("is_first_launch", true));
        assertFalse(SDKHandle.InitSuc);
    }

    @Test
    public void initReportsCachedState() throws JSONException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Takes the activity from UnityPlayer.currentActivity, which the test expects MainActivity
        // to have set during setup.
        MainActivity activity = (MainActivity) UnityPlayer.currentActivity;
        // Before the user agrees, an Init request is answered Fail from the cached state rather
        // than starting initialisation.
        activity.OnRecvMsgFromUnity(message("enOperateType_AG_Init").toString());
        assertReply("enOperateType_AG_Init", "enOperateResult_Fail");

        click(AlertDialog.BUTTON_POSITIVE);
        UnityPlayer.sentMessages.clear();
        // After agreeing, the same request returns the cached success, now carrying gameid.
        activity.OnRecvMsgFromUnity(message("enOperateType_AG_Init").toString());
        assertEquals("YOUR_PRODUCT_CODE", onlyReply("ReceiveMsgFromSDK").getString("gameid"));
    }

    @Test
    public void loginReportsTheAccount() throws JSONException {
        JSONObject reply = login(launchAgreed().get(), "alice");

        assertEquals("enOperateType_AG_Login", reply.getString("enSDKOperateType"));
        assertEquals("enOperateResult_OK", reply.getString("enOperateResult"));
        assertEquals("alice", reply.getString("loginName"));
        // The user id and account id must be the same value; the session id only has to be
        // non-empty.
        assertEquals(reply.getString("accountid"), reply.getString("userid"));
        assertFalse(reply.getString("sessionid").isEmpty());
        assertEquals("device-1", reply.getString("deviceId"));
        assertEquals("com.norranix.zerofive", reply.getString("packageName"));
        // Matches the channel number the stub Extend returns.
        assertEquals("1", reply.getString("channelType"));
    }

    @Test
    public void loginFailsWhenEmptyOrCancelled() throws JSONException {
        MainActivity activity = launchAgreed().get();
        // An empty account counts as a failed login, the same as pressing cancel below.
        assertEquals("enOperateResult_Fail", login(activity, "").getString("enOperateResult"));

        activity.OnRecvMsgFromUnity(message("enOperateType_AG_Login").toString());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertReply("enOperateType_AG_Login", "enOperateResult_Fail");
    }

    @Test
    public void loginThroughFunction105Callback() throws JSONException {
        MainActivity activity = launchAgreed().get();
        // This is set after launch, so only the login sees the function as supported; the dialog
        // is still typed into, and the typed name still comes back.
        Extend.getInstance().setFunctionSupported(105, true);
        assertEquals("bob", login(activity, "bob").getString("loginName"));
    }

    @Test
    public void showLoginLogsOut() throws JSONException {
        // ShowLogin replies OK at once, with no dialog pressed.
        launchAgreed().get().OnRecvMsgFromUnity(message("enOperateType_AG_ShowLogin").toString());
        assertReply("enOperateType_AG_ShowLogin", "enOperateResult_OK");
    }

    @Test
    public void switchAccountReportsTheNewLogin() throws JSONException {
        MainActivity activity = launchAgreed().get();
        activity.OnRecvMsgFromUnity(message("enOperateType_AG_SwitchAccount").toString());
        // A switch request sends nothing by itself; the reply comes only when the SDK's
        // switch-account notifier fires.
        assertTrue(UnityPlayer.sentMessages.isEmpty());

        // Plays the SDK's side: UserInfo's three arguments come back as userid, loginName and
        // sessionid, in that order.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "carol", "t2"));
        JSONObject reply = onlyReply("ReceiveMsgFromSDK");
        assertEquals("enOperateType_AG_SwitchAccount", reply.getString("enSDKOperateType"));
        assertEquals("u2", reply.getString("userid"));
        assertEquals("carol", reply.getString("loginName"));
        assertEquals("t2", reply.getString("sessionid"));
    }

    @Test
    public void userInfoSubmitsTheRole() throws JSONException {
        MainActivity activity = launchAgreed().get();
        JSONObject role = role("1");
        activity.OnRecvMsgFromUnity(role.toString());
        assertEquals("gameRoleID-1", User.getInstance().gameRoleInfo.getGameRoleID());
        assertEquals("partyName-1", User.getInstance().gameRoleInfo.getPartyName());
        // Type 1 sets isCreateRole; the resend below with type 2 clears it.
        assertTrue(User.getInstance().isCreateRole);

        // The same object is changed and resent, so every role field stays the same except type
        // and the new name.
        activity.OnRecvMsgFromUnity(role.put("type", "2").put("gameRoleName", "renamed").toString());
        assertEquals("renamed", User.getInstance().gameRoleInfo.getGameRoleName());
        assertFalse(User.getInstance().isCreateRole);
        // User-info submissions never produce a reply to Unity.
        assertTrue(UnityPlayer.sentMessages.isEmpty());
    }

    @Test
    public void rechargePaysWithTheKeptRole() throws JSONException {
        MainActivity activity = launchAgreed().get();
        // Submits a role first, so the test can check that the payment uses that same role object.
        activity.OnRecvMsgFromUnity(role("0").toString());
        JSONObject recharge = message("enOperateType_AG_Recharge").put("goodsID", "g1").put("goodsName", "Gems")
                .put("cpOrderID", "o1").put("count", "2").put("amount", "6.00").put("price", "3.00")
                .put("goodsdesc", "60 gems").put("extrasParams", "x");

        activity.OnRecvMsgFromUnity(recharge.toString());
        // The payment stub starts unpaid, so the first order is reported Fail while the order and
        // role are still recorded.
        assertReply("enOperateType_AG_Recharge", "enOperateResult_Fail");
        assertSame(User.getInstance().gameRoleInfo, Payment.getInstance().roleInfo);
        assertEquals("o1", Payment.getInstance().orderInfo.getCpOrderID());
        assertEquals(2, Payment.getInstance().orderInfo.getCount());
        // count and amount arrive as strings and are parsed: 2 becomes the int 2, and 6.00 becomes
        // 6.0f.
        assertEquals(6.0f, Payment.getInstance().orderInfo.getAmount(), 0f);

        Payment.getInstance().setPaid(true);
        activity.OnRecvMsgFromUnity(recharge.toString());
        assertReply("enOperateType_AG_Recharge", "enOperateResult_OK");

        // Without cpOrderID the message takes the exception path, and the text is expected to name
        // the key as k=cpOrderID.
        recharge.remove("cpOrderID");
        activity.OnRecvMsgFromUnity(recharge.toString());
        assertTrue(onlyReply("ReceiveExceptionFromSDK").getString("text").contains("k=cpOrderID"));
    }

    @Test
    public void exitGameExits() throws JSONException {
        MainActivity activity = launchAgreed().get();
        activity.OnRecvMsgFromUnity(message("enOperateType_AG_ExitGame").toString());
        assertReply("enOperateType_AG_ExitGame", "enOperateResult_OK");
        // The OK reply is sent and the activity is finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void silentTypesAndBadMessages() throws JSONException {
        MainActivity activity = launchAgreed().get();
        // These types are accepted without any reply, so after all eight the list must still be
        // empty.
        for (String type : new String[] {"BehaviorReport", "CommonProblem", "ContactService", "CountEvent",
                "FaceBookShare", "HWQuickAFReport", "PriceList", "SpecialRecharge"}) {
            activity.OnRecvMsgFromUnity(message("enOperateType_AG_" + type).toString());
        }
        assertTrue(UnityPlayer.sentMessages.isEmpty());

        // Text that is not JSON gives exactly one exception message.
        activity.OnRecvMsgFromUnity("not json");
        onlyReply("ReceiveExceptionFromSDK");
        // Valid JSON without enSDKOperateType still fails, and the exception text names the
        // missing key.
        activity.OnRecvMsgFromUnity("{\"goodsID\":\"g1\"}");
        assertTrue(onlyReply("ReceiveExceptionFromSDK").getString("text").contains("enSDKOperateType"));
    }

    /** The host has no process memory figures; this one reports 51200 KB private dirty. */
    @Implements(ActivityManager.class)
    public static class ShadowMemoryActivityManager extends ShadowActivityManager {
        /**
         * Stands in for ActivityManager.getProcessMemoryInfo during unityQueries and returns one
         * entry whatever pids are asked for.
         */
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // 51200 KB divided by 1024 gives the 50 that GetUseMemory is expected to return.
            info.dalvikPrivateDirty = 51200;
            return new Debug.MemoryInfo[] {info};
        }
    }

    @Test
    @Config(shadows = ShadowMemoryActivityManager.class)
    public void unityQueries() throws JSONException {
        MainActivity activity = launchAgreed().get();
        assertEquals("device-1", activity.GetDeviceID());
        assertEquals("enSDKType_BTNorraNix", activity.GetSDKType());
        assertEquals(50, activity.GetUseMemory());
        // GetUseKeyStr is expected to return JSON text that has a CenterServerIP key.
        assertEquals("http://server.example", new JSONObject(activity.GetUseKeyStr()).getString("CenterServerIP"));
        assertEquals("", activity.GetUseKey());
        assertTrue(activity.GetSDKExitBox());
    }

    @Test
    public void wholeLifecycleReachesTheHandle() {
        ActivityController<MainActivity> controller = launchAgreed();
        MainActivity activity = controller.get();
        // Runs every lifecycle step plus the other host callbacks below. The test passes only if
        // none of them throws or sends anything to Unity.
        controller.pause().resume().pause().stop().restart().start().resume();
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(20210624, new String[] {"android.permission.INTERNET"}, new int[] {0});
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        controller.windowFocusChanged(false).windowFocusChanged(true);
        controller.saveInstanceState(new android.os.Bundle());
        activity.onBackPressed();
        controller.pause().stop().destroy();

        // The activity is destroyed by the controller alone; onBackPressed above must not have
        // finished it.
        assertTrue(activity.isDestroyed());
        assertFalse(activity.isFinishing());
        // currentActivity is expected to stay set even after destroy.
        assertNotNull(UnityPlayer.currentActivity);
        assertTrue(UnityPlayer.sentMessages.isEmpty());
    }
}
