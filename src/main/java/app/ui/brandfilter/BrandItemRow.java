/*
 * Renders one category row of the filter list for a given index. It takes the item at that index
 * from the shared list and picks its title. The row is marked selected when the item's id equals
 * the stored selectedCategoryId, and a SelectableButton shows it. Clicking the button runs a
 * cached SelectCategoryAction. The items list is the same instance ListContentBuilder used for the
 * item count, so index stays inside it.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;

import app.slider.SelectableButtonKt;
import app.theme.AppDimens;
import app.viewmodel.brand.BrandListViewModel;

import brand.BrandListFilterCategoryListItem;

import com.dalnenia.shkmalls.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandItemRow extends Lambda implements Function4 {
    public final List items;
    public final BrandListViewModel viewModel;
    public final MutableState selectedCategoryId;

    public BrandItemRow(List items, BrandListViewModel viewModel, MutableState selectedCategoryId) {
        super(4);
        this.items = items;
        this.viewModel = viewModel;
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        final int index = ((Number) indexArg).intValue();
        final j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The bits for scope (2 and 4) and for index (16 and 32) are filled in from composer
        // checks only when the caller left them at zero.
        if ((changed & 6) == 0) {
            changed |= composer.K(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }
        // With changed 0 and both checks false, changed becomes 2|16 = 18, and 18 & 147 = 18 is
        // not 146, so true is passed. Only a masked value of exactly 146 passes false as the
        // second argument to composer.w.
        if (composer.w(changed & 1, (changed & 147) != 146)) {
            BrandListFilterCategoryListItem category = (BrandListFilterCategoryListItem) this.items.get(index);
            composer.L(-531967696);
            composer.L(-709895488);
            // The first entry stands for all categories
            final String title = index == 0 ? C0.m_2.q(R.string.string_brand_type_all_title, composer) : category.title;
            composer.z();
            MutableState mutableState = this.selectedCategoryId;
            // Intrinsics.areEqual handles null, so a category with a null id counts as selected
            // while the stored id is null, and Integer values are compared by value, not by
            // identity.
            boolean selected = Intrinsics.areEqual((Integer) mutableState.getValue(), category.id);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0F, AppDimens.contentPadding, 0.0F, 0.0F, 13);
            composer.L(-1746271574);
            boolean categoryChanged = composer.n(category);
            BrandListViewModel brandListViewModel = this.viewModel;
            boolean invalid = categoryChanged | composer.n(brandListViewModel);
            Object onClick = composer.i();
            // The click action is rebuilt when the category or viewModel changes or when nothing
            // is stored yet. mutableState is not part of that check.
            if (invalid || onClick == j_2.a_2.a) {
                onClick = new SelectCategoryAction(category, brandListViewModel, mutableState);
                composer.A(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            composer.z();
            SelectableButtonKt.SelectableButton(modifier, title, selected, null, onClickAction, composer, 6, 8);
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
