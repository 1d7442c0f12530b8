/*
 * Lazy-list item content that draws one SelectableButton per SortingOption, labelled from the
 * string resource that CurrencyFormatter.resolveOption picks for it. Clicking a button runs a
 * SelectSortingAction for that index. Each button's handler is kept through the composer and
 * rebuilt only when the list, the index or the controller reports a change.
 */
package app.reward.list;

import C0.StringResources_androidKt;
import F3.CurrencyFormatter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import app.result.SortingOption;
import app.theme.AppDimens;
import app.slider.SelectableButtonKt;
import cf.Unit;
import d0.LazyItemScope;
import java.util.List;
import rf.Function0;
import rf.Function3;
import sf.Intrinsics;

public final class SortingOptionsItem implements Function3 {
    public final List<SortingOption> $items;
    public final androidx.navigation.e_2 $navController;
    public final MutableState<SortingOption> $selectedState;
    public final MutableState<String> $sortingState;

    public SortingOptionsItem(List<? extends SortingOption> items, androidx.navigation.e_2 navController, MutableState<String> sortingState, MutableState<SortingOption> selectedState) {
        this.$items = (List<SortingOption>) items;
        this.$navController = navController;
        this.$sortingState = sortingState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
        j_2 composer = (j_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The item is bypassed only when (flags & 17) == 16 and composer.C() returns true. With an
        // empty list, nothing is drawn even when the item is not bypassed.
        if ((changedFlags & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            List<SortingOption> items = this.$items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                String label = StringResources_androidKt.stringResource(CurrencyFormatter.resolveOption(items.get(i)).getResId(), composer);
                MutableState<String> sortingState = this.$sortingState;
                String value = label;
                MutableState<SortingOption> selectedState = this.$selectedState;
                // Selection uses reference equality, so a state holding an equal but distinct
                // SortingOption object marks no button as selected.
                boolean selected = selectedState.getValue() == items.get(i);
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.medium, 0.0f, 0.0f, 13);
                // composer.L and composer.z bracket the handler lookup on every pass of the loop,
                // with the same integer each time.
                composer.L(-1224400529);
                // The list, the index (via composer.k) and the controller each feed the change
                // check. If any reports true, or the stored value equals j_2.a_2.a, a new
                // SelectSortingAction for index i replaces the stored handler.
                boolean itemChanged = composer.n(items) | composer.k(i);
                androidx.navigation.e_2 navController = this.$navController;
                boolean changed = itemChanged | composer.n(navController);
                Object onClick = composer.i();
                if (changed || onClick == j_2.a_2.a) {
                    onClick = new SelectSortingAction(items, i, navController, selectedState);
                    composer.A(onClick);
                }
                Function0 onClickAction = (Function0) onClick;
                composer.z();
                SelectableButtonKt.SelectableButton(modifier, value, selected, null, onClickAction, composer, 6, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
