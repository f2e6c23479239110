/*
 * Holds role information decoded from JSON into eighteen public String fields. DelegateUserInfo
 * copies seventeen of them into a GameRoleInfo and passes type separately to SDKHandle.doSubmit.
 */
package com.library.sdk.event;

import com.plugin.Utils;
import com.plugin.a.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserInfo
 */
public class UserInfoEvent extends BaseEvent {
  /**
   * The submission type, read from the "type" key. It goes to doSubmit on its own rather than
   * being stored with the role data.
   */
  public String type;
  public String serverID;
  public String serverName;
  public String gameRoleName;
  public String gameRoleID;
  public String gameRoleBalance;
  public String vipLevel;
  public String gameRoleLevel;
  public String partyName;
  public String roleCreateTime;
  public String partyId;
  public String gameRoleGender;
  public String gameRolePower;
  public String partyRoleId;
  public String partyRoleName;
  public String professionId;
  public String profession;
  /**
   * friendlist is held as a single string and is not parsed into a list here.
   */
  public String friendlist;

  /**
   * Construction and decoding happen together, so a caller has no separate step to invoke to fill
   * the fields.
   */
  public UserInfoEvent(JSONObject jsonObject) throws JSONException {
    super(jsonObject);

    decode(jsonObject);
  }

  @Override
  public void decode(JSONObject json) throws JSONException {
    // Each key is read with its exact case, for example "serverID" and "gameRoleID" with a capital
    // ID.
    type = Utils.SafeGetString(json, "type");
    serverID = Utils.SafeGetString(json, "serverID");
    serverName = Utils.SafeGetString(json, "serverName");
    gameRoleName = Utils.SafeGetString(json, "gameRoleName");
    gameRoleID = Utils.SafeGetString(json, "gameRoleID");
    gameRoleBalance = Utils.SafeGetString(json, "gameRoleBalance");
    vipLevel = Utils.SafeGetString(json, "vipLevel");
    gameRoleLevel = Utils.SafeGetString(json, "gameRoleLevel");
    partyName = Utils.SafeGetString(json, "partyName");
    roleCreateTime = Utils.SafeGetString(json, "roleCreateTime");
    partyId = Utils.SafeGetString(json, "partyId");
    gameRoleGender = Utils.SafeGetString(json, "gameRoleGender");
    gameRolePower = Utils.SafeGetString(json, "gameRolePower");
    partyRoleId = Utils.SafeGetString(json, "partyRoleId");
    partyRoleName = Utils.SafeGetString(json, "partyRoleName");
    professionId = Utils.SafeGetString(json, "professionId");
    profession = Utils.SafeGetString(json, "profession");
    friendlist = Utils.SafeGetString(json, "friendlist");
  }
}
