/*
 * Exercises Animat, which collapses a top arrangement as a scroll arrangement scrolls down and
 * restores it at the top, together with the listeners and runnables from the unnamed package,
 * checking Animat's state through its static accessors. Each scroll step idles the main looper
 * long enough for a height animation to finish before the test asserts.
 */
package com.alrirel.animat;

import static com.alrirel.Scroll.ScrollTest.scrollTo;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.runtime.*;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AnimatTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own form and Animat.
   */
  Form form = Robolectric.buildActivity(Form.class).setup().get();
  Animat animat = new Animat(form);
  ScrollView list;
  View bar;

  @Before
  public void attach() {
    VerticalArrangement top = new VerticalArrangement(form);
    new Label(top).Height(60);
    VerticalScrollArrangement scroll = new VerticalScrollArrangement(form);
    scroll.Height(100);
    new Label(scroll).Height(500);
    animat.AttachComponents(scroll, top);
    list = (ScrollView) scroll.getView();
    bar = top.getView();
    // Running the queued work lets layout give the top bar its height of 60 before any scroll.
    ShadowLooper.idleMainLooper();
  }

  void scroll(int y) {
    scrollTo(list, y);
    idle(500);
  }

  static void idle(int ms) {
    ShadowLooper.idleMainLooper(ms, MILLISECONDS);
  }

  @Test
  public void collapsesBelow20AndExpandsAtTop() throws Exception {
    assertTrue(Animat.class.isAnnotationPresent(SimpleObject.class)); // shown to the blocks
    assertTrue(Animat.class.getMethod("AttachComponents", AndroidViewComponent.class, AndroidViewComponent.class)
        .isAnnotationPresent(SimpleFunction.class));
    scroll(10); // the view starts shown but not marked expanded: a first step near the top marks it
    scroll(100);
    assertEquals(0, bar.getHeight());
    scroll(0);
    assertEquals(60, bar.getHeight());
    animat.DetachListener();
    scroll(100);
    assertEquals(60, bar.getHeight());
  }

  @Test
  public void unnamedListenersAndRunnables() {
    // Detaching first means only the listeners and runnables added below change Animat.
    animat.DetachListener();
    bar.getViewTreeObserver().addOnGlobalLayoutListener(new MeasureOnLayoutListener(animat));
    bar.requestLayout();
    idle(0);
    // A layout pass makes the listener record the bar's height of 60 as the scroll offset.
    assertEquals(60, Animat.getScrollOffset(animat));

    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new StartRunnable(animat));
    idle(500);
    assertEquals(0, bar.getHeight());
    assertTrue(Animat.isExpanded(animat));
    handler.post(new StartRunnable(animat));
    idle(0);
    // A second start right after the first has finished leaves no animation running.
    assertFalse(Animat.isAnimating(animat));

    list.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(animat));
    scroll(100);
    assertEquals(60, Animat.getCollapsedHeight(animat));
    scroll(200);
    scroll(100);
    // Scrolling back from 200 to 100 stores 100 as the collapsed height and clears the expanded
    // flag, yet the bar is back at 60.
    assertEquals(100, Animat.getCollapsedHeight(animat));
    assertFalse(Animat.isExpanded(animat));
    assertEquals(60, bar.getHeight());

    View label = ((ViewGroup) bar).getChildAt(0);
    handler.post(new ResetLayoutRunnable(animat, List.of(label)));
    idle(0);
    assertEquals(View.INVISIBLE, label.getVisibility());
    assertEquals(60, bar.getHeight());
  }
}
