/*
 * One touch listener class serves five kinds of target. The selector picks which static touch
 * handler receives the event, and the untyped target is cast to that handler's class. Selectors 0
 * to 3 return the handler's own result, and any other value runs the inline branch on an e_2
 * target.
 */
package com.zendevia.player.pager.livestreamplayer.live;

import android.view.MotionEvent;
import android.view.View;

import com.zendevia.shopping.view.NestedScrollableRecyclerView;
import com.zendevia.shopping.view.OverscrollRecyclerView;
import com.google.android.material.textfield.e_2;

public final class LiveTouchListener implements View.OnTouchListener {
    public final int selector;
    /**
     * The target is cast according to the selector, so pairing a selector with a target of another
     * class throws ClassCastException on the first touch.
     */
    public final Object target;

    public LiveTouchListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.selector) {
            case 0:
                return LiveFragment.handleTouch((LiveFragment) this.target, view, motionEvent);
            case 1:
                return LiveFragmentV2.handleTouch((LiveFragmentV2) this.target, view, motionEvent);
            case 2:
                return NestedScrollableRecyclerView.recyclerOnTouchListener$lambda$1(
                        (NestedScrollableRecyclerView) this.target, view, motionEvent);
            case 3:
                return OverscrollRecyclerView.onTouchListener$lambda$1(
                        (OverscrollRecyclerView) this.target, view, motionEvent);
            default:
                e_2 clickCallbackWrapper = (e_2) this.target;
                // Action 1 is MotionEvent.ACTION_UP, and other actions are ignored. Suppose o
                // holds 1000 ms: a lift at 1250 gives an elapsed time of 250, so m is left as it
                // is; a lift at 1400 gives 400, so m is cleared before u() runs. A negative
                // elapsed time, from a clock that moved back, also counts as stale.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - clickCallbackWrapper.o;
                    // Outside the 0..300 ms window since the last activation
                    boolean stale = true;
                    if (elapsed >= 0 && elapsed <= 300) {
                        stale = false;
                    }
                    if (stale) {
                        clickCallbackWrapper.m = false;
                    }
                    clickCallbackWrapper.u();
                    clickCallbackWrapper.m = true;
                    clickCallbackWrapper.o = System.currentTimeMillis();
                }
                // Returning false leaves the event unconsumed.
                return false;
        }
    }
}
