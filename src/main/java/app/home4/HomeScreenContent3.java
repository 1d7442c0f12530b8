/*
 * Builds a campaign screen body inside the padding given by its caller, choosing what to show from
 * the load state in resultState. A ForgotPasswordErrorState or an ErrorState gets an error box;
 * only a null load state leads on to the tab kind held in errorState. For the Campaign kind, it
 * checks login and then shows content built by d0.b_2.a with a redeem lambda, an empty message, or
 * a login prompt. For EStampMission, it shows content built by d0.b_2.a with an item lambda, or an
 * empty message. Both d0.b_2.a calls receive the same lazyListState, and each lambda is cached in
 * the composer.
 */
package app.home4;

import androidx.compose.foundation.layout.BoxScopeInstance;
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

import app.parking.contactless.DispatchAction;
import app.campaign.ui.NoLoginScreen;
import app.campaign2.BrandListViewModel;
import app.campaign3.CampaignKind;
import app.parking.redeem2.RedeemLambdaDispatcher;
import app.state.BlockLoadState;
import app.style.DarkModeKt;
import app.theme.AppDimens;
import app.ui.base.EmptyMessageKt;
import app.ui.base.ErrorBoxKt;
import app.viewmodel.user.UserDataKoinHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeScreenContent3 implements Function3 {
    /**
     * The same object is passed to both the campaign and the e-stamp d0.b_2.a calls.
     */
    public final d0.E_2 lazyListState;
    /**
     * Holds the item List read by both tab branches; null is treated the same as an empty list.
     */
    public final MutableState itemsState;
    public final BrandListViewModel dispatcher;
    /**
     * Boolean; when true, the campaign branch takes the non-empty path even if there are no items.
     */
    public final MutableState loadingState;
    /**
     * Load outcome; only null leads to the tab-based content, and any other non-error state draws
     * an empty group.
     */
    public final MutableState<BlockLoadState> resultState;
    /**
     * Despite its name, it holds the selected CampaignKind that picks the tab branch.
     */
    public final MutableState errorState;
    /**
     * Boolean; when true, the campaign branch draws nothing at all, which also keeps the empty
     * message from showing.
     */
    public final MutableState flagState;
    /**
     * Captured by the DispatchAction built for the login prompt.
     */
    public final Df.I_2 retryAction;

    public HomeScreenContent3(d0.E_2 lazyListState, MutableState itemsState, BrandListViewModel dispatcher, MutableState loadingState, MutableState resultState, MutableState errorState, MutableState flagState, Df.I_2 retryAction) {
        this.lazyListState = lazyListState;
        this.itemsState = itemsState;
        this.dispatcher = dispatcher;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.flagState = flagState;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.layout.box.M0_2 paddingValues = (app.layout.box.M0_2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits under mask 6 are filled from K(paddingValues) as 4 or 2 only when the caller left
        // them clear. Drawing is then skipped only if the result & 19 equals 18 and C() is true.
        // Example: i = 16 with K false gives 18, and 18 & 19 = 18.
        if ((((i & 6) == 0 ? i | (composer.K(paddingValues) ? 4 : 2) : i) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            // Read once, so every branch below tests the same value of the load state.
            BlockLoadState rewardLoadState = resultState.getValue();
            // Tested before ErrorState, so a ForgotPasswordErrorState always gets the list box
            // with its errors, action label and title.
            boolean isForgotPasswordError = rewardLoadState instanceof BlockLoadState.ForgotPasswordErrorState;
            Modifier.Companion companion = Modifier.Companion;
            if (isForgotPasswordError) {
                composer.L(-562500848);
                FillElement fillModifier = SizeKt.a;
                BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) rewardLoadState;
                List<String> errors = forgotPasswordErrorState.errors;
                String title = forgotPasswordErrorState.title;
                ErrorBoxKt.ErrorListBox(fillModifier, errors, forgotPasswordErrorState.actionLabel, title, null, composer, 6, 16);
                composer.z();
            } else if (rewardLoadState instanceof BlockLoadState.ErrorState) {
                composer.L(-562490906);
                // Only the message of the ErrorState is shown; the two nulls fill the second and
                // third parameters of ErrorMessageBox.
                ErrorBoxKt.ErrorMessageBox(SizeKt.a, null, null, ((BlockLoadState.ErrorState) rewardLoadState).message, composer, 6);
                composer.z();
            } else if (rewardLoadState == null) {
                composer.L(-256931082);
                CampaignKind selectTabIndex = (CampaignKind) errorState.getValue();
                boolean isCampaign = selectTabIndex instanceof CampaignKind.Campaign;
                Object empty = Composer.Companion.a;
                E0.g_2 messageAlignment = E0.e_2.a_2.e;
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                E0.g_2 contentAlignment = E0.e_2.a_2.a;
                BrandListViewModel dispatcher2 = dispatcher;
                MutableState itemsState2 = itemsState;
                if (isCampaign) {
                    composer.L(-256915706);
                    // Login status is fetched from the user data view model each time this branch
                    // composes, not kept in a field.
                    if (UserDataKoinHolder.fetchUserDataViewModel().isLoggedIn()) {
                        composer.L(-256864029);
                        List items = (List) itemsState2.getValue();
                        State flagState2 = flagState;
                        MutableState loadingState2 = loadingState;
                        // The non-empty path is taken if there is at least one item, or flagState
                        // is true, or loadingState is true; the empty message shows only when all
                        // three fail. Example: no items, flag false and loading true reach the
                        // d0.b_2.a call with no items.
                        if (items != null && !items.isEmpty() || (Boolean) flagState2.getValue() || (Boolean) loadingState2.getValue()) {
                            // flagState true draws an empty group here, so it hides the content as
                            // well as the empty message.
                            if (!(Boolean) flagState2.getValue()) {
                                composer.L(-256290405);
                                Modifier modifier2 = PaddingKt.e(SizeKt.a, paddingValues);
                                b0.d_2.i_2 arrangement2 = b0.d_2.g(AppDimens.itemSpacing);
                                composer.L(-1746271574);
                                // The redeem lambda captures itemsState, dispatcher and
                                // loadingState, so it is rebuilt when any of the three is reported
                                // changed or nothing is cached yet.
                                boolean changed = composer.K(itemsState2) | composer.n(dispatcher2) | composer.K(loadingState2);
                                Object result = composer.i();
                                if (changed || result == empty) {
                                    result = new RedeemLambdaDispatcher(itemsState2, dispatcher2, loadingState2);
                                    composer.A(result);
                                }
                                Function1 onRedeemClick = (Function1) result;
                                composer.z();
                                // Unlike the e-stamp branch, this call gets the caller's padding
                                // through PaddingKt.e on its modifier, along with
                                // AppDimens.itemSpacing through b0.d_2.g.
                                d0.b_2.a(modifier2, lazyListState, null, false, arrangement2, null, null, false, null, onRedeemClick, composer, 24576, 492);
                                composer.z();
                            } else {
                                composer.L(-253066250);
                                composer.z();
                            }
                        } else {
                            // The box-building sequence below is repeated in the no-login and
                            // empty e-stamp branches, differing only in content. A change to one
                            // copy does not reach the other two.
                            composer.L(-256865982);
                            FillElement boxModifier = SizeKt.c;
                            b1.K_2 measurePolicy = b0.h.d(contentAlignment, false);
                            int key = composer.D();
                            CompositionLocalMap map = composer.r();
                            Modifier modifier3 = ComposedModifierKt.c(composer, boxModifier);
                            Function0 factory = d1.g_2.a_2.b_5;
                            // If the value from composer.I() is not an Applier, Df.d_2.i() is
                            // called, and throw null raises a NullPointerException if that call
                            // returns.
                            if (!(composer.I() instanceof Applier)) {
                                Df.d_2.i();
                                throw null;
                            }
                            composer.B();
                            if (composer.q()) {
                                composer.N(factory);
                            } else {
                                composer.s();
                            }
                            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                            K5.B_2.c(composer, map, d1.g_2.a_2.f_4);
                            Function2 compositeKeyHashUpdate = d1.g_2.a_2.j;
                            if (composer.q() || !Intrinsics.areEqual(composer.i(), key)) {
                                C.f0_2.e(key, composer, key, compositeKeyHashUpdate);
                            }
                            K5.B_2.c(composer, modifier3, d1.g_2.a_2.d_4);
                            EmptyMessageKt.EmptyMessage(0, 0, composer, boxScope.align(companion, messageAlignment), C0.m_2.q(2131952585, composer));
                            composer.H();
                            // Each L(key) in this method is matched by one z() on the same path,
                            // including branches that draw only an empty group.
                            composer.z();
                        }
                        composer.z();
                    } else {
                        // Not logged in: the prompt is placed in a box, and its login handler is a
                        // cached DispatchAction built from retryAction.
                        composer.L(-253004405);
                        FillElement boxModifier = SizeKt.c;
                        b1.K_2 measurePolicy = b0.h.d(contentAlignment, false);
                        int key = composer.D();
                        CompositionLocalMap map = composer.r();
                        Modifier modifier3 = ComposedModifierKt.c(composer, boxModifier);
                        Function0 factory = d1.g_2.a_2.b_5;
                        if (!(composer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(factory);
                        } else {
                            composer.s();
                        }
                        K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                        K5.B_2.c(composer, map, d1.g_2.a_2.f_4);
                        Function2 compositeKeyHashUpdate = d1.g_2.a_2.j;
                        if (composer.q() || !Intrinsics.areEqual(composer.i(), key)) {
                            C.f0_2.e(key, composer, key, compositeKeyHashUpdate);
                        }
                        K5.B_2.c(composer, modifier3, d1.g_2.a_2.d_4);
                        Modifier alignedModifier = boxScope.align(SizeKt.a, messageAlignment);
                        composer.L(5004770);
                        Df.I_2 scope = retryAction;
                        // Only retryAction is captured, so the handler is rebuilt when n(scope)
                        // reports it changed or nothing is cached yet.
                        boolean scopeChanged = composer.n(scope);
                        Object result3 = composer.i();
                        if (scopeChanged || result3 == empty) {
                            result3 = new DispatchAction(9, scope);
                            composer.A(result3);
                        }
                        Function0 onLoginClick = (Function0) result3;
                        composer.z();
                        NoLoginScreen.showNoLogin(0, composer, alignedModifier, onLoginClick);
                        composer.H();
                        composer.z();
                    }
                    composer.z();
                } else if (Intrinsics.areEqual(selectTabIndex, CampaignKind.EStampMission.instance)) {
                    composer.L(-252140342);
                    List items2 = (List) itemsState2.getValue();
                    // A null or empty list leads to the empty message. Unlike the Campaign kind,
                    // this branch has no login check and no flag or loading override.
                    if (items2 != null && !items2.isEmpty()) {
                        composer.L(-251840541);
                        FillElement modifier5 = SizeKt.a;
                        app.layout.box.N0_2 paddingValues15 = PaddingKt.b(0f, 0f, 0f, AppDimens.bottomPadding, 7);
                        composer.L(-1633490746);
                        boolean changed = composer.K(itemsState2) | composer.n(dispatcher2);
                        Object result5 = composer.i();
                        if (changed || result5 == empty) {
                            // DarkModeKt serves as the item lambda here, capturing itemsState, the
                            // constant 2 and the dispatcher; it is rebuilt when itemsState or
                            // dispatcher is reported changed.
                            result5 = new DarkModeKt(itemsState2, 2, dispatcher2);
                            composer.A(result5);
                        }
                        Function1 itemsIndexed = (Function1) result5;
                        composer.z();
                        d0.b_2.a(modifier5, lazyListState, paddingValues15, false, null, null, null, false, null, itemsIndexed, composer, 390, 504);
                        composer.z();
                    } else {
                        composer.L(-252147224);
                        FillElement boxModifier = SizeKt.c;
                        b1.K_2 measurePolicy = b0.h.d(contentAlignment, false);
                        int key = composer.D();
                        CompositionLocalMap map = composer.r();
                        Modifier modifier3 = ComposedModifierKt.c(composer, boxModifier);
                        Function0 factory = d1.g_2.a_2.b_5;
                        if (!(composer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        composer.B();
                        if (composer.q()) {
                            composer.N(factory);
                        } else {
                            composer.s();
                        }
                        K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                        K5.B_2.c(composer, map, d1.g_2.a_2.f_4);
                        Function2 compositeKeyHashUpdate = d1.g_2.a_2.j;
                        if (composer.q() || !Intrinsics.areEqual(composer.i(), key)) {
                            C.f0_2.e(key, composer, key, compositeKeyHashUpdate);
                        }
                        K5.B_2.c(composer, modifier3, d1.g_2.a_2.d_4);
                        // The last argument is null here, while the campaign empty message passes
                        // a text value in that position.
                        EmptyMessageKt.EmptyMessage(0, 2, composer, boxScope.align(companion, messageAlignment), null);
                        composer.H();
                        composer.z();
                    }
                    composer.z();
                } else {
                    // A null kind draws an empty group; any CampaignKind other than Campaign and
                    // EStampMission ends by throwing what Q6.Q_2.b returns.
                    if (selectTabIndex != null) {
                        throw Q6.Q_2.b(-562476644, composer);
                    }
                    composer.L(-249538636);
                    composer.z();
                }
                composer.z();
            } else {
                // Any other non-null load state draws an empty group, so no tab content appears
                // until resultState is null again.
                composer.L(-249471242);
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}
