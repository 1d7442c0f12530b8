/*
 * Stores the modifier, String, two ints, long and two further ints for a
 * TextComposables.showTextPlain call, then replays the call on invoke with the Composer it is
 * given.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showTextPlain with the captured arguments. */
public final class ShowTextPlainInvoker implements Function2 {
    public final Modifier modifier;
    public final String navBar;
    public final int isLocationEn;
    public final int lastClickedTab;
    public final long tabClickTime;
    /**
     * navBarCount is converted before use: invoke passes B7.b_2.C(navBarCount | 1), so 6 is sent
     * as C(7).
     */
    public final int navBarCount;
    /**
     * clickOffset is appended unchanged after the converted navBarCount.
     */
    public final int clickOffset;

    public ShowTextPlainInvoker(Modifier modifier, String navBar, int isLocationEn, int lastClickedTab, long tabClickTime, int navBarCount, int clickOffset) {
        this.modifier = modifier;
        this.navBar = navBar;
        this.isLocationEn = isLocationEn;
        this.lastClickedTab = lastClickedTab;
        this.tabClickTime = tabClickTime;
        this.navBarCount = navBarCount;
        this.clickOffset = clickOffset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) composerArg;
        TextComposables.showTextPlain(
            modifier,
            navBar,
            isLocationEn,
            lastClickedTab,
            tabClickTime,
            composer,
            B7.b_2.C(navBarCount | 1),
            clickOffset
        );
        return Unit.INSTANCE;
    }
}
