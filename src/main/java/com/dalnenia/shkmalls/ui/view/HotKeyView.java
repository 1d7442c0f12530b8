/*
 * Frame view that passes its clicks to a HotKeyClickListener built with this view, and holds an
 * optional Lottie animation that it stops and lets go of when the view leaves its window.
 */
package com.dalnenia.shkmalls.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.scroll.nested.HotKeyClickListener;

public final class HotKeyView extends FrameLayout {

    /**
     * Kotlin lambda with no arguments, set and read through the accessors below.
     */
    public Function0<Unit> onViewClickListener;

    public LottieAnimationView animationView;
    public ImageView primaryIcon;
    public ImageView secondaryIcon;

    public HotKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClickListener(new HotKeyClickListener(this));
    }

    public void setOnViewClickListener(Function0<Unit> function0) {
        this.onViewClickListener = function0;
    }

    public Function0<Unit> getOnViewClickListener() {
        return this.onViewClickListener;
    }

    public void releaseAnimation() {
        LottieAnimationView animationView = this.animationView;
        if(animationView != null) {
            // Cancel the running animation and any pending composition tasks
            animationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
            LottieDrawable drawable = animationView.lottieDrawable;
            drawable.lazyCompositionTasks.clear();
            drawable.animator.cancel();
            // Only a hidden drawable has its pending on-visible action reset to NONE, so nothing
            // is queued to run when it is shown again.
            if (!drawable.isVisible()) {
                drawable.onVisibleAction = LottieDrawable.OnVisibleAction.NONE;
            }
            // Dropping the reference makes any later call, such as a second detach, return at
            // once.
            this.animationView = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Release runs on every detach, after the superclass has done its own detach work.
        releaseAnimation();
    }
}
