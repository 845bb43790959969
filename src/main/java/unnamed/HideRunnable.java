/*
 * Runnable that, when run, calls Animat.finishAnimation on the Animat given to its constructor.
 */
package unnamed;

import com.alrirel.animat.Animat;

public final class HideRunnable implements Runnable {

    private Animat animat;

    public HideRunnable(Animat animat) {
        this.animat = animat;
    }

    @Override
    public final void run() {
        Animat.finishAnimation(this.animat);
    }
}
