/*
 * Applies light system-bar styling to a HomeActivity as a no-argument action, but only while a
 * Boolean Compose state holds true. Every kind calls StatusBarKt.setLightStatusBars with true;
 * kind 1 also calls SystemBarUtils.setNavigationBarLight. Nothing happens when the flag is false
 * or the activity is null, and the flag is read on each call, so one action can be run again after
 * the state changes.
 */
package com.dalnenia.shkmalls.ui.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.extensions.StatusBarKt;
import com.dalnenia.shkmalls.utils.SystemBarUtils;

import kotlin.Unit;

public final class StatusBarLambda implements NoArgAction {
    public final int kind;
    public final HomeActivity activity;
    /**
     * Must hold a Boolean: invoke casts its value, so another type throws ClassCastException and
     * null throws NullPointerException.
     */
    public final MutableState state;

    public StatusBarLambda(HomeActivity activity, MutableState state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        HomeActivity activity = this.activity;
        State state = this.state;
        switch (this.kind) {
            case 0:
                // Needs both the flag and a non-null activity; && skips the activity check when
                // the flag is false.
                if ((Boolean) state.getValue() && activity != null) {
                    StatusBarKt.setLightStatusBars(activity, true);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 checks the activity once for each bar, so a null activity skips both
                // calls though the flag is still read.
                if ((Boolean) state.getValue()) {
                    if (activity != null) {
                        Color.Companion.getTransparent_0d7_KjU();
                        int color = SystemBarUtils.defaultColor;
                        StatusBarKt.setLightStatusBars(activity, true);
                    }
                    if (activity != null) {
                        Color.Companion.getWhite_0d7_KjU();
                        // Only kind 1 changes the navigation bar; the other kinds leave it as it
                        // was.
                        SystemBarUtils.setNavigationBarLight(activity, true);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3 and any other value make the same setLightStatusBars call as kind 0.
                if ((Boolean) state.getValue() && activity != null) {
                    Color.Companion.getTransparent_0d7_KjU();
                    int color = SystemBarUtils.defaultColor;
                    StatusBarKt.setLightStatusBars(activity, true);
                }
                return Unit.INSTANCE;
            case 3:
                if ((Boolean) state.getValue() && activity != null) {
                    Color.Companion.getTransparent_0d7_KjU();
                    int color = SystemBarUtils.defaultColor;
                    StatusBarKt.setLightStatusBars(activity, true);
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) state.getValue() && activity != null) {
                    Color.Companion.getTransparent_0d7_KjU();
                    int color = SystemBarUtils.defaultColor;
                    StatusBarKt.setLightStatusBars(activity, true);
                }
                return Unit.INSTANCE;
        }
    }
}
