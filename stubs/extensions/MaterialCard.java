// Stand-in for the MaterialCard extension: a card showing a text; a click on it is its Click event.
package extensions;

import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

public class MaterialCard extends AndroidViewComponent {
  private final TextView view;

  public MaterialCard(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    view.setBackgroundColor(0xFFF5F5F5);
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
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
