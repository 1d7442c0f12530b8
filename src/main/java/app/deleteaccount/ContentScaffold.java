/*
 * Lays out the screen body inside the scaffold padding: a lazy column driven by scrollState whose
 * items come from itemsState, followed by an error box chosen from the current contentState. The
 * item-building lambda is remembered against itemsState, so the list content object is replaced
 * only when that state holder changes. contentState is read on each run, so moving it between
 * error and non-error values swaps or removes the box.
 */
package app.deleteaccount;

import app.ui.base.ErrorBoxKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import app.lists.LazyListContent;

import app.theme.AppDimens;

import app.layout.box.M0_2;
import app.layout.box.N0_2;
import app.layout.box.d_2;

import d0.LazyListState;

import java.util.List;

import cf.Unit;

import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

import u8.BlockLoadState;

public final class ContentScaffold implements Function3<M0_2, j_2, Integer, Unit> {
    public final p0_2<BlockLoadState> contentState;
    public final p0_2 itemsState;
    public final LazyListState scrollState;

    public ContentScaffold(LazyListState initialScrollState, p0_2 itemsState, p0_2<BlockLoadState> contentState) {
        this.scrollState = initialScrollState;
        this.itemsState = itemsState;
        this.contentState = contentState;
    }

    @Override // rf.Function3
    public final Unit invoke(M0_2 contentPadding, j_2 composer, Integer num) {
        M0_2 paddingValues = contentPadding;
        Intrinsics.f(paddingValues, "paddingValues");
        int intValue = num.intValue();
        // Bits 1 and 2 are filled in from composer.K(paddingValues) only when the caller left them
        // at zero. With num 16 and K false, 16|2 = 18 and 18 & 19 = 18, so the body is skipped if
        // composer.C() is true. With num 0 the result is 2 and the layout runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.g, paddingValues);
            d_2.j horizontal = d_2.a;
            d_2.i_2 vertical = d_2.g(AppDimens.itemSpacing);
            N0_2 contentPadding2 = androidx.compose.foundation.layout.g_2.a(AppDimens.horizontalPadding, 0.0f, 2);
            composer.L(5004770);
            final p0_2 mutableState = this.itemsState;
            boolean changed = composer.K(mutableState);
            Object remembered = composer.i();
            if (changed || remembered == j_2.a_2.a) {
                remembered = new LazyListContent(3, mutableState);
                composer.A(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.z();
            d0.b_2.a(modifier, this.scrollState, contentPadding2, false, vertical, null, null, false, null, content, composer, 24960, 488);
            BlockLoadState value = this.contentState.getValue();
            // ForgotPasswordErrorState is tested before ErrorState, so a value matching both shows
            // the list box. Any other value, including null, opens and closes an empty group and
            // draws no box.
            if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(304531998);
                FillElement fillElement = i_2.a;
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) value;
                List<String> list = forgotPasswordErrorState.b;
                String str = forgotPasswordErrorState.a;
                ErrorBoxKt.ErrorListActionBox(fillElement, list, forgotPasswordErrorState.c, str, null, composer, 6, 16);
                composer.z();
            } else if (value instanceof BlockLoadState.ErrorState) {
                composer.L(304541180);
                ErrorBoxKt.NoDataActionBox(i_2.a, null, null, ((BlockLoadState.ErrorState) value).a, composer, 6);
                composer.z();
            } else {
                composer.L(850992340);
                composer.z();
            }
        }
        return Unit.a;
    }
}
