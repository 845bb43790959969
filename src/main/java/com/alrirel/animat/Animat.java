/*
 * Collapses a view to zero height with a 400 ms animation while a ScrollView is scrolled more than
 * 20 px down, and expands it to its measured full height once the scroll position returns to 20 px
 * or less. AttachComponents registers a one-shot layout listener that records collapsedHeight and
 * a scroll listener that chooses between collapse and expand. Each scroll change also restarts a
 * 500 ms settle check, which expands the view if scrolling stopped near the top. The animating
 * flag stops a second animation from starting while one runs. The public static accessors expose
 * this state to listener and runnable classes in another package.
 */
package com.alrirel.animat;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.HeightAnimatorListener;
import unnamed.HeightUpdateListener;
import unnamed.HideRunnable;

@DesignerComponent(
    category = ComponentCategory.EXTENSION,
    iconName = "", nonVisible = true, version = 1)
@SimpleObject(external = true)
public class Animat extends AndroidNonvisibleComponent {

  private ScrollView scrollView;
  private View animatedView;

  /**
   * Recorded once per AttachComponents from the first layout pass, and 0 when the view was GONE at
   * that time.
   */
  private int collapsedHeight = 0;
  /**
   * Lets the scroll listener skip callbacks in which the position did not actually change.
   */
  private int lastScrollY = 0;
  /**
   * Starts false, so a scroll to 20 px or less calls expand, while a scroll past 20 px does
   * nothing until the view has been expanded once.
   */
  private boolean expanded = false;
  /**
   * Set true at the start of both collapse and expand. expand's delayed runnable clears it;
   * collapse does not clear it itself, and finishAnimation exists for that.
   */
  private boolean animating = false;
  /**
   * Read and written only through the static accessors.
   */
  private int scrollOffset = 0;

  private ViewTreeObserver.OnScrollChangedListener scrollListener;

  public Animat(ComponentContainer container) {
    super(container.$form());
  }

  // Attach both the scroll view and the visibility-controlled view
  @SimpleFunction(description = "Hide a view while the scroll view is scrolled down, show it again near the top.")
  public void AttachComponents(AndroidViewComponent scroll, AndroidViewComponent viewToAnimate) {
    // Removing the listener from the previously attached ScrollView keeps a second
    // AttachComponents call from leaving two listeners driving animations.
    if (scrollView != null && scrollListener != null) {
      scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }
    // This cast throws ClassCastException unless the component's view is itself a ScrollView.
    scrollView = (ScrollView) scroll.getView();
    animatedView = viewToAnimate.getView();

    // Measure collapsed height on layout
    animatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      // Unregisters itself first, so collapsedHeight comes from the first layout pass only.
      public void onGlobalLayout() {
        // Ensure the view is fully measured
        animatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (animatedView.getVisibility() == View.GONE) {
          collapsedHeight = 0;
        } else {
          // Measure using parent's width (from ScrollView)
          int widthSpec = View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.AT_MOST);
          int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); // height is auto-wrapped
          // Width is capped at the ScrollView's width so wrapping content measures as it would
          // inside it. Height is left unconstrained, which yields the view's natural height.
          animatedView.measure(widthSpec, heightSpec);

          // Store actual measured height after measurement
          collapsedHeight = animatedView.getMeasuredHeight();
        }
      }
    });

    // Scroll listener — triggers hide/show logic while no animation is running
    scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
      public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        if (scrollY == lastScrollY) return;
        lastScrollY = scrollY;

        // Re-check the position once scrolling has settled
        scheduleSettleCheck();

        // The settle check is restarted before this early return. A scroll during an animation is
        // therefore ignored here but re-examined 500 ms after scrolling stops.
        if (animating) return;
        // For example, scrolling from 0 to 35 while expanded collapses the view, and coming back
        // to 12 expands it. expanded is flipped before the animation starts, so further events on
        // the same side cause no second call.
        if (scrollY > 20 && expanded) {
          expanded = false;
          collapse();
        } else if (scrollY <= 20 && !expanded) {
          expanded = true;
          expand();
        }
      }
    };

    scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
  }

  private void collapse() {
    animating = true;

    // The animation starts from the current on-screen height, not from collapsedHeight.
    final int initialHeight = animatedView.getHeight();
    final int finalHeight = 0;

    ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, finalHeight);
    valueAnimator.setDuration(400);
    valueAnimator.addUpdateListener(new HeightUpdateListener(this));

    valueAnimator.start();
    // 410 ms is 10 ms past the 400 ms duration, so the posted runnable runs after the final
    // animation frame.
    handler.postDelayed(new HideRunnable(this), 410);
  }

  private void expand() {
    animating = true;

    // Temporarily show all children inside the view to measure full height
    final List<View> hiddenChildren = new ArrayList<View>();
    final List<Integer> hiddenStates = new ArrayList<Integer>();
    if (animatedView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) animatedView;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child.getVisibility() != View.VISIBLE) {
          hiddenChildren.add(child);
          hiddenStates.add(child.getVisibility());
          child.setVisibility(View.VISIBLE); // temporarily make visible
        }
      }
    }

    // Measure target height
    animatedView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // Both specs are UNSPECIFIED, so the target is the height the view wants with no width limit,
    // unlike the AT_MOST width used for collapsedHeight.
    final int targetHeight = animatedView.getMeasuredHeight();

    // Animate height from current to measured
    ValueAnimator valueAnimator = ValueAnimator.ofInt(animatedView.getHeight(), targetHeight);
    valueAnimator.setDuration(400);
    valueAnimator.addUpdateListener(new HeightAnimatorListener(this));
    
    valueAnimator.start();

    // After animation ends, fix layout and give the temporarily shown children their own visibility back
    handler.postDelayed(new Runnable() {
      public void run() {
        // Restores each child's saved visibility by matching index.
        for (int i = 0; i < hiddenChildren.size(); i++) {
          hiddenChildren.get(i).setVisibility(hiddenStates.get(i));
        }

        ViewGroup.LayoutParams params = animatedView.getLayoutParams();
        // WRAP_CONTENT replaces whatever height the layout params hold after the animation, so the
        // view follows later content changes.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        animatedView.setLayoutParams(params);
        animatedView.requestLayout();

        // expand releases the animating flag only here, 410 ms after starting.
        animating = false;
      }
    }, 410);
  }

  // Restarts the delayed check that runs once scrolling has stopped for 500 ms
  private void scheduleSettleCheck() {
    // Cancelling the earlier task means that only the last scroll event in a burst leads to a
    // check, 500 ms after that event.
    if (delayedTask != null) {
      handler.removeCallbacks(delayedTask);
    }
    delayedTask = new Runnable() {
      public void run() {
        // Applies the scroll listener's expand condition again, after scrolling has stopped and
        // any animation has finished.
        if (!animating && !expanded && scrollView.getScrollY() <= 20) {
          expanded = true;
          expand();
        }
      }
    };
    handler.postDelayed(delayedTask, 500);
  }

  private Runnable delayedTask;
  /**
   * new Handler() binds to the constructing thread's Looper. Field initializers run before the
   * constructor body, so the handler exists before any method uses it.
   */
  private Handler handler = new Handler();

  @SimpleFunction(description = "Detach the scroll listener and stop pending animations.")
  public void DetachListener() {
    if (scrollView != null && scrollListener != null) {
      scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
      scrollListener = null;
    }

    if (handler != null) {
      // A null token clears every pending runnable on this handler, including the settle check and
      // the end-of-animation steps.
      handler.removeCallbacksAndMessages(null);
    }
  }

  // Static access for the listeners and runnables in the unnamed package

  public static View getAnimatedView(Animat animat) {
    return animat.animatedView;
  }

  public static ScrollView getScrollView(Animat animat) {
    return animat.scrollView;
  }

  public static int getCollapsedHeight(Animat animat) {
    return animat.collapsedHeight;
  }

  public static void setCollapsedHeight(Animat animat, int height) {
    animat.collapsedHeight = height;
  }

  public static int getScrollOffset(Animat animat) {
    return animat.scrollOffset;
  }

  public static void setScrollOffset(Animat animat, int offset) {
    animat.scrollOffset = offset;
  }

  public static boolean isAnimating(Animat animat) {
    return animat.animating;
  }

  public static boolean isExpanded(Animat animat) {
    return animat.expanded;
  }

  public static void setExpanded(Animat animat, boolean expanded) {
    animat.expanded = expanded;
  }

  /**
   * These static wrappers let code outside this class call the private expand and collapse
   * directly.
   */
  public static void expand(Animat animat) {
    animat.expand();
  }

  public static void collapse(Animat animat) {
    animat.collapse();
  }

  public static void restartDelayedTask(Animat animat) {
    animat.scheduleSettleCheck();
  }

  /**
   * Clears animating without touching expanded, so the next scroll change can start a new
   * animation.
   */
  public static void finishAnimation(Animat animat) {
    animat.animating = false;
  }
}
