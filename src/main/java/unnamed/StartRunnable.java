/*
 * When run while Animat is not marked expanded, it marks it expanded and calls Animat.collapse;
 * otherwise it does nothing.
 */
package unnamed;

import com.alrirel.animat.Animat;

public final class StartRunnable implements Runnable {
    private Animat animat;

    public StartRunnable(Animat animat) {
        this.animat = animat;
    }

    @Override
    public final void run() {
        if (!Animat.isExpanded(this.animat)) {
            Animat.setExpanded(this.animat, true);
            Animat.collapse(this.animat);
        }
    }
}
