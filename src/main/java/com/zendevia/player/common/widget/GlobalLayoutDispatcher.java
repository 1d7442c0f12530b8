/*
 * Global layout listener that sends each layout pass to one of two handlers, casting target to
 * match: type 0 goes to OrientationAwareViewPager2Helper and every other value to KeyboardUtils.
 */
package com.zendevia.player.common.widget;

import android.view.ViewTreeObserver;

import com.zendevia.uikit.util.KeyboardUtils;

public final class GlobalLayoutDispatcher
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (type) {
            case 0:
                OrientationAwareViewPager2Helper.scheduleDimensionCheck((OrientationAwareViewPager2Helper) target);
                break;
            default:
                KeyboardUtils.onGlobalLayoutChanged((KeyboardUtils) target);
                break;
        }
    }
}
