/*
 * Each frame of an integer ValueAnimator becomes the layout height of the view returned by
 * Animat.getAnimatedView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alrirel.animat.Animat;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private Animat animat;

    public HeightAnimatorListener(Animat animat) {
        this.animat = animat;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast assumes int values, as from ValueAnimator.ofInt; a float animator would throw
        // ClassCastException here.
        int height = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = Animat.getAnimatedView(this.animat).getLayoutParams();
        layoutParams.height = height;
        // Setting the params again makes the view request a new layout, so the new height is
        // applied.
        Animat.getAnimatedView(this.animat).setLayoutParams(layoutParams);
    }
}
