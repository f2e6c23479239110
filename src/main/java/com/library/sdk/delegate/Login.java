/*
 * Delegate for the login operation: onHandle passes straight to the SDK handle's doLogin, and the
 * activity result and create callbacks are ignored. It keeps no state beyond its handle.
 */
package com.library.sdk.delegate;

import android.content.Intent;
import android.os.Bundle;

import com.library.sdk.SDKHandle;
import com.plugin.Utils;
import com.plugin.a.BaseDelegate;
import com.plugin.a.BaseHandle;
import com.plugin.i.iEvent;

public class Login extends BaseDelegate {

  public Login(BaseHandle handle) {
    super(handle);
  }

  /**
   * The event's contents are not read; only the handle matters. The cast assumes this delegate was
   * built with an SDKHandle.
   */
  @Override
  public void onHandle(iEvent iEvent) {
    SDKHandle handle = Utils.SafeCast(mHandle, SDKHandle.class);
    // The login dialog, and the success or failure reply Unity gets, both follow from doLogin;
    // this delegate sends nothing itself.
    handle.doLogin();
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
