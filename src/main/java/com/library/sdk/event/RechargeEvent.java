/*
 * Holds a payment request decoded from JSON into eight public String fields, which the Recharge
 * delegate reads to call SDKHandle.doPay. The constructor logs a fixed marker line before
 * decoding.
 */
package com.library.sdk.event;

import android.util.Log;

import com.library.sdk.SDKHandle;
import com.plugin.Utils;
import com.plugin.a.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharge
 */
public class RechargeEvent extends BaseEvent {
  public String goodsID;
  public String goodsName;
  public String cpOrderID;
  public String count;
  public String amount;
  public String price;
  public String goodsdesc;
  public String extrasParams;

  public RechargeEvent(JSONObject jsonObject) throws JSONException {
    super(jsonObject);

    // This is logged at error level under the SDKHandle class name before decode runs, so the line
    // appears even when decoding then throws.
    Log.e(SDKHandle.class.getName(), "RechargeEvent ---: ");

    decode(jsonObject);
  }

  @Override
  public void decode(JSONObject json) throws JSONException {
    goodsID = Utils.SafeGetString(json, "goodsID");
    goodsName = Utils.SafeGetString(json, "goodsName");
    cpOrderID = Utils.SafeGetString(json, "cpOrderID");
    count = Utils.SafeGetString(json, "count");
    // Numeric values such as an amount of "6.00" stay as text; no parsing happens here.
    amount = Utils.SafeGetString(json, "amount");
    price = Utils.SafeGetString(json, "price");
    goodsdesc = Utils.SafeGetString(json, "goodsdesc");
    extrasParams = Utils.SafeGetString(json, "extrasParams");
  }
}
