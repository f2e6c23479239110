/*
 * Serves as the delegate for the special recharge operation; the silent-types test expects that no
 * reply reaches Unity when one of these events arrives.
 */
package com.library.sdk.delegate;

import android.content.Intent;
import android.os.Bundle;

import com.plugin.a.BaseDelegate;
import com.plugin.a.BaseHandle;
import com.plugin.i.iEvent;

/**
 * All callbacks are empty and GetMessage returns null, so an event routed here changes nothing.
 */
public class SpecialRecharge extends BaseDelegate {

  public SpecialRecharge(BaseHandle handle) {
    super(handle);
  }

  @Override
  public void onHandle(iEvent iEvent) {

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
