/*
 * Starts a payment. onHandle reads a RechargeEvent and forwards its purchase fields to
 * SDKHandle.doPay. The other overrides are empty, and GetMessage returns null.
 */
package com.library.sdk.delegate;

import android.content.Intent;
import android.os.Bundle;

import com.library.sdk.SDKHandle;
import com.library.sdk.event.RechargeEvent;
import com.plugin.Utils;
import com.plugin.a.BaseDelegate;
import com.plugin.a.BaseHandle;
import com.plugin.i.iEvent;

public class Recharge extends BaseDelegate {

  public Recharge(BaseHandle handle) {
    super(handle);
  }

  @Override
  public void onHandle(iEvent iEvent) {
    RechargeEvent event = Utils.SafeCast(iEvent, RechargeEvent.class);
    SDKHandle handle = Utils.SafeCast(mHandle, SDKHandle.class);
    // The arguments go by position: goodsID, goodsName, cpOrderID, count, amount, goodsdesc,
    // extrasParams. Each one is a String field, so swapping two of them would still compile.
    handle.doPay(event.goodsID,
            event.goodsName,
            event.cpOrderID,
            event.count,
            event.amount,
            event.goodsdesc,
            event.extrasParams
    );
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
