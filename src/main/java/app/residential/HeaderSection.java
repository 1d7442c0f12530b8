/*
 * Draws the header item of the registration list. Inside a padded, spaced container it shows an
 * upper-case styled title from one string resource, then a body line from a second resource with
 * the user's display name filled in. The only captured state is the user-info holder, read on
 * every pass that draws, so the greeting follows that holder. The container's measure policy,
 * composition locals, hash and modifier are applied in a fixed order before the two texts are
 * emitted, and the block ends with H().
 */
package app.residential;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.user.UserInfo;

public final /* synthetic */ class HeaderSection implements rf.q_2 {
    public final /* synthetic */ MutableState $userInfo$delegate;

    public /* synthetic */ HeaderSection(MutableState userInfoDelegate) {
        this.$userInfo$delegate = userInfoDelegate;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 itemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // Same skip rule as the other item contents: the body is bypassed only when the flags
        // masked with 17 equal 16 and C() is true.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            float horizontal = AppDimens.horizontalPadding;
            float vertical = AppDimens.verticalPadding;
            // none is zero and fills the last two padding values, so only the first two sides are
            // padded.
            float none = 0;
            Modifier paddedModifier = PaddingKt.i(companion, horizontal, vertical, none, none);
            E0.g_2.a_2 alignment = E0.e_2.a_2.n;
            b0.d_2.j arrangement = b0.d_2.a;
            // Children are spaced by AppDimens.itemSpacing and use alignment n.
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), alignment, composer, 54);
            int hash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a factory = d1.g_2.a_2.b_5;
            // If I() is not an Applier, Df.d_2.i() runs and the method throws before any node is
            // emitted.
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
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
            // The hash is written through f0_2.e only when q() is true or the slot value from i()
            // differs from it.
            if (composer.q() || !sf.l_2.a(composer.i(), hash)) {
                f0_2.e(hash, composer, hash, setHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            String title = C0.m_2.q(2131953090, composer);
            FillElement fillWidth = SizeKt.a;
            // The title and the body share the same fillWidth element. The title uses the primary
            // text color and the body uses the secondary one.
            TextComposables.showTextStyleUpper(fillWidth, title, 0, 1, ThemeColors.primaryText, null, false, composer, 27654, 100);
            UserInfo value = (UserInfo) this.$userInfo$delegate.getValue();
            String name;
            // A missing user info or a null display name both fall back to "". The body string is
            // still formatted, so with value null its single argument is the empty string.
            if (value == null || (name = value.displayName) == null) {
                name = "";
            }
            // The name is the only format argument for the body resource.
            TextComposables.showTextStyleBody(fillWidth, C0.m_2.r(2131953093, new Object[]{name}, composer), 0, null, null, null, 1, ThemeColors.secondaryText, composer, 14155782, 60);
            composer.H();
        }
        return cf.E_2.a;
    }
}
