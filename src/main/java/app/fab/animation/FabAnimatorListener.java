/*
 * Animator listener for a floating action button show or hide animation: the constructor stores
 * the requested visibility and the callback, and a cancel event sets a flag that then stays true
 * for the life of the object.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.floatingactionbutton.a_2 callback;
    public final boolean shown;
    /**
     * Starts false and only onAnimationCancel sets it; nothing shown here ever resets it.
     */
    public boolean cancelled;

    public FabAnimatorListener(com.google.android.material.floatingactionbutton.b_2 fab, boolean visible, com.google.android.material.floatingactionbutton.a_2 callback) {
        this.shown = visible;
        this.callback = callback;
    }

    @Override // android.animation.AnimatorListenerAdapter,
    // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter,
    // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }

    @Override // android.animation.AnimatorListenerAdapter,
    // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        throw null;
    }
}
