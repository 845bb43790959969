// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view, which its
// container adds to its own layout. Width and Height take pixels, -1 (automatic) or -2 (fill parent).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.width = size(width);
    getView().setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    params.height = size(height);
    getView().setLayoutParams(params);
  }

  /**
   * Percent sizes (-1000 and below) pass as pixels here, unlike App Inventor.
   */
  private static int size(int value) {
    if (value == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
  }
}
