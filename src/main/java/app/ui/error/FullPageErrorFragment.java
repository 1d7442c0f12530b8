/*
 * Draws a full-page error from errorState over a background, using top and bottom padding values
 * from a NavViewModel, and, when that view model's memberIdPage holds a value, adds a second box
 * with a member id popup. The view model is fetched from Koin through a Lazy. A general error
 * shows ErrorListActionBox with its codes, trace id and message, a network error shows
 * NoDataActionBox with its message, and a null error draws nothing. After each run a ScreenContent
 * of kind 4 is offered to the object returned by X().
 */
package app.ui.error;

import align.AlignmentValue;
import align.BoxAlignment;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.brandpage.ScreenContent;
import app.dialogs.BaseDialogFragment;
import app.fonts.ComposeUpdater;
import app.fonts.KoinHelper;
import app.layout.box.BoxHelper;
import app.location.AppError;
import app.navigation.MemberIdPage;
import app.navigation.NavViewModel;
import app.parking.autopay.ScreenActionHandler;
import app.support.LazyFactory;
import app.ui.base.EmptyAction;
import app.ui.base.ErrorBoxKt;
import app.ui.base.MemberIdKt;

import graphics.ColorHelper;
import graphics.ColorValue;
import graphics.ComposeNodeHelper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import measure.BoxMeasurePolicy;

import node.ComposeNode;
import node.LayoutNodes;

/**
 * Fragment that displays a full-page error UI state.
 */
public final class FullPageErrorFragment extends BaseDialogFragment {

    /**
     * Declared as Object but holding the Lazy returned by LazyFactory.lazy with SYNCHRONIZED
     * requested; Content casts it to Lazy and then NavViewModel on each of its three reads.
     */
    public final Object viewModel = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public final Object invoke() {
            // Looks up NavViewModel by its Kotlin class in the Koin instance for this fragment,
            // with null qualifier and parameters.
            return KoinHelper.getKoin(FullPageErrorFragment.this).get(null, null, Reflection.getOrCreateKotlinClass(NavViewModel.class));
        }
    });

    /**
     * Holds the currently visible full-page error.
     */
    public final p0_2 errorState = l1_2.g(null);

    /**
     * setupViews runs only after the base A has handled the bundle.
     */
    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        setupViews();
    }

    /**
     * Uses the same skip test as DeepLinkDialogFragment: with i = 0 it may skip only when n(this)
     * is false and C() is true.
     */
    @Override
    public final void Content(int i, j_2 composer) {
        k_2 impl = composer.x(100717279);
        // Skip when the parameters are unchanged and recomposition may be skipped
        if ((((i & 6) == 0 ? (impl.n(this) ? 4 : 2) | i : i) & 3) == 2 && impl.C()) {
            impl.f();
        } else {
            Object lazyViewModel = viewModel;
            // memberIdPage, bottomPadding and topPadding are each passed to l1_2.b on every
            // non-skipped run, before errorState is checked, so they are read even when no error
            // is shown.
            u1_2 memberIdState = l1_2.b(((NavViewModel) ((Lazy) lazyViewModel).getValue()).memberIdPage, impl, 0);
            u1_2 bottomPaddingState = l1_2.b(((NavViewModel) ((Lazy) lazyViewModel).getValue()).bottomPadding, impl, 0);
            u1_2 topPaddingState = l1_2.b(((NavViewModel) ((Lazy) lazyViewModel).getValue()).topPadding, impl, 0);
            u1_2 error = errorState;
            // A null error draws nothing, and because the member id popup is nested in this branch
            // it is hidden too.
            if ((AppError) error.getValue() != null) {
                FillElement fill = i_2.c;
                long backgroundColor = ColorValue.backgroundColor;
                ColorHelper.ColorPaint background = ColorHelper.background;
                // Top and bottom values are unboxed through Number from their states, with 0.0F in
                // the other two float positions; color and paint come from ColorValue and
                // ColorHelper.
                androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.a_2.b(fill,
                        backgroundColor, background), 0.0F, ((Number) topPaddingState.getValue()).floatValue(), 0.0F,
                        ((Number) bottomPaddingState.getValue()).floatValue(), 5);
                impl.L(1849434622);
                Object remembered = impl.i();
                j_2.a_2.a empty = j_2.a_2.a;
                // EmptyAction(4) is built only when i() returns the empty marker; otherwise the
                // object read back is the click action.
                if (remembered == empty) {
                    remembered = new EmptyAction(4);
                    impl.A(remembered);
                }
                Function0 onClick = (Function0) remembered;
                impl.V(false);
                androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, padded, null, onClick, false);
                AlignmentValue alignment = BoxAlignment.Defaults.topStart;
                BoxMeasurePolicy measurePolicy = BoxHelper.measurePolicy(alignment, false);
                int keyHash = impl.P;
                x0_2 locals = impl.R();
                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(impl, clickable);
                ComposeNode.companion.getClass();
                LayoutNodes.ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
                impl.B();
                if (impl.O) {
                    impl.N(constructor);
                } else {
                    impl.s();
                }
                // The constructor and the four setters are held in locals because the popup box
                // below applies them again in the same order.
                ComposeNode.ComposeUiNodeCompanion.MeasurePolicySetter setMeasurePolicy = ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
                ComposeUpdater.set(impl, measurePolicy, setMeasurePolicy);
                ComposeNode.ComposeUiNodeCompanion.LocalsSetter setLocals = ComposeNode.ComposeUiNodeCompanion.setResolvedCompositionLocals;
                ComposeUpdater.set(impl, locals, setLocals);
                ComposeNode.ComposeUiNodeCompanion.KeyHashSetter setKeyHash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
                if (impl.O || !Intrinsics.areEqual(impl.i(), keyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                ComposeNode.ComposeUiNodeCompanion.ModifierSetter setModifier = ComposeNode.ComposeUiNodeCompanion.setModifier;
                ComposeUpdater.set(impl, materialized, setModifier);

                // Read again here rather than reusing the value from the null check above.
                AppError it = (AppError) error.getValue();

                if (it instanceof AppError.GeneralError) {
                    impl.L(-1523557468);
                    FillElement fillMax = i_2.a;
                    AppError.GeneralError generalError = (AppError.GeneralError) it;
                    // GeneralError supplies its errorCodes, traceId and message to the list box
                    // laid out over FillElement i_2.a.
                    ErrorBoxKt.ErrorListActionBox(
                            fillMax,
                            generalError.errorCodes,
                            generalError.traceId,
                            generalError.message,
                            null,
                            impl,
                            6,
                            16
                    );
                    impl.V(false);
                } else if (it instanceof AppError.NetworkError) {
                    impl.L(-1523547878);
                    // NetworkError supplies only its message; the two null arguments before it are
                    // passed as given.
                    ErrorBoxKt.NoDataActionBox(
                            i_2.a,
                            null,
                            null,
                            ((AppError.NetworkError) it).message,
                            impl,
                            6
                    );
                    impl.V(false);
                } else {
                    // Any other non-null error type leaves the box empty, but the popup check
                    // below still runs.
                    impl.L(14833856);
                    impl.V(false);
                }

                impl.V(true);

                // With a MemberIdPage value, a second box gets the same fill, color and paint but
                // no padding and no click action, and hosts memberIdPopup.
                MemberIdPage activeCampaign = (MemberIdPage) memberIdState.getValue();
                if (activeCampaign != null) {
                    androidx.compose.ui.e_2 popupBackground = androidx.compose.foundation.a_2.b(fill, backgroundColor, background);
                    BoxMeasurePolicy popupPolicy = BoxHelper.measurePolicy(alignment, false);
                    int popupKeyHash = impl.P;
                    x0_2 popupLocals = impl.R();
                    androidx.compose.ui.e_2 popupModifier = androidx.compose.ui.c_2.c(impl, popupBackground);
                    impl.B();
                    if (impl.O) {
                        impl.N(constructor);
                    } else {
                        impl.s();
                    }
                    ComposeUpdater.set(impl, popupPolicy, setMeasurePolicy);
                    ComposeUpdater.set(impl, popupLocals, setLocals);
                    if (impl.O || !Intrinsics.areEqual(impl.i(), popupKeyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(popupKeyHash, impl, popupKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(impl, popupModifier, setModifier);

                    impl.L(5004770);
                    boolean changed = impl.n(this);
                    Object rememberedAction = impl.i();
                    // ScreenActionHandler(6, this) is rebuilt when n(this) is true or i() gave the
                    // empty marker.
                    if (changed || rememberedAction == empty) {
                        rememberedAction = new ScreenActionHandler(6, this);
                        impl.A(rememberedAction);
                    }
                    Function0 kFunction = (Function0) rememberedAction;
                    impl.V(false);

                    // Only the page's memberId is passed on.
                    MemberIdKt.memberIdPopup(
                            activeCampaign.memberId,
                            kFunction,
                            impl,
                            0
                    );

                    impl.V(true);
                }
            }
        }

        // Reached on both paths; a non-null X() result gets a ScreenContent of kind 4 holding the
        // original i, rather than an adapter from this package.
        F0_2 endRestartGroup = impl.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent(
                    i,
                    4,
                    this
            );
        }
    }

    @Override
    public final String getTagName() {
        return "tag_full_page_error";
    }
}
