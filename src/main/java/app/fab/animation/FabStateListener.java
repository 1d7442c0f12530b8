/*
 * Animator listener that keeps a visibility flag and an a_2 callback given at construction; the
 * b_2 argument is not stored. Unlike FabAnimatorListener it has no cancelled flag, and cancel
 * events fall through to the empty AnimatorListenerAdapter default.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabStateListener extends AnimatorListenerAdapter {
    public final com.google.android.material.floatingactionbutton.a_2 callback;
    public final boolean visible;

    public FabStateListener(com.google.android.material.floatingactionbutton.b_2 fab, boolean visible, com.google.android.material.floatingactionbutton.a_2 callback) {
        this.visible = visible;
        this.callback = callback;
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
