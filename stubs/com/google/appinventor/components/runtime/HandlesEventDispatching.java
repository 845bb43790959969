// Stand-in for App Inventor's HandlesEventDispatching: what a form does with the events handed to it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of componentName.eventName when that name is bound to component. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the handler of the event for any component of component's type. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args);
}
