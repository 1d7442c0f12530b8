/*
 * Builds a modifier from the container color and shape W0_2.a, adds the four padding values on
 * that result, and emits one layout node with it. The captured content is then composed inside the
 * node with a box scope. The whole body is skipped when the composer reports no change.
 */
package app.ui.base;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import L0.W0_2$a;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class PaddedBackground implements Function2 {
	public final long $containerColor;
	public final float $startPadding;
	public final float $topPadding;
	public final float $endPadding;
	public final float $bottomPadding;
	public final A0.d_2 $content;

	public PaddedBackground(long containerColor, float startPadding, float topPadding, float endPadding, float bottomPadding, A0.d_2 content) {
		super();
		$containerColor = containerColor;
		$startPadding = startPadding;
		$topPadding = topPadding;
		$endPadding = endPadding;
		$bottomPadding = bottomPadding;
		$content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Low bits of 2 with skipping on mean the inputs are unchanged, so the node is not emitted
		// again.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion companion = Modifier.Companion;
			W0_2$a shape = L0.W0_2.a;
			// The color step comes first in the chain and the paddings are added to its result;
			// swapping these two calls changes the modifier order.
			Modifier background = androidx.compose.foundation.a_2.b(companion, $containerColor, shape);
			Modifier padded = androidx.compose.foundation.layout.g_2.i(background, this.$startPadding, this.$topPadding, this.$endPadding, this.$bottomPadding);
			b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
			d1.g_2.s.getClass();
			B_2$a constructor = d1.g_2.a_2.b_5;
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// The node must be started before its properties are set, and it is closed by endNode
			// only after the content has run. A new node is created only while inserting;
			// otherwise the existing one is reused.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
			K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
			g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
			// The key-hash setter runs only on insertion or when the remembered hash differs from
			// the current one, which spares the write on ordinary recomposition.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				C.f0_2.e(keyHash, composer, keyHash, setKeyHash);
			}

			K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
			androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
			// The content receives changed flags of 6, together with the box scope and the
			// composer.
			Integer changed = 6;
			this.$content.invoke(boxScope, composer, changed);
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
