/*
 * Once the animated view has been laid out, its height is stored as Animat's scroll offset. If
 * that height is zero or less, the view's measured height is stored instead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.alrirel.animat.Animat;

public final class MeasureOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private Animat animat;

    public MeasureOnLayoutListener(Animat animat) {
        this.animat = animat;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the work happens on only one global layout after registration.
        Animat.getAnimatedView(this.animat).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Animat.setScrollOffset(this.animat, Animat.getAnimatedView(this.animat).getHeight());
        // If the view has no height yet, use the measured value instead.
        if (Animat.getScrollOffset(this.animat) <= 0) {
            // measure(0, 0) passes UNSPECIFIED specs, so the view reports the height its content
            // wants.
            Animat.getAnimatedView(this.animat).measure(0, 0);
            Animat.setScrollOffset(this.animat, Animat.getAnimatedView(this.animat).getMeasuredHeight());
        }
    }
}
