/*
 * Renders the mall chip at a given list index. The chip's label is the name of the mall at that
 * index in mallsState. It shows as selected when the id set in selectedIdsState contains that
 * mall's id. Clicking it runs an ItemClickAction, which sends a ClickMallTab event for the same
 * index to the filter state.
 */
package app.home4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.campaign.viewmodel.FilterStateBase;
import app.config3.Mall;
import app.slider.SelectableButtonKt;
import app.theme.AppDimens;

import cf.Unit;

import d0.LazyItemScope;

import java.util.List;
import java.util.Set;

import rf.Function0;
import rf.Function4;

import sf.Intrinsics;

public final class ChipItemContent implements Function4 {
    public final FilterStateBase filterState;
    public final p0_2 mallsState;
    public final p0_2 selectedIdsState;

    public ChipItemContent(FilterStateBase filterState, p0_2 mallsState, p0_2 selectedIdsState) {
        this.filterState = filterState;
        this.mallsState = mallsState;
        this.selectedIdsState = selectedIdsState;
    }

    @Override // rf.Function4
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$items");
        // Mark whether the item index changed since the last composition
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.k(intValue) ? 32 : 16;
        }
        // The mask 145 covers bits 1, 16 and 128. A result of 144 means 16 and 128 are set and 1
        // is clear.
        if ((intValue2 & 145) == 144 && composer.C()) {
            composer.f();
        } else {
            p0_2 mallsState = this.mallsState;
            // The index must lie inside the current malls list, or List.get throws
            // IndexOutOfBoundsException.
            String str = ((Mall) ((List) mallsState.getValue()).get(intValue)).name;
            Set set = (Set) this.selectedIdsState.getValue();
            // A null id set counts as nothing selected, so every chip renders unselected.
            boolean z = set != null && set.contains(((Mall) ((List) mallsState.getValue()).get(intValue)).id);
            Modifier modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.contentPadding, 0.0f, 0.0f, 13);
            composer.L(-1746271574);
            FilterStateBase filterState = this.filterState;
            // The index term is true only when the masked bits equal 32. For example, intValue2 =
            // 32 gives (32 & 112) == 32, which forces a new ItemClickAction for the index.
            boolean n = composer.n(filterState) | composer.K(mallsState) | ((intValue2 & 112) == 32);
            Object remembered = composer.i();
            if (n || remembered == Composer.a_2.a) {
                remembered = new ItemClickAction(filterState, intValue, mallsState);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            SelectableButtonKt.SelectableButton(modifier, str, z, null, onClick, composer, 6, 8);
        }
        return Unit.INSTANCE;
    }
}
