// A screen that records the events handed to its handlers, as "Component.Event".
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class LogForm extends Form {
  public final List<String> events = new ArrayList<>();

  @Override
  public boolean dispatchEvent(Component component, String name, String event, Object[] args) {
    // Always returns true, so every event counts as handled; arguments are dropped.
    return events.add(name + "." + event);
  }
}
