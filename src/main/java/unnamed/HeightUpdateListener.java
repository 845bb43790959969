/*
 * Makes the animated view's layout height follow an integer ValueAnimator, one value per frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alrirel.animat.Animat;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private Animat animat;

    public HeightUpdateListener(Animat animat) {
        this.animat = animat;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only works with an animator producing Integer values; Float values would fail this cast.
        int height = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = Animat.getAnimatedView(this.animat).getLayoutParams();
        layoutParams.height = height;
        // Reassigning the params triggers a layout pass; changing the height field alone would
        // not.
        Animat.getAnimatedView(this.animat).setLayoutParams(layoutParams);
    }
}
