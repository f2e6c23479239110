/*
 * Carries only the operation type that BaseEvent's constructor reads from the message.
 */
package com.library.sdk.event;

import com.plugin.a.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BehaviorReport; no field is read.
 */
public class ReportBehaviorEvent extends BaseEvent {

  public ReportBehaviorEvent(JSONObject jsonObject) throws JSONException {
    super(jsonObject);
  }
}
