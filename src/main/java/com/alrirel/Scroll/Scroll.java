/*
 * Raises OnScrollBottom when a vertical scroll view reaches its bottom edge; the scroll view is
 * either passed in directly or pulled out of an arrangement through reflection. TrackScroll first
 * removes any earlier listener, then resolves the ScrollView, then registers a ViewTreeObserver
 * scroll listener that compares the scroll position with the first child's measured height.
 * scrollView and scrollListener are shared with DetachListener, so calling TrackScroll again
 * replaces the earlier listener instead of stacking a second one.
 */
package com.alrirel.Scroll;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.lang.reflect.Field;

@DesignerComponent(
    category = ComponentCategory.EXTENSION,
    iconName = "", nonVisible = true, version = 2)
@SimpleObject(external = true)
public class Scroll extends AndroidNonvisibleComponent {

    private Activity activity;
    private Context context;
    private ScrollView scrollView;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    public Scroll(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();
    }

    // Helper to read the private scrollView field of an arrangement view via reflection
    private ScrollView getScrollViewFromArrangement(View view) {
        // getDeclaredField searches only the view's own class. Any failure, such as no field with
        // that exact name or a value that is not a ScrollView, ends in null, and TrackScroll then
        // treats the view as having nothing to track.
        try {
            Field f = view.getClass().getDeclaredField("scrollView");
            f.setAccessible(true);
            return (ScrollView) f.get(view);
        } catch (Exception e) {
            return null;
        }
    }

    // Manual Detach with safety check
    @SimpleFunction(description = "Detach the scroll listener to prevent memory leaks.")
    public void DetachListener() {
        // Does nothing before the first successful TrackScroll, because only TrackScroll assigns
        // these two fields.
        if (scrollView != null && scrollListener != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
    }
    @SimpleEvent(description = "Triggered when user reaches the bottom.")
    public void OnScrollBottom() {
        EventDispatcher.dispatchEvent(this, "OnScrollBottom");
    }

    // TrackScroll(view) → Attach scroll listener
    @SimpleFunction(description = "Attach a scroll listener to detect when the user reaches the bottom.")
    public void TrackScroll(AndroidViewComponent scrollArrange) {
        // The old listener must be removed before scrollView is reassigned, so that the removal
        // reaches the observer the old listener was added to.
        DetachListener();
        View v = scrollArrange.getView();

        if (v instanceof ScrollView) {
            scrollView = (ScrollView) v;
        } else {
            scrollView = getScrollViewFromArrangement(v);
        }

        // A view with no reachable ScrollView leaves tracking off.
        if (scrollView == null) return;

        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            // Starts false, so a view that is already at the bottom fires on its first scroll
            // change.
            private boolean atBottom;

            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                // This relies on a child at index 0. That child is the ScrollView's content, so
                // its height is the full scrollable height.
                int contentHeight = scrollView.getChildAt(0).getMeasuredHeight();

                // Fires once per arrival at the bottom, not on every scroll step there
                boolean bottom = scrollY + scrollView.getHeight() >= contentHeight - 10;
                // The bottom test allows 10 px of slack. For example, scrollY 890 plus view height
                // 600 gives 1490, which is not below 1500 - 10 = 1490, so it counts as the bottom.
                if (bottom && !atBottom) {
                    OnScrollBottom();
                }
                atBottom = bottom;
            }
        };

        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

}
