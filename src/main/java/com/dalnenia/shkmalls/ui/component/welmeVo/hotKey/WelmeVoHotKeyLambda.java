/*
 * Maps a classId to one of four ComposableSingletons holders for WelmeVoHotKeyComponentKt and
 * reads that holder's instance field when invoked, returning Unit in every case; the read is its
 * only effect.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo.hotKey;

import app.function.NoArgAction;

import kotlin.Unit;

public final class WelmeVoHotKeyLambda implements NoArgAction {
    public final int classId;

    public WelmeVoHotKeyLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Each case touches its composable singleton holder so that it is initialised.
        switch (this.classId) {
            // Id 0 reads a holder no other id uses; ids 1 to 3 share the next one, and 4 has its
            // own.
            case 0:
                ComposableSingletons$WelmeVoHotKeyComponentKt$1 composableSingletons$WelmeVoHotKeyComponentKt$1 = ComposableSingletons$WelmeVoHotKeyComponentKt$1.instance;
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
                ComposableSingletons$WelmeVoHotKeyComponentKt$lambda$2008458834$1 composableSingletons$WelmeVoHotKeyComponentKt$lambda$2008458834$1 = ComposableSingletons$WelmeVoHotKeyComponentKt$lambda$2008458834$1.instance;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$WelmeVoHotKeyComponentKt$lambda$91892815$1 composableSingletons$WelmeVoHotKeyComponentKt$lambda$91892815$1 = ComposableSingletons$WelmeVoHotKeyComponentKt$lambda$91892815$1.instance;
                return Unit.INSTANCE;
            // Any id outside 0 to 4, negatives included, lands here, so an out-of-range id still
            // reads a holder instead of failing.
            default:
                ComposableSingletons$WelmeVoHotKeyComponentKt$lambda$945243792$1 composableSingletons$WelmeVoHotKeyComponentKt$lambda$945243792$1 = ComposableSingletons$WelmeVoHotKeyComponentKt$lambda$945243792$1.instance;
                return Unit.INSTANCE;
        }
    }
}
