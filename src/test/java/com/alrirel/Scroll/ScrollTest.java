/*
 * Checks that Scroll raises OnScrollBottom once a tracked vertical scroll arrangement nears its
 * end, ignores an arrangement with no scroll view, and stops raising the event after
 * DetachListener.
 */
package com.alrirel.Scroll;

import static org.junit.Assert.assertEquals;

import android.widget.ScrollView;
import com.google.appinventor.components.runtime.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScrollTest {
  // A drawn scroll makes the window tell the tree observer's scroll listeners.
  public static void scrollTo(ScrollView view, int y) {
    view.scrollTo(0, y);
    // The dispatch method is not public, so it is called by reflection to run the scroll listeners
    // without a draw pass.
    ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnScrollChanged");
  }

  @Test
  public void bottomRaisesOnScrollBottomUntilDetached() {
    LogForm form = Robolectric.buildActivity(LogForm.class).setup().get();
    EventDispatcher.registerEventForDelegation(form, "Scroll1", "OnScrollBottom");
    VerticalScrollArrangement list = new VerticalScrollArrangement(form);
    list.Height(100);
    new Label(list).Height(500);
    ShadowLooper.idleMainLooper();
    ScrollView view = (ScrollView) list.getView();
    Scroll scroll = new Scroll(form);
    scroll.TrackScroll(new VerticalArrangement(form)); // no scroll view: ignored
    scroll.TrackScroll(list);
    // A 500-high label in a 100-high arrangement leaves 400 of scroll range; 389 raises nothing
    // and 390 raises the event, so it starts ten short of the end.
    scrollTo(view, 389);
    assertEquals(List.of(), form.events);
    scrollTo(view, 390);
    assertEquals(List.of("Scroll1.OnScrollBottom"), form.events);
    scroll.DetachListener();
    scrollTo(view, 400);
    assertEquals(1, form.events.size());
  }
}
