/*
 * Compares the scroll view's scrollY with Animat's stored collapsed height on each scroll change.
 * It acts only when the gap exceeds 50 pixels and no animation is running. Scrolling down while
 * not expanded restarts the delayed task, and scrolling up while expanded calls expand.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.alrirel.animat.Animat;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private Animat animat;

    public ScrollChangedListener(Animat animat) {
        this.animat = animat;
    }

    @Override
    public final void onScrollChanged() {
        int newCollapsedHeight = Animat.getScrollView(this.animat).getScrollY();
        // Example: with a stored value of 100, scrolling to 140 is ignored, but scrolling to 160
        // or to 40 passes.
        if (Math.abs(newCollapsedHeight - Animat.getCollapsedHeight(this.animat)) > 50
                && !Animat.isAnimating(this.animat)) {
            // Scrolling down while not expanded.
            if (newCollapsedHeight > Animat.getCollapsedHeight(this.animat)
                    && !Animat.isExpanded(this.animat)) {
                Animat.restartDelayedTask(this.animat);
            }
            // Scrolling up past the threshold while expanded.
            else if (newCollapsedHeight < (Animat.getCollapsedHeight(this.animat)
                    - 50)
                    && Animat.isExpanded(this.animat)) {
                Animat.setExpanded(this.animat, false);
                Animat.expand(this.animat);
            }
            // The stored value changes only after a move of more than 50 with no animation
            // running, so smaller moves add up until they cross the threshold.
            Animat.setCollapsedHeight(this.animat, newCollapsedHeight);
        }
    }
}
