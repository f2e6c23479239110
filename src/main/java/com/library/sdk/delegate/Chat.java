/*
 * Builds a ChatLog record from a chat event. onHandle casts the incoming event to ChatEvent and
 * copies all sixteen of its decoded string fields onto a new ChatLog. The other overrides do
 * nothing, and GetMessage returns null.
 */
package com.library.sdk.delegate;

import android.content.Intent;
import android.os.Bundle;

import com.library.sdk.event.ChatEvent;
import com.plugin.Utils;
import com.plugin.a.BaseDelegate;
import com.plugin.a.BaseHandle;
import com.plugin.i.iEvent;

public class Chat extends BaseDelegate {

  public Chat(BaseHandle handle) {
    super(handle);
  }

  @Override
  public void onHandle(iEvent iEvent) {
    // Every field read below comes from this cast result, so the event passed in must carry
    // ChatEvent data.
    ChatEvent event = Utils.SafeCast(iEvent, ChatEvent.class);

    ChatLog chat = new ChatLog();

    // Each setter matches a ChatEvent field name one to one.
    chat.setChatContent(event.chatContent);
    chat.setContentType(event.contentType);
    chat.setChatType(event.chatType);
    chat.setFromLoginName(event.fromLoginName);
    chat.setFromRoleId(event.fromRoleId);
    chat.setFromRoleName(event.fromRoleName);
    chat.setFromTime(event.fromTime);
    chat.setServerId(event.serverId);
    chat.setServerName(event.serverName);
    chat.setPlatform(event.platform);
    chat.setSuperId(event.superId);
    chat.setSuperName(event.superName);
    chat.setToRoleId(event.toRoleId);
    chat.setToRoleName(event.toRoleName);
    chat.setToGroupId(event.toGroupId);
    chat.setToGroupName(event.toGroupName);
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
