// Stand-in for App Inventor's Form: a screen is an Activity that holds its components in a vertical
// root layout and handles their events. A screen's $define() creates its components; the flag isRepl
// says whether the screen runs in the companion, and is false unless set.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  public static boolean isRepl = false;

  private LinearLayout root;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    // Initialize is not raised here; App Inventor's Screen raises it after $define.
    $define();
  }

  /** Creates the screen's components; a screen with blocks overrides it. */
  public void $define() {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView(), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public String Title() {
    return String.valueOf(getTitle());
  }

  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void ErrorOccurred(Component component, String functionName, int errorNumber, String message) {
    // Unhandled errors show nothing here; App Inventor shows an alert instead.
    EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message);
  }

  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber,
      String message) {
    ErrorOccurred(component, functionName, errorNumber, message);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args) {
  }

  /** Where an extension finds one of the app's assets; the companion keeps them on the device's storage. */
  public String getAssetPathForExtension(Component component, String asset) throws FileNotFoundException {
    String[] assets;
    try {
      assets = getAssets().list("");
    } catch (IOException e) {
      assets = new String[0];
    }
    if (!Arrays.asList(assets).contains(asset)) {
      throw new FileNotFoundException(asset);
    }
    return (isRepl ? "file:///storage/emulated/0/AppInventor/assets/" : "file:///android_asset/") + asset;
  }
}
