/*
 * Recomposition block that MallPicker registers on its restart scope: it calls MallPicker again
 * with the same modifier, mall name, icon URL, selected id, phase list, drop-down callback and
 * flags.
 */
package floorplan.scroll;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ChangedBitsHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MallPickerContentLambda implements Function2 {
    public final Modifier modifier;
    public final String mallName;
    public final String mallIconUrl;
    public final Integer selectedMallId;
    public final List malls;
    /**
     * Passed through unchanged as onClickPhaseDropDown; MallPicker remembers its click wrapper
     * based on whether this instance changed.
     */
    public final Function0 onClickPhaseDropDown;
    public final int changedFlags;

    public MallPickerContentLambda(Modifier modifier, String mallName, String mallIconUrl, Integer selectedMallId, List malls, Function0 onClickPhaseDropDown, int changedFlags) {
        this.modifier = modifier;
        this.mallName = mallName;
        this.mallIconUrl = mallIconUrl;
        this.selectedMallId = selectedMallId;
        this.malls = malls;
        this.onClickPhaseDropDown = onClickPhaseDropDown;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 1 on the original changed flags before the call; MallPicker's skip test at its
        // top requires that bit to be clear.
        int flags = ChangedBitsHelper.updateChangedFlags(1 | this.changedFlags);
        MallPickerKt.MallPicker(this.modifier, this.mallName, this.mallIconUrl, this.selectedMallId, this.malls, this.onClickPhaseDropDown, composer, flags);
        return Unit.INSTANCE;
    }
}
