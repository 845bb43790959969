// Stand-in for the DevYbPopupMenu extension: a PopupMenu of comma-separated items raising OnMenuItemClick.
package extensions;

import android.widget.PopupMenu;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

public class DevYbPopupMenu extends AndroidNonvisibleComponent {
  private String menuItems = "";

  public DevYbPopupMenu(ComponentContainer container) {
    super(container.$form());
  }

  public void MenuItems(String commaSeparated) {
    menuItems = commaSeparated;
  }

  public void Show(AndroidViewComponent anchor) {
    PopupMenu popup = new PopupMenu(form, anchor.getView());
    for (String item : menuItems.split(",")) {
      if (!item.trim().isEmpty()) {
        popup.getMenu().add(item.trim());
      }
    }
    popup.setOnMenuItemClickListener(item -> {
      OnMenuItemClick(item.getTitle().toString());
      return true;
    });
    popup.show();
  }

  public void OnMenuItemClick(String title) {
    EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title);
  }
}
