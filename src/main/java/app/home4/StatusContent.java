/*
 * Draws the campaign status block when uiState holds null, as a layout node with a white
 * background whose contents depend on the CampaignAvailability in loadState. A date error shows an
 * indicator and a button with a fixed callback. A joined member sets isVisible. A quota limit
 * shows an indicator and a message. An enabled campaign shows an indicator, a button whose
 * callback wraps the view model and an optional remaining count. Any other non-null availability
 * throws, and null leaves the node empty.
 */
package app.home4;

import app.callbacks.ConstantLambda;
import app.campaign.ui.ViewModelCallback;
import app.campaign2.RewardViewModel;
import app.campaign3.CampaignAvailability;
import app.loading.BlockLoadState;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.ButtonsKt;
import app.ui.base.LoadingIndicatorKt;

import L0.W0_2;

import androidx.compose.foundation.layout.FillElement;

public final class StatusContent implements rf.p_2 {

    public final androidx.compose.runtime.p0_2<BlockLoadState> uiState;

    public final RewardViewModel repository;

    public final androidx.compose.runtime.p0_2 loadState;

    public final androidx.compose.runtime.p0_2<Boolean> isVisible;

    public final androidx.compose.runtime.p0_2<Boolean> isLoading;

    public StatusContent(androidx.compose.runtime.p0_2 uiState, RewardViewModel repository,
            androidx.compose.runtime.p0_2 loadState, androidx.compose.runtime.p0_2 isVisible,
            androidx.compose.runtime.p0_2 isLoading) {
        this.uiState = uiState;
        this.repository = repository;
        this.loadState = loadState;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
    }

    @Override
    public final Object k(Object composer, Object changedFlags) {
        androidx.compose.runtime.j_2 right = (androidx.compose.runtime.j_2) composer;
        // When the low two flag bits equal 2 and C() is true, only f() runs. When uiState is
        // non-null, nothing is emitted either.
        if ((((Number) changedFlags).intValue() & 3) == 2 && right.C()) {
            right.f();
        } else if (this.uiState.getValue() == null) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(modifierCompanion, ThemeColors.White,
                    W0_2.a);
            E0.g_2.a_2 alignmentHorizontal = E0.e_2.a_2.n;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, alignmentHorizontal, right, 48);
            int compositeKeyHash = right.D();
            androidx.compose.runtime.x0_2 localMap = right.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(right, modifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // Column layout node emitted inline; requires the default applier
            if (!(right.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            right.B();
            // When q() is true the node is created through N(nodeFactory); otherwise s() is called
            // instead.
            if (right.q()) {
                right.N(nodeFactory);
            } else {
                right.s();
            }
            // The measure policy, the local map and the materialized modifier are each written
            // through K5.B_2.c, each with its own d1.g_2.a_2 setter.
            K5.B_2.c(right, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(right, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The composite key hash is written only when q() is true or when the value from i()
            // differs from compositeKeyHash under sf.l_2.a.
            if (right.q() || !sf.l_2.a(right.i(), compositeKeyHash)) {
                C.f0_2.e(compositeKeyHash, right, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(right, materialized, d1.g_2.a_2.d_4);
            CampaignAvailability availability = (CampaignAvailability) this.loadState.getValue();
            // The three failure cases are compared with sf.l_2.a against single INSTANCE objects.
            // CampaignEnabled is matched by type because it carries a remaining value.
            boolean dateError = sf.l_2.a(availability, CampaignAvailability.CampaignFailure.DateError.INSTANCE);
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // Each branch opens a group with its own key through L and closes it with z before
            // H(), so no two branches share a group key.
            if (dateError) {
                right.L(-1132419160);
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, right, fillMaxSize);
                androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.h(
                        androidx.compose.foundation.layout.g_2.j(fillMaxSize, 0.0F, AppDimens.contentPadding, 0.0F,
                                AppDimens.sectionSpacing, 5),
                        28, 0.0F, 2);
                String text = C0.m_2.q(2131952038, right);
                right.L(1849434622);
                Object remembered = right.i();
                // ConstantLambda(7) is built only once because no input is compared, and the same
                // click callback is reused on every later pass.
                if (remembered == empty) {
                    remembered = new ConstantLambda(7);
                    right.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                right.z();
                ButtonsKt.LoadingTextButton(buttonModifier, onClick, text, false, 0, null, null, false, right,
                        12586038, 112);
                right.z();
            } else if (sf.l_2.a(availability, CampaignAvailability.CampaignFailure.MemberJoinedState.INSTANCE)) {
                right.L(-1131533676);
                right.z();
                // This branch draws nothing inside the node and only writes TRUE to isVisible,
                // which happens on every pass that sees MemberJoinedState.
                this.isVisible.setValue(Boolean.TRUE);
            } else if (sf.l_2.a(availability, CampaignAvailability.CampaignFailure.QuotaLimitedState.INSTANCE)) {
                right.L(-1131350590);
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, right, androidx.compose.foundation.layout.i_2.a);
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0F,
                        AppDimens.contentPadding, 0.0F, AppDimens.sectionSpacing, 5);
                long color = ThemeColors.Primary;
                TextComposables.showTextWithDefaultStyle(textModifier, C0.m_2.q(2131952028, right), 0, 0, color, right,
                        24582, 12);
                right.z();
            } else if (availability instanceof CampaignAvailability.CampaignEnabled) {
                right.L(-1130643015);
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, right, fillMaxSize);
                float topPadding = AppDimens.contentPadding;
                float bottomPadding = AppDimens.sectionSpacing;
                androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.h(
                        androidx.compose.foundation.layout.g_2.j(fillMaxSize, 0.0F, topPadding, 0.0F, bottomPadding, 5),
                        28, 0.0F, 2);
                right.L(5004770);
                RewardViewModel repository = this.repository;
                boolean repositoryChanged = right.n(repository);
                Object remembered = right.i();
                // The callback is rebuilt when n(repository) reports a change or when nothing is
                // stored yet.
                if (repositoryChanged || remembered == empty) {
                    remembered = new ViewModelCallback(5, repository);
                    right.A(remembered);
                }
                rf.a_2 onRetry = (rf.a_2) remembered;
                right.z();
                // isLoading is read on each pass with booleanValue(), so it must hold a non-null
                // value.
                ButtonsKt.LoadingTextButton(buttonModifier, onRetry, C0.m_2.q(2131952025, right), false, 0, null, null,
                        this.isLoading.getValue().booleanValue(), right, 6, 120);
                Number remaining = ((CampaignAvailability.CampaignEnabled) availability).remaining;
                // Example: a remaining value of 3 gives count 3, which is passed as "3" in the
                // format arguments of the text after the button. A null remaining shows no count
                // line.
                if (remaining != null) {
                    int count = remaining.intValue();
                    TextComposables.showTextWithDefaultStyle(
                            androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding,
                                    7),
                            C0.m_2.r(2131952027, new Object[]{String.valueOf(count)}, right), 0, 0, 0L, right, 6, 28);
                }
                right.z();
            } else {
                // A non-null availability that matched no branch throws the result of Q6.Q_2.b. A
                // null availability falls through to an empty group.
                if (availability != null) {
                    throw Q6.Q_2.b(379111465, right);
                }
                right.L(-1129198260);
                right.z();
            }
            // H() ends the node started with B(), and runs after whichever branch ran.
            right.H();
        }
        return cf.E_2.a;
    }
}
