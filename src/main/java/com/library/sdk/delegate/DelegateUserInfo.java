/*
 * Submits a game role's details. onHandle reads a UserInfoEvent and copies its role fields into a
 * QuickSDK GameRoleInfo. It passes that object, with the event's type string, to
 * SDKHandle.doSubmit, then keeps it on the handle as userInfoData.
 */
package com.library.sdk.delegate;

import android.content.Intent;
import android.os.Bundle;

import com.library.sdk.SDKHandle;
import com.library.sdk.event.UserInfoEvent;
import com.plugin.Utils;
import com.plugin.a.BaseDelegate;
import com.plugin.a.BaseHandle;
import com.plugin.i.iEvent;
import com.quicksdk.entity.GameRoleInfo;

/**
 * 提交游戏用户的角色信息
 */
public class DelegateUserInfo extends BaseDelegate {

  public DelegateUserInfo(BaseHandle handle) {
    super(handle);
  }

  @Override
  public void onHandle(iEvent iEvent) {
    UserInfoEvent event = Utils.SafeCast(iEvent, UserInfoEvent.class);

    GameRoleInfo data = new GameRoleInfo();
    data.setServerID(event.serverID);// 服务器id
    data.setServerName(event.serverName);// 服务器名称
    data.setGameRoleName(event.gameRoleName);// 游戏角色名
    data.setGameRoleID(event.gameRoleID);// 游戏角色id
    // The field names differ on this line and on the level line below: gameRoleBalance feeds
    // setGameBalance, and gameRoleLevel feeds setGameUserLevel.
    data.setGameBalance(event.gameRoleBalance);// 角色余额
    data.setVipLevel(event.vipLevel);// vip等级
    data.setGameUserLevel(event.gameRoleLevel);// 角色等级
    data.setPartyName(event.partyName);// 帮会或公会
    data.setRoleCreateTime(event.roleCreateTime);// 角色创建时间
    data.setPartyId(event.partyId);// 帮会id
    data.setGameRoleGender(event.gameRoleGender);// 角色性别
    data.setGameRolePower(event.gameRolePower);// 角色战力
    data.setPartyRoleId(event.partyRoleId);// 帮会角色id
    data.setPartyRoleName(event.partyRoleName);// 帮会角色名
    data.setProfessionId(event.professionId);// 角色职业id
    data.setProfession(event.profession);// 角色职业
    data.setFriendlist(event.friendlist);// 好友关系列表
    SDKHandle handle = Utils.SafeCast(mHandle, SDKHandle.class);
    // The type field is not stored in GameRoleInfo; it travels only as this second argument.
    handle.doSubmit(data, event.type);
    // This runs only after doSubmit returns, so if doSubmit throws, userInfoData keeps the object
    // from the previous submission.
    handle.userInfoData = data;
  }

  @Override
  public String GetMessage() {
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

  }
}
