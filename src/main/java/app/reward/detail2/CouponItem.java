/*
 * Builds the coupon section of a reward detail as a column: a divider, the reward id filled into
 * string resource 2131952679, a FullPageBlockLoadingBox whose content is a QrCodeBox, and, for
 * coupon rewards only, a styled remaining count followed by a bordered clickable box. Three state
 * holders are shared with the caller: the expanded state feeds the ProfileActions callback, the QR
 * state feeds QrCodeBox, and the count decides whether the coupon part appears. Clicks on the box
 * go to a CollectClickAction bound to the CollectResultBase handler.
 */
package app.reward.detail2;

import C.f0_2;
import J0.L_2;
import K5.B3_2;
import K5.B_2;
import L0.f1_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;
import app.home.SwitchAction;
import app.navigation.ComposeTextHelper;
import app.profile.CollectClickAction;
import app.compose.ProfileActions;
import app.reward.coupon.CollectResultBase;
import app.rewards.RewardDetail;
import app.rewards.RewardType;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import app.ui.common.HorizontalDividerKt;
import app.ui.base.LoadingOverlayKt;
import app.layout.box.r_2;
import b1.K_2;
import cf.E_2;
import com.google.android.gms.internal.measurement.X1_2;
import o0.T2_2;
import o1.C_2;
import rf.q_2;

public final class CouponItem implements q_2 {
    public final CollectResultBase $couponHandler;
    public final u1_2<Boolean> $expandedState$delegate;
    public final p0_2 $couponCount$delegate;
    public final p0_2 $qrState$delegate;
    public final RewardDetail.MyRewardDetail $info;

    public CouponItem(RewardDetail.MyRewardDetail myRewardDetail, CollectResultBase collectResultBase, u1_2 expandedState, p0_2 qrState, p0_2 couponCount) {
        this.$info = myRewardDetail;
        this.$couponHandler = collectResultBase;
        this.$expandedState$delegate = expandedState;
        this.$qrState$delegate = qrState;
        this.$couponCount$delegate = couponCount;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Uses the same skip test as the other items: a masked value of 16 with composer.C() true
        // runs only composer.f().
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            E0.g_2.a_2 horizontalAlignment = E0.e_2.a_2.n;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            r_2 columnPolicy = b0.q_2.a(b0.d_2.c, horizontalAlignment, composer, 48);
            int compoundKey = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, modifier);
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called, and if
            // it returns, throw null raises a NullPointerException, so nothing below runs.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            // Each composer.B() in this method is matched by a later composer.H(): the column's at
            // the end of the else branch, and the inner box's right after its text. Keep that
            // pairing intact when moving code.
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
            // f0_2.e is called only when composer.q() is true or the value from composer.i()
            // differs from compoundKey, so an unchanged key is not written again.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compoundKey))) {
                f0_2.e(compoundKey, composer, compoundKey, setCompositeKey);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, columnModifier, setModifier);
            HorizontalDividerKt.HorizontalDivider(0.0F, 0, 7, 0L, composer, null);
            float f = AppDimens.spacingXLarge;
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, f));
            TextComposables.showTextFull(null, C0.m_2.r(2131952679, new Object[]{this.$info.id}, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
            float f2 = AppDimens.spacingLarge;
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, f2));
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            // This L(5004770) group holds both cached callbacks and is closed by the z() after
            // them.
            composer.L(5004770);
            Object cached = composer.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            // ProfileActions(9, expandedState) is built only when the slot holds the sentinel. No
            // input is checked, so later runs reuse the first instance.
            if (cached == empty) {
                cached = new ProfileActions(9, this.$expandedState$delegate);
                composer.A(cached);
            }
            rf.a_2 function0 = (rf.a_2) cached;
            // The second slot is read through a8.i_2.b with key 1849434622, and SwitchAction(2) is
            // likewise created only on the sentinel.
            Object cached2 = a8.i_2.b(1849434622, composer);
            if (cached2 == empty) {
                cached2 = new SwitchAction(2);
                composer.A(cached2);
            }
            rf.a_2 function02 = (rf.a_2) cached2;
            composer.z();
            LoadingOverlayKt.FullPageBlockLoadingBox(fillMaxSize, function0, function02, null, A0.e_2.c(-1463315751, new QrCodeBox(this.$qrState$delegate), composer), composer, 25014, 8);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, f2));
            // The group opened here is closed by the z() after the if, so it is entered and left
            // whether or not the coupon branch runs.
            composer.L(-333437207);
            // remaining coupon count and collect button are shown for coupons only
            if (this.$info.rewardType == RewardType.Coupon) {
                u1_2 couponCount = this.$couponCount$delegate;
                // A count of 0 still shows the section; only a negative value, for example -1,
                // hides it.
                if (((Number) couponCount.getValue()).intValue() >= 0) {
                    o1.b_2.b_3 builder = new o1.b_2.b_3();
                    // The count is appended in the ThemeColors.Accent style. builder.e(styleIndex)
                    // sits in finally, so it always follows the g call, even if appending throws.
                    int styleIndex = builder.g(new C_2(ThemeColors.Accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.b(String.valueOf(((Number) couponCount.getValue()).intValue()));
                        E_2 unit = E_2.a;
                    } finally {
                        builder.e(styleIndex);
                    }
                    // The styled count is the single format argument of string resource
                    // 2131952675.
                    TextComposables.showAnnotatedTextDefault(null, ComposeTextHelper.rememberAnnotatedString(2131952675, new o1.b_2[]{builder.h()}, composer), 0, 0, 0L, composer, 0, 29);
                    L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, f));
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                    float f3 = 1;
                    // The box starts from fillMaxWidth with 1 and 1, then gets a White background
                    // on the Insets b shape, is passed through V0.c_2.c with that shape, and gets
                    // a stroke of width 1 in ThemeColors.Muted.
                    androidx.compose.ui.e_2 sized = androidx.compose.foundation.layout.i_2.a(fillMaxWidth, f3, f3);
                    long background = ThemeColors.White;
                    T2_2 shapes = DefaultPadding.Insets;
                    androidx.compose.ui.e_2 withBackground = androidx.compose.foundation.a_2.b(sized, background, shapes.b);
                    B3_2 shape = shapes.b;
                    androidx.compose.ui.e_2 clipped = V0.c_2.c(withBackground, shape);
                    V.w_2 stroke = X1_2.a(f3, ThemeColors.Muted);
                    f1_2 brush = stroke.b;
                    androidx.compose.ui.e_2 bordered = V.p_2.b(clipped, stroke.a, brush, shape);
                    float top;
                    float bottom = top = 12;
                    // 12 is passed for both the values named top and bottom, 0 for the other two,
                    // with flag 5.
                    androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.j(bordered, 0.0F, top, 0.0F, bottom, 5);
                    composer.L(5004770);
                    CollectResultBase couponHandler = this.$couponHandler;
                    boolean handlerChanged = composer.n(couponHandler);
                    Object cached3 = composer.i();
                    // The click callback is rebuilt when composer.n flags the handler or the slot
                    // holds the sentinel, so a different CollectResultBase instance gets its own
                    // CollectClickAction.
                    if (handlerChanged || cached3 == empty) {
                        cached3 = new CollectClickAction(11, couponHandler);
                        composer.A(cached3);
                    }
                    rf.a_2 onClick = (rf.a_2) cached3;
                    composer.z();
                    androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, padded, null, onClick, false);
                    K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                    int compoundKey2 = composer.D();
                    x0_2 localMap2 = composer.r();
                    androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, clickable);
                    if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                        Df.d_2.i();
                        throw null;
                    }
                    composer.B();
                    if (composer.q()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.s();
                    }
                    B_2.c(composer, boxPolicy, setMeasurePolicy);
                    B_2.c(composer, localMap2, setLocalMap);
                    if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compoundKey2))) {
                        f0_2.e(compoundKey2, composer, compoundKey2, setCompositeKey);
                    }
                    B_2.c(composer, boxModifier, setModifier);
                    // The box's only child is the text of string resource 2131952689, given
                    // fillMaxWidth.
                    TextComposables.showTextWithLineStyle(3, 0, 6, 56, 0L, composer, fillMaxWidth, C0.m_2.q(2131952689, composer), null);
                    composer.H();
                }
            }
            composer.z();
            composer.H();
        }
        return E_2.a;
    }
}
