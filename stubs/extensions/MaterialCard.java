// Stand-in for the MaterialCard extension: a card showing a text, drawn as a Label on a light background;
// a click on it is its Click event.
package extensions;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Label;

public class MaterialCard extends Label {
  public MaterialCard(ComponentContainer container) {
    super(container);
    getView().setBackgroundColor(0xFFF5F5F5);
  }
}
