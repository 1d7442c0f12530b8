/*
 * Emits the forgot-password success content inside the padding values it receives. A layout node,
 * whose policy uses contentSpacing and a horizontal alignment, holds a check-circle icon, a title
 * from forgot_password_email_success and a prompt from forgot_password_email_success_prompt. The
 * modifier applies the incoming padding to SizeKt.c, then adds sectionSpacing through PaddingKt.j.
 * Both texts are padded with the same contentSpacing value the layout policy uses.
 */
package app.ui.screens;

import alignment.Alignment;

import composition.ComposeRecomposer;

import app.fonts.ComposeUpdater;

import app.settings.ui.TextComposables;

import app.overscroll.IconButtonHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.Arrangement;
import app.layout.box.BoxLayout;
import app.layout.box.ContentPadding;
import app.layout.box.MeasurePolicy;

import app.theme.AppDimens;

import checks.Intrinsics;

import diagnostics.ComposerUtils;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import lang.Unit;

import node.ComposeUiNode;

import painter.PainterResources;

import resources.StringResources;

public final class SuccessContent implements Function3 {
    /**
     * Holds no state. StatusContent.successContent wraps this one shared instance.
     */
    public static final SuccessContent INSTANCE = new SuccessContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        ContentPadding paddingValues = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(paddingValues, "paddingValues");
        // When the bits in 6 are clear, the padding check first adds 4 or 2. intValue 16 becomes
        // 18 if composer.K(paddingValues) is false, giving 18 & 19 = 18 and allowing a skip. It
        // becomes 20 if the check is true, giving 16 and forcing the content to be emitted.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            Modifier modifier = PaddingKt.j(PaddingKt.e(SizeKt.c, paddingValues), 0.0f, AppDimens.sectionSpacing, 0.0f, 0.0f, 13);
            // Reused for the policy spacing and for both text paddings, so changing it moves all
            // three.
            float f = AppDimens.contentSpacing;
            MeasurePolicy measurePolicy = BoxLayout.a(Arrangement.g(f), Alignment.Companion.n, composer, 54);
            // Inlined layout node: create or reuse it, then set policy, locals, key hash and modifier
            int keyHash = composer.D();
            CompositionLocalMap localMap = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.b_5;
            // Code past this check runs only when composer.I() returns an Applier. Otherwise
            // ComposerUtils.i() is called and the method throws.
            if (!(composer.I() instanceof Applier)) {
                ComposerUtils.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.c(composer, measurePolicy, ComposeUiNode.Companion.g_4);
            ComposeUpdater.c(composer, localMap, ComposeUiNode.Companion.f_4);
            Function2 setKeyHash = ComposeUiNode.Companion.j;
            // The key hash is written on a pass where composer.q() is true, or when the value read
            // from composer.i() no longer equals keyHash.
            if (composer.q() || !Intrinsics.a(composer.i(), Integer.valueOf(keyHash))) {
                ComposeRecomposer.e(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.c(composer, materialized, ComposeUiNode.Companion.d_4);
            IconButtonHelper.a(PainterResources.a(R.drawable.ic_check_circle, composer, 6), "successful icon", null, null, null, 0.0f, null, composer, 48, 124);
            String title = StringResources.q(R.string.forgot_password_email_success, composer);
            FillElement fillWidth = SizeKt.a;
            TextComposables.showTextStyleUpper(PaddingKt.h(fillWidth, f, 0.0f, 2), title, 3, 0, 0L, null, false, composer, 6, 120);
            String prompt = StringResources.q(R.string.forgot_password_email_success_prompt, composer);
            TextComposables.showTextFull(PaddingKt.h(fillWidth, f, 0.0f, 2), prompt, 3, null, null, null, 0, 0L, composer, 6, 248);
            composer.H();
        }
        return Unit.a;
    }
}
