// Stand-in for App Inventor's EventDispatcher: forms register the (component name, event) pairs they
// handle; a component's event goes to each form that registered a name for that event, then to the
// generic dispatch of the component's own form.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY =
      new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form,
      String componentName, String eventName) {
    REGISTRY.computeIfAbsent(form, f -> new WeakHashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  /** Answers whether a handler registered for a component name ran. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Map.Entry<HandlesEventDispatching, Set<String>> entry : registered(eventName).entrySet()) {
      for (String componentName : entry.getValue()) {
        handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
      }
    }
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    if (delegate != null) {
      delegate.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }

  private static synchronized Map<HandlesEventDispatching, Set<String>> registered(String eventName) {
    Map<HandlesEventDispatching, Set<String>> copy = new WeakHashMap<>();
    for (Map.Entry<HandlesEventDispatching, Map<String, Set<String>>> entry : REGISTRY.entrySet()) {
      Set<String> names = entry.getValue().get(eventName);
      if (names != null) {
        copy.put(entry.getKey(), new LinkedHashSet<>(names));
      }
    }
    return copy;
  }
}
