/*
 * One content lambda class serves two screens, chosen by kind. Kind 0 renders
 * BookmarkCombinedScreen from primary cast to androidx.navigation.e_2 and secondary cast to
 * BookmarkTab. Any other value renders ScreenContent from a ScreenContentState and a
 * ContentConfig. A primary and secondary pair that does not match kind throws ClassCastException
 * when the lambda is invoked.
 */
package app.bookmark2;

import app.screens.ScreenContentKt;
import app.screens.ScreenContentState;

import app.ui.base.ContentConfig;

import cf.E_2;

public final class SwitchContent implements rf.p_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int changed;

    /**
     * Constructor order is changed, kind, primary, secondary, which differs from the field order.
     */
    public SwitchContent(int changed, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // changed | 1 sets the lowest bit before B7.b_2.C; the default branch does the
                    // same.
                    int flags = B7.b_2.C(changed | 1);
                    BookmarkCombinedScreenKt.BookmarkCombinedScreen((androidx.navigation.e_2) primary,
                            (BookmarkTab) secondary, composer, flags);
                    return E_2.a;
                }
            default:
                {
                    int flags = B7.b_2.C(changed | 1);
                    ScreenContentKt.ScreenContent((ScreenContentState) primary, (ContentConfig) secondary, composer, flags);
                    return E_2.a;
                }
        }
    }
}
