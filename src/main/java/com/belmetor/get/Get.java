/*
 * A non-visible App Inventor extension component with one block that reports whether a text was
 * given.
 */
package com.belmetor.get;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(
        version = 1,
        description = "",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = ""
)
@SimpleObject(external = true)
public class Get extends AndroidNonvisibleComponent {

    public Get(ComponentContainer container) {
        super(container.$form());
    }

    @SimpleFunction(description = "If input is provided then returns '@', otherwise returns an empty string")
    public String ReturnAt(String input) {
        // Null is checked before isEmpty so isEmpty is never called on null. A text of only spaces
        // counts as given and yields "@".
        if (input != null && !input.isEmpty()) {
            return "@";
        } else {
            return "";
        }
    }
}
