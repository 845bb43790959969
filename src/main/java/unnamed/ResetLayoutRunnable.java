/*
 * Ends an animation: the animated view gets back a WRAP_CONTENT height and is laid out and redrawn
 * again, then each listed view is hidden, and finally Animat.finishAnimation is called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.alrirel.animat.Animat;

import java.util.List;

public final class ResetLayoutRunnable implements Runnable {
    private Animat animat;
    private List<View> views;

    public ResetLayoutRunnable(Animat animat, List<View> views) {
        this.animat = animat;
        this.views = views;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = Animat.getAnimatedView(this.animat).getLayoutParams();
        // WRAP_CONTENT replaces any fixed pixel height, so the view sizes to its content again.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Animat.getAnimatedView(this.animat).setLayoutParams(layoutParams);

        // Reset the layout.
        Animat.getAnimatedView(this.animat).requestLayout();
        Animat.getAnimatedView(this.animat).invalidate();

        for (View view : this.views) {
            // INVISIBLE hides each view but keeps its space in the layout, unlike GONE.
            view.setVisibility(View.INVISIBLE);
        }
        Animat.finishAnimation(this.animat);
    }
}
