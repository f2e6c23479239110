/*
 * A delegate whose onHandle accepts an event and declares JSONException but has an empty body, so
 * it reports nothing. The remaining overrides are empty too, and GetMessage returns null.
 */
package com.library.sdk.delegate;

import android.content.Intent;
import android.os.Bundle;

import com.plugin.a.BaseDelegate;
import com.plugin.a.BaseHandle;
import com.plugin.i.iEvent;

import org.json.JSONException;

public class ReportCustomBehavior extends BaseDelegate {

  public ReportCustomBehavior(BaseHandle handle) {
    super(handle);
  }

  @Override
  public void onHandle(iEvent iEvent) throws JSONException {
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
