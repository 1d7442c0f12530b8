/*
 * Switches the status bar to light mode for an activity while a boolean state is true. Both
 * variants run the same steps, and nothing happens when the state is false or the activity is
 * null.
 */
package com.dalnenia.shkmalls.ui.screen.mall;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import com.dalnenia.shkmalls.BaseActivity;
import com.dalnenia.shkmalls.extensions.StatusBarKt;
import com.dalnenia.shkmalls.utils.SystemBarUtils;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PribeZaStatusBarUpdater implements NoArgAction {
    public final int variant;
    public final BaseActivity activity;
    public final MutableState state;

    public PribeZaStatusBarUpdater(BaseActivity baseActivity, MutableState mutableState, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = this.activity;
        // The MutableState is read through State.getValue and unboxed as a Boolean, so a
        // non-Boolean value throws ClassCastException and a null value throws NullPointerException
        // on unboxing.
        State state = this.state;
        switch (this.variant) {
            case 0:
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (baseActivity != null) {
                        Color.Companion.getTransparent_0d7_KjU();
                        int i = SystemBarUtils.flags;
                        // This is the only call that changes the activity, and it runs again on
                        // every invocation while the state stays true.
                        StatusBarKt.setLightStatusBars(baseActivity, true);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (baseActivity != null) {
                        Color.Companion.getTransparent_0d7_KjU();
                        int i2 = SystemBarUtils.flags;
                        StatusBarKt.setLightStatusBars(baseActivity, true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
