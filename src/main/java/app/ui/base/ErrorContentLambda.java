/*
 * Composes the given text through S3_2.c, and skips that work when the caller's flags show the
 * text unchanged and the composer allows skipping.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

public final class ErrorContentLambda implements Function3 {
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		o1.b_2 text = (o1.b_2) obj;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(text, "text");
		// When the mask 6 bits are clear, the caller has not said whether the text changed, so the
		// composer is asked: 4 means changed, 2 means the same.
		if ((changed & 6) == 0) {
			changed |= composer.changed(text) ? 4 : 2;
		}

		// Mask 19 keeps bits 0, 1 and 4. For example, changed = 2 | 16 gives 18, which means
		// nothing relevant changed, so the group is skipped.
		if ((changed & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion companion = Modifier.Companion;
			app.layout.box.D0_2 max = app.layout.box.D0_2.Max;
			Modifier modifier = androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.layout.e_2.b(companion), max);
			E0.g_2 alignment = E0.e_2.a_2.e;
			// Only the text's own bits (changed & 14) are forwarded as the callee's flags.
			S3_2.c(text, androidx.compose.foundation.layout.d_2.a.a(modifier, alignment), 0L, 0L, null, null, null, 0L, null, null, 0L,
					2, false, 1, 0, null, null,
					o1.L_2.a(((T3_2) composer.consume(U3_2.b)).i, 0L, 0L, null, null, 0L, null, 0, 0L, new o1.y_2(false), null,
							16252927), composer, changed & 14, 3120, 120828);
		}

		return Unit.INSTANCE;
	}
}
