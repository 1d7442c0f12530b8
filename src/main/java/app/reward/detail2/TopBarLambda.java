/*
 * Content lambda with a T0_2 receiver that emits two nested layout nodes. The outer node is sized
 * by SizeKt.b(Modifier.Companion, 44) and uses the policy from b0.h.d; the inner node uses
 * SizeKt.c and the policy from R0_2.a. The inner node holds S3_2.a, which receives a value read
 * from the U3_2.b composition local and iconContent. Both nodes follow the same sequence: applier
 * check, create or reuse the node, write measure policy, local map, composite key and modifier,
 * add children, then endNode.
 */
package app.reward.detail2;

import C.f0_2;

import K5.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.T0_2;

import b1.K_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

public final class TopBarLambda implements Function3 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    public TopBarLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        T0_2 TopAppBar = (T0_2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // Only the 16 bit and bit value 1 are tested, so the receiver never affects skipping:
        // flags 16 skip while the composer is skipping, and flags 17 recompose.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.b(Modifier.Companion, 44);
            K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
            B_2$a constructor = d1.g_2.a_2.b_5;
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter objects are kept in locals so the inner node below can reuse them, along
            // with constructor.
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, boxMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKey = d1.g_2.a_2.j;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, materialized, setModifier);
            FillElement fillElement = SizeKt.c;
            E0.g_2.b_2 horizontalAlignment = E0.e_2.a_2.k;
            S0_2 columnMeasurePolicy = R0_2.a(b0.d_2.a, horizontalAlignment, composer, 48);
            // The inner node repeats the outer sequence with its own hash, local map and
            // materialized modifier.
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materialize(composer, fillElement);
            if (!(composer.getApplier() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            B_2.c(composer, columnMeasurePolicy, setMeasurePolicy);
            B_2.c(composer, localMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                f0_2.e(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKey);
            }
            B_2.c(composer, materialized2, setModifier);
            // consume reads the current value of the U3_2.b composition local as a T3_2, and its
            // field f goes to S3_2.a.
            S3_2.a(((T3_2) composer.consume(U3_2.b)).f, RewardComposables.iconContent, composer, 48);
            // The first endNode closes the inner node and the second closes the outer one;
            // dropping or moving either leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
