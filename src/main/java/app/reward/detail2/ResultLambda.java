/*
 * Content lambda that takes the outer paddings and emits one layout node, padded by them and by
 * AppDimens.Medium, with its measure policy taken from b0.q_2.a. Inside it places, in order, a
 * small gap, an image labelled "result image", two text lines whose strings come from
 * MallIntrinsicMeasure.mallTitle, a large gap, LoadingIndicator and another large gap.
 * RewardListScreen receives it as resultContent.
 */
package app.reward.detail2;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import V.U_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.base.LoadingIndicatorKt;

import app.mall.ui.MallIntrinsicMeasure;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import app.layout.box.M0_2;
import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLambda implements Function3 {
    public static final ResultLambda INSTANCE = new ResultLambda();

    public ResultLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        M0_2 paddings = (M0_2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddings, "paddings");
        // When the caller left the paddings bits (mask 6) empty, they are filled from
        // changed(paddings), with 4 for changed and 2 for same. Skipping needs mask 19 to give 18:
        // flags 16 with unchanged paddings become 18 and skip, while flags 17 give 19 and
        // recompose.
        if ((((i & 6) == 0 ? i | (composer.changed(paddings) ? 4 : 2) : i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifier2 = PaddingKt.e(SizeKt.a, paddings);
            float f = AppDimens.Medium;
            Modifier modifier3 = PaddingKt.h(modifier2, f, 0.0f, 2);
            E0.g_2.a_2 verticalAlignment = E0.e_2.a_2.n;
            r_2 rowMeasurePolicy = b0.q_2.a(b0.d_2.c, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, modifier3);
            B_2$a constructor = d1.g_2.a_2.b_5;
            // The node is emitted only when the composer has an Applier; otherwise Df.d_2.i()
            // runs, and throw null raises NullPointerException if that call returns.
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            // The node is created on first insertion; on recomposition the existing node is reused
            // and only the properties below are rewritten.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, rowMeasurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKey = d1.g_2.a_2.j;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            L_2.a(composer, SizeKt.i(modifier, AppDimens.Small));
            U_2.a(j1.b_2.a(2131231224, composer, 6), "result image", null, null, null, 0.0f, null, composer, 48, 124);
            TextComposables.showTextStyleUpper(null, MallIntrinsicMeasure.mallTitle(modifier, 12, composer, 2131952694, composer), 0, 0, 0L, null, false, composer, 0, 125);
            TextComposables.showTextFull(null, MallIntrinsicMeasure.mallTitle(modifier, f, composer, 2131952693, composer), 0, null, null, null, 0, 0L, composer, 0, 253);
            float f2 = AppDimens.Large;
            L_2.a(composer, SizeKt.i(modifier, f2));
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composer, null);
            L_2.a(composer, SizeKt.i(modifier, f2));
            // Closes the node opened by startReusableNode, so every child above belongs to it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
