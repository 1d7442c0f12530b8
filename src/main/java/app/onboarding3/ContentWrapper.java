/*
 * Unboxes its integer argument, so a null one throws, then calls TutorialScreenKt.TutorialScreen
 * with b_2.C applied to index with bit 0 set.
 */
package app.onboarding3;

import androidx.compose.runtime.Composer;

import B7.b_2;

import cf.Unit;

import rf.Function2;

public final class ContentWrapper implements Function2 {
    public final int index;

    public ContentWrapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer)composer;
        ((Integer)integer).intValue();
        TutorialScreenKt.TutorialScreen(b_2.C(index | 1), composer2);
        return Unit.INSTANCE;
    }
}
