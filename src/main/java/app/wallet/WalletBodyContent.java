/*
 * Composes the wallet screen body in one of three states. If there are cards, it passes a new
 * LazyListContent to d0.b_2.a and places a loading indicator before the list while isLoading is
 * true. With no cards and isDeleteCard false, it builds an empty-state layout with an image and
 * two texts. With no cards during a delete, it emits only an empty group. The shared holders from
 * the constructor reach LazyListContent, so the list and its handlers read the same state.
 */
package app.wallet;

import C.f0_2;

import C0.m_2;

import app.cards.model.CardManagementViewModel;

import app.mall.ui.MallIntrinsicMeasure;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import app.ui.base.LoadingIndicatorKt;

import J0.L_2;

import K5.B_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.layout.box.N0_2;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.r_2;

import cf.Unit;

import d0.LazyListState;

import java.util.List;

import rf.Function3;

import sf.Intrinsics;
import sf.ObjectRef;

public final class WalletBodyContent implements Function3 {
    public final LazyListState listState;
    public final MutableState items;
    public final State<Boolean> isLoading;
    public final State<Boolean> hasError;
    public final CardManagementViewModel viewModel;
    public final ObjectRef<Integer> selectedIndex;
    public final MutableState<Boolean> onActionClick;
    public final State<Boolean> isDeleteCard;

    public WalletBodyContent(
       LazyListState listState,
       MutableState items,
       State isLoading,
       State hasError,
       CardManagementViewModel viewModel,
       ObjectRef selectedIndex,
       MutableState onActionClick,
       State isDeleteCard
    ) {
        this.listState = listState;
        this.items = items;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.onActionClick = onActionClick;
        this.isDeleteCard = isDeleteCard;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        b0.j_2 $this$FullPageBlockLoadingBox = (b0.j_2) scope;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.f($this$FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Mask 17 keeps bits 0 and 4, so $changed 16 passes and 17 or 0 fail; only when it passes
        // and C() returns true is the whole body replaced by f().
        if (($changed & 17) == 16 && $composer.C()) {
            $composer.f();
        } else {
            State itemsState = this.items;
            // Emptiness is read from the items state on each call; one card, for example, makes
            // empty false and selects the list branch.
            boolean empty = ((List) itemsState.getValue()).isEmpty();
            Modifier.a_2 companion = Modifier.a_2.g;
            if (!empty) {
                // Every branch opens with L and closes with a matching z: this branch calls each
                // twice and the empty-delete branch calls each once, so keep the counts equal when
                // editing.
                $composer.L(-1849779864);
                $composer.L(217423294);
                // The indicator comes before the list, not in place of it: the list below is
                // composed whether or not isLoading is true.
                if (this.isLoading.getValue().booleanValue()) {
                    FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
                    S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.j, $composer, 0);
                    int compositeKeyHash = $composer.D();
                    x0_2 localMap = $composer.r();
                    Modifier modifier = androidx.compose.ui.c_2.c($composer, fillModifier);
                    d1.B_2.a factory = d1.g_2.a_2.b_5;
                    // The composer must hold the expected applier before a node is emitted
                    if (!($composer.I() instanceof Applier)) {
                        Df.d_2.i();
                        throw null;
                    }
                    $composer.B();
                    // When q() is true the node is built from factory through N; otherwise s() is
                    // called instead.
                    if ($composer.q()) {
                        $composer.N(factory);
                    } else {
                        $composer.s();
                    }
                    B_2.c($composer, rowMeasurePolicy, d1.g_2.a_2.g_4);
                    B_2.c($composer, localMap, d1.g_2.a_2.f_4);
                    d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                    // The hash from D() goes to f0_2.e only when q() is true or i() differs from
                    // it, so an unchanged hash with q() false skips the call.
                    if ($composer.q() || !Intrinsics.areEqual($composer.i(), compositeKeyHash)) {
                        f0_2.e(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    B_2.c($composer, modifier, d1.g_2.a_2.d_4);
                    LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, $composer, fillModifier);
                    $composer.H();
                }

                $composer.z();
                b0.d_2.j horizontalArrangement = b0.d_2.a;
                float spacing = AppDimens.spacing;
                // Both verticalArrangement and contentPadding come from AppDimens.spacing, so
                // changing that one dimen affects both.
                b0.d_2.i_2 verticalArrangement = b0.d_2.g(spacing);
                N0_2 contentPadding = androidx.compose.foundation.layout.g_2.a(spacing, 0.0F, 2);
                // A new LazyListContent is built on every call with the current holders, while
                // listState lives outside this call and keeps the list's scroll state.
                d0.b_2.a(null, this.listState, contentPadding, false, verticalArrangement, null, null, false, null, new LazyListContent(this.hasError, this.items, this.viewModel, this.selectedIndex, this.onActionClick), $composer, 24960, 489);
                $composer.z();
            } else if (((List) itemsState.getValue()).isEmpty() && !this.isDeleteCard.getValue().booleanValue()) {
                // Empty wallet: illustration followed by a title and a description
                $composer.L(-1847946927);
                // This branch runs only with no cards and isDeleteCard false; an empty list while
                // isDeleteCard is true falls to the last branch instead.
                FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
                E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.n;
                r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.c, horizontalAlignment, $composer, 48);
                int compositeKeyHash = $composer.D();
                x0_2 localMap = $composer.r();
                Modifier modifier = androidx.compose.ui.c_2.c($composer, fillModifier);
                d1.B_2.a factory = d1.g_2.a_2.b_5;
                if (!($composer.I() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                $composer.B();
                if ($composer.q()) {
                    $composer.N(factory);
                } else {
                    $composer.s();
                }
                B_2.c($composer, columnMeasurePolicy, d1.g_2.a_2.g_4);
                B_2.c($composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                if ($composer.q() || !Intrinsics.areEqual($composer.i(), compositeKeyHash)) {
                    f0_2.e(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                }
                B_2.c($composer, modifier, d1.g_2.a_2.d_4);

                // The two L_2.a calls around the image take sizes from AppDimens: largeSpacing
                // before it, and mediumSpacing plus smallSpacing after it.
                L_2.a($composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.largeSpacing));

                U_2.a(j1.b_2.a(2131231070, $composer, 6), "wallet_empty_state", null, null, null, 0.0F, null, $composer, 48, 124);

                L_2.a($composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.mediumSpacing + AppDimens.smallSpacing));

                TextComposables.showTextStyleUpper(null, m_2.q(2131952740, $composer), 0, 0, 0L, null, false, $composer, 0, 125);

                // The description comes from MallIntrinsicMeasure.mallTitle with the companion
                // modifier, AppDimens.spacing and its string id, not from a plain lookup like the
                // title above.
                TextComposables.showTextFull(null, MallIntrinsicMeasure.mallTitle(companion, AppDimens.spacing, $composer, 2131952739, $composer), 0, null, null, null, 0, 0L, $composer, 0, 253);

                // H closes the B opened for this layout, and z then closes the branch group opened
                // by L.
                $composer.H();

                $composer.z();
            } else {
                // Empty list during a delete: only an opening and a closing group, with no layout
                // inside.
                $composer.L(-1847180049);
                $composer.z();
            }
        }

        return Unit.INSTANCE;
    }
}
