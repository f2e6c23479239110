/*
 * Holds a chat message payload decoded from JSON. The constructor passes the object to BaseEvent,
 * then decode fills sixteen public String fields, one key per field, for the Chat delegate to copy
 * out.
 */
package com.library.sdk.event;

import com.plugin.Utils;
import com.plugin.a.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat
 */
public class ChatEvent extends BaseEvent {
  public String chatContent;
  public String contentType;
  public String chatType;
  public String fromLoginName;
  public String fromRoleId;
  public String fromRoleName;
  /**
   * fromTime is kept as the raw string from the JSON, with no date parsing.
   */
  public String fromTime;
  public String serverName;
  public String platform;
  public String superId;
  public String superName;
  public String toRoleId;
  public String toRoleName;
  public String toGroupId;
  public String toGroupName;
  public String serverId;

  /**
   * decode runs after the base constructor, so the fields hold their JSON values only once
   * construction finishes.
   */
  public ChatEvent(JSONObject jsonObject) throws JSONException {
    super(jsonObject);
    decode(jsonObject);
  }

  @Override
  public void decode(JSONObject json) throws JSONException {
    // Keys must match case exactly. This class reads "serverId" while UserInfoEvent reads
    // "serverID", so one JSON object can serve both only if it has both keys.
    chatContent = Utils.SafeGetString(json, "chatContent");
    contentType = Utils.SafeGetString(json, "contentType");
    chatType = Utils.SafeGetString(json, "chatType");
    fromLoginName = Utils.SafeGetString(json, "fromLoginName");
    fromRoleId = Utils.SafeGetString(json, "fromRoleId");
    fromRoleName = Utils.SafeGetString(json, "fromRoleName");
    fromTime = Utils.SafeGetString(json, "fromTime");
    serverName = Utils.SafeGetString(json, "serverName");
    platform = Utils.SafeGetString(json, "platform");
    superId = Utils.SafeGetString(json, "superId");
    superName = Utils.SafeGetString(json, "superName");
    toRoleId = Utils.SafeGetString(json, "toRoleId");
    toRoleName = Utils.SafeGetString(json, "toRoleName");
    toGroupId = Utils.SafeGetString(json, "toGroupId");
    toGroupName = Utils.SafeGetString(json, "toGroupName");
    serverId = Utils.SafeGetString(json, "serverId");
  }
}
