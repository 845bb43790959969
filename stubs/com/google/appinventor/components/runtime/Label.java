// Stand-in for App Inventor's Label: a TextView; a click on it is its Click event, or its container's
// click when no handler of the label's takes it.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private final TextView view;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    view.setOnClickListener(v -> Click());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Click() {
    if (!EventDispatcher.dispatchEvent(this, "Click")) {
      ((View) view.getParent()).performClick();
    }
  }
}
