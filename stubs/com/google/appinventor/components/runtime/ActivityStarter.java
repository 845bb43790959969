// Stand-in for App Inventor's ActivityStarter: starts the Intent of Action and DataUri, or ActivityError.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent {
  /**
   * App Inventor's constructor sets the action to android.intent.action.MAIN; here it starts
   * empty.
   */
  private String action = "";
  private String dataUri = "";

  public ActivityStarter(ComponentContainer container) {
    super(container.$form());
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public void StartActivity() {
    Intent intent = new Intent(action);
    if (!dataUri.isEmpty()) {
      intent.setData(Uri.parse(dataUri));
    }
    if (intent.resolveActivity(form.getPackageManager()) == null) {
      ActivityError("No activity found to handle " + intent);
    } else {
      form.startActivity(intent);
    }
  }

  public void ActivityError(String message) {
    EventDispatcher.dispatchEvent(this, "ActivityError", message);
  }
}
