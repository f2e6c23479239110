/*
 * A plain holder for one chat message: the sender, the receiver role or group, the server and the
 * sending time are each kept as a String. Every field is written only by its own setter. Nothing
 * here requires a field to be set, so any of them may stay null, and nothing here links the
 * to-role pair with the to-group pair.
 */
package com.library.sdk.delegate;

/**
 * One chat message, as Chat copies it from a ChatEvent.
 */
public class ChatLog {
  private String chatContent;
  private String contentType;
  private String chatType;
  private String fromLoginName;
  private String fromRoleId;
  private String fromRoleName;
  /**
   * Kept as text exactly as given; no time format is parsed or checked here.
   */
  private String fromTime;
  private String serverId;
  private String serverName;
  private String platform;
  private String superId;
  private String superName;
  /**
   * The to-role and to-group pairs are independent fields; either, both or neither may be filled.
   */
  private String toRoleId;
  private String toRoleName;
  private String toGroupId;
  private String toGroupName;

  /**
   * Each setter stores the value as passed, including null or an empty string, and replaces any
   * earlier value.
   */
  public void setChatContent(String chatContent) {
    this.chatContent = chatContent;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public void setChatType(String chatType) {
    this.chatType = chatType;
  }

  public void setFromLoginName(String fromLoginName) {
    this.fromLoginName = fromLoginName;
  }

  public void setFromRoleId(String fromRoleId) {
    this.fromRoleId = fromRoleId;
  }

  public void setFromRoleName(String fromRoleName) {
    this.fromRoleName = fromRoleName;
  }

  public void setFromTime(String fromTime) {
    this.fromTime = fromTime;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setSuperId(String superId) {
    this.superId = superId;
  }

  public void setSuperName(String superName) {
    this.superName = superName;
  }

  public void setToRoleId(String toRoleId) {
    this.toRoleId = toRoleId;
  }

  public void setToRoleName(String toRoleName) {
    this.toRoleName = toRoleName;
  }

  public void setToGroupId(String toGroupId) {
    this.toGroupId = toGroupId;
  }

  public void setToGroupName(String toGroupName) {
    this.toGroupName = toGroupName;
  }
}
