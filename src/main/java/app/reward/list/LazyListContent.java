/*
 * Builds the LazyColumn content: a close-button item and a header item always come first, then at
 * most one more item chosen from the current BlockLoadState. Every item is passed to g1_2.b
 * together with the scope.
 */
package app.reward.list;

import L0.g1_2;
import androidx.compose.runtime.MutableState;
import app.result.SortingOption;
import cf.Unit;
import d0.LazyListScope;
import java.util.List;
import rf.Function1;
import sf.Intrinsics;
import u8.BlockLoadState;

public final class LazyListContent implements Function1 {
    public final List<SortingOption> $items;
    public final androidx.navigation.e_2 $navController;
    public final MutableState<SortingOption> $selectedState;
    public final MutableState<String> $sortingState;
    public final MutableState<BlockLoadState> $statusState;

    public LazyListContent(androidx.navigation.e_2 navController, MutableState statusState, List items, MutableState sortingState, MutableState selectedState) {
        this.$navController = navController;
        this.$statusState = statusState;
        this.$items = items;
        this.$sortingState = sortingState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope lazyListScope = (LazyListScope) scopeObject;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The close-button and status items are wrapped in a fresh A0.d_2 with true on each
        // invoke, while the header reuses the static HeaderComposables.headerLambda.
        g1_2.b(lazyListScope, null, new A0.d_2(-720483872, new CloseButtonItem(this.$navController), true), 3);
        g1_2.b(lazyListScope, null, HeaderComposables.headerLambda, 3);
        // The status is read once per invoke, so the third item reflects the value at the moment
        // the list content is built.
        BlockLoadState status = this.$statusState.getValue();
        // ForgotPasswordErrorState is tested before ErrorState, so even if it is a subtype it gets
        // ErrorItem. A null status shows the sorting options, and any other non-null state adds no
        // third item.
        if (status instanceof BlockLoadState.ForgotPasswordErrorState) {
            g1_2.b(lazyListScope, null, new A0.d_2(-1524857112, new ErrorItem((BlockLoadState.ForgotPasswordErrorState) status), true), 3);
        } else if (status instanceof BlockLoadState.ErrorState) {
            g1_2.b(lazyListScope, null, new A0.d_2(131275487, new EmptyItem((BlockLoadState.ErrorState) status), true), 3);
        } else if (status == null) {
            g1_2.b(lazyListScope, null, new A0.d_2(-327360032, new SortingOptionsItem(this.$items, this.$navController, this.$sortingState, this.$selectedState), true), 3);
        }
        return Unit.INSTANCE;
    }
}
