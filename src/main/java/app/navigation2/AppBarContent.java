/*
 * Replays a BottomSheetNavHost call with a fixed set of arguments held in final fields, acting as
 * a two-argument function of a Composer and an Integer. The Integer argument is read and ignored.
 * The call's flags come from the stored changed value instead: bit 1 is set on it before
 * ChangedBitsHelper.updateChangedFlags processes it. The stored defaults value is passed through
 * unchanged as the last argument.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import changeflags.ChangedBitsHelper;
import composables.ComposableLambda;
import core.Unit;
import functions.Function2;
import material.SheetState;
import sheetnavigation.BottomSheetNavigator;
import sheetui.SheetContent;

public final class AppBarContent implements Function2 {
    public final BottomSheetNavigator bottomSheetNavigator;
    public final SheetState sheetState;
    public final Modifier modifier;
    public final SheetContent sheetContent;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long scrimColor;
    public final ComposableLambda content;
    /**
     * Flag word from the call being replayed; invoke ORs in 1 before handing it to
     * updateChangedFlags, so a stored value of 0 is passed on as 1.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument of BottomSheetNavHost on every invoke.
     */
    public final int defaults;

    public AppBarContent(BottomSheetNavigator bottomSheetNavigator, SheetState sheetState, Modifier modifier, SheetContent sheetContent,
                           float elevation, long backgroundColor, long contentColor, long scrimColor, ComposableLambda content, int changed, int defaults) {
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.sheetContent = sheetContent;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        ComposableLambda composableLambda = this.content;
        int i = this.defaults;
        BottomSheetNavHost.BottomSheetNavHost(this.bottomSheetNavigator, this.sheetState, this.modifier, this.sheetContent, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, composableLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
