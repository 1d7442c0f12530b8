/*
 * Builds a constrained box's content as a column with a height limit of 0.8 times a value taken
 * from the box scope. The column holds an icon whose click runs a CloseAction on the
 * RewardRedeemViewModel, a text from showTextStyleUpper and a spacer. The type of the load state
 * in resultState then decides what follows: an error list, a no-data box, or an optional progress
 * indicator above a lazy list built by LazyListBuilder. The state fields are read on every
 * invocation, so their current values pick the branch.
 */
package app.payment.ui2;

import A1.Density;
import E0.Alignment;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.actions.CloseAction;
import app.payment3.RewardRedeemViewModel;
import app.settings.ui.TextComposables;
import app.state.BlockLoadState;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;
import app.ui.base.LoadingIndicatorKt;
import app.layout.box.Arrangement;
import app.layout.box.BoxWithConstraintsScope;
import app.layout.box.ColumnKt;
import cf.Unit;
import d0.LazyDslKt;
import d0.LazyListState;
import d1.B_2$a;
import d1.g_2$a_2$a;
import J0.SpacerKt;
import rf.Function0;
import rf.Function1;
import rf.Function3;
import sf.Intrinsics;

public final class BoxConstraintsContent implements Function3 {
    public final RewardRedeemViewModel onDismiss;
    public final LazyListState pageState;
    public final MutableState webViewState;
    public final Integer titleRes;
    public final MutableState pageTitle;
    public final MutableState resultState;
    public final State<Boolean> showProgress;
    public final MutableState<Boolean> isShown;

    public BoxConstraintsContent(RewardRedeemViewModel viewModel, LazyListState lazyListState, MutableState webViewState, Integer titleRes, MutableState pageTitle, MutableState resultState, State showProgress, MutableState isShown) {
        this.onDismiss = viewModel;
        this.pageState = lazyListState;
        this.webViewState = webViewState;
        this.titleRes = titleRes;
        this.pageTitle = pageTitle;
        this.resultState = resultState;
        this.showProgress = showProgress;
        this.isShown = isShown;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.f(boxWithConstraints, "$this$BoxWithConstraints");
        // When bits 0x6 of changedArg are both zero, 4 or 2 is ORed in depending on
        // composer.K(boxWithConstraints); otherwise changedArg is used unchanged.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.K(boxWithConstraints) ? 4 : 2) : intValue;
        // dirty & 0x13 equals 18 only when bit 0x1 is clear and bits 0x2 and 0x10 are set. For
        // example, 0x12 goes to the else branch when composer.C() is true, while 0x14 always
        // builds the content.
        if ((dirty & 0x13) != 18 || !composer.C()) {
            // For example, a value of 500 from A1.b_2.g gives a limit of 400, which is passed
            // through Density.i1 before it reaches the size modifier.
            float maxHeight = A1.b_2.g(boxWithConstraints.c()) * 0.8f;
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillMaxSize = SizeKt.a;
            Modifier sheetModifier = SizeKt.d(fillMaxSize, 0.0f, ((Density) composer.h(e1.E0_2.h_3)).i1(maxHeight), 1);
            b0.r_2 measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, sheetModifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If the current applier is not an Applier, Df.d_2.i() is called and throw null raises
            // a NullPointerException.
            if (!(composer.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.q() chooses between the nodeFactory call and composer.s(). After that, the
            // measure policy, the locals map and the modifier are set, in that order.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written again only when composer.q() is true or the stored value
            // differs from compositeKeyHash.
            if (composer.q() || !Intrinsics.a(composer.i(), compositeKeyHash)) {
                C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            float padding = AppDimens.padding;
            float spacing = AppDimens.spacing;
            Modifier closeModifier = SizeKt.p(PaddingKt.i(fillMaxSize, padding, spacing, padding, padding), Alignment.Companion.c, 2);
            composer.L(5004770);
            RewardRedeemViewModel viewModel = this.onDismiss;
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            Object empty = Composer.Companion.a;
            // The CloseAction is kept in the composer slot and rebuilt only when the viewModel
            // check reports a change or the slot still holds the value in empty.
            if (changed || remembered == empty) {
                remembered = new CloseAction(2, viewModel);
                composer.A(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.z();
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, closeModifier, null, onClose, false), null, null, 0.0f, null, composer, 48, 120);
            TextComposables.showTextStyleUpper(PaddingKt.h(fillMaxSize, padding, 0.0f, 2), C0.m_2.q(2131952935, composer), 0, 0, 0L, null, false, composer, 6, 124);
            SpacerKt.a(composer, SizeKt.i(companion, spacing));
            // The load state is read on each invocation, and its type selects exactly one of four
            // branches. Each branch pairs a composer.L call with a composer.z call.
            BlockLoadState loadState = (BlockLoadState) this.resultState.getValue();
            // ForgotPasswordErrorState is tested before ErrorState and shows its error list
            // together with its title and message.
            if (loadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(1246951715);
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) loadState;
                ErrorBoxKt.ErrorListBox(fillMaxSize, errorState.errors, errorState.title, errorState.message, composer, 6);
                composer.z();
            } else if (loadState instanceof BlockLoadState.ErrorState) {
                composer.L(1246961753);
                ErrorBoxKt.NoDataBox(fillMaxSize, null, null, ((BlockLoadState.ErrorState) loadState).message, composer, 6);
                composer.z();
            } else if (loadState == null) {
                composer.L(1480898);
                composer.L(1246970068);
                if (this.showProgress.getValue().booleanValue()) {
                    LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
                }
                composer.z();
                E0.g_2.a_2 horizontalAlignment = Alignment.Companion.n;
                app.layout.box.N0_2 contentPadding = PaddingKt.b(padding, 0.0f, padding, padding, 2);
                composer.L(-1224400529);
                MutableState webViewState = this.webViewState;
                boolean webViewChanged = composer.K(webViewState);
                Integer titleRes = this.titleRes;
                // The list builder is rebuilt when webViewState, titleRes, viewModel or pageTitle
                // reports a change. isShown is passed in but not checked, so a different isShown
                // alone does not rebuild it.
                boolean inputsChanged = webViewChanged | composer.K(titleRes) | composer.n(viewModel);
                MutableState pageTitle = this.pageTitle;
                boolean anyChanged = inputsChanged | composer.K(pageTitle);
                Object listContent = composer.i();
                if (anyChanged || listContent == empty) {
                    listContent = new LazyListBuilder(webViewState, titleRes, viewModel, pageTitle, this.isShown);
                    composer.A(listContent);
                }
                Function1 content = (Function1) listContent;
                composer.z();
                // pageState is handed to the list, so the list state stays with the caller across
                // invocations.
                LazyDslKt.a(null, this.pageState, contentPadding, false, null, horizontalAlignment, null, false, null, content, composer, 196992, 473);
                composer.z();
            } else {
                composer.L(7437734);
                composer.z();
            }
            composer.H();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
