package app.dialogs;

import android.view.View;

/**
 * Scales a focused card or button up and back down again.
 */
public class FocusAnimator {
    /**
     * Milliseconds, the unit setDuration takes; every animateScale call uses it.
     */
    private static final long DURATION = 150;

    /** Animates the view's scale on both axes to the given value. */
    public static void animateScale(View view, float scale) {
        if (view != null) {
            // A new animation on the same properties replaces a running one, so quick focus
            // changes don't stack.
            view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
        }
    }

    /** Sets the view's scale on both axes at once, so it holds even when the animation is cleared. */
    public static void applyScale(View view, float scale) {
        if (view != null) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
