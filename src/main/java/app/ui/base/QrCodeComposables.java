/*
 * Shows a QR code for a string. QrCodeView emits one box node and hands the Q0.a_2 from
 * rememberQrPainter to V.U_2.a, with "QR Code" as the description. rememberQrPainter keeps a
 * MutableState for the bitmap and remembers a QrBitmapEffect keyed on content, size and margin to
 * fill it. It also remembers a Q0.a_2 over the current bitmap, using a transparent square until
 * the real one arrives.
 */
package app.ui.base;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import b1.h$a_2$b;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class QrCodeComposables {
	/**
	 * sizeParam is never used when drawing, because the default size is always applied; it is only
	 * passed back into the restart lambda when the body is skipped.
	 */
	public static final void QrCodeView(final String content, final Modifier modifier, Integer sizeParam, Composer composer, final int i) {
		Intrinsics.checkNotNullParameter(content, "content");
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Composer $composer = composer.startRestartGroup(452363258);

		int flags;
		// Bits 1-2 describe content and bits 4-5 the modifier. When the caller left them clear,
		// the composer is asked: 4 or 32 means changed, 2 or 16 means the same.
		if ((i & 6) == 0) {
			flags = ($composer.changed(content) ? 4 : 2) | i;
		} else {
			flags = i;
		}

		if ((i & 48) == 0) {
			flags |= ($composer.changed(modifier) ? 32 : 16);
		}

		// 0x180 is set whatever the caller passed, so the size parameter always supplies its bit
		// 128 to the skip test.
		flags |= 0x180;

		Integer restartSize;
		// Content changed but modifier not gives 4 | 16 | 0x180 = 404, and 404 & 147 = 144, so the
		// body runs. With nothing changed, 402 & 147 = 146, so a skipping composer skips.
		if ((flags & 147) == 146 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			restartSize = sizeParam;
		} else {
			b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
			int keyHash = $composer.getCompoundKeyHash();
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
			d1.g_2.s.getClass();
			B_2$a constructor = d1.g_2.a_2.b_5;
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}

			K5.B_2.c($composer, measurePolicy, d1.g_2.a_2.g_4);
			K5.B_2.c($composer, localMap, d1.g_2.a_2.f_4);
			g_2$a_2$a setKeyHash = d1.g_2.a_2.j;

			if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
				L0.S0_2.q(keyHash, $composer, keyHash, setKeyHash);
			}

			K5.B_2.c($composer, materialized, d1.g_2.a_2.d_4);
			androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
			// Only the content bits are passed on, and defaults 6 has bit 2 set, so the 0.0F size
			// is replaced by 180.
			Q0.a_2 painter = rememberQrPainter(content, 0.0F, $composer, flags & 14, 6);
			h$a_2$b contentScale = b1.h.a_2.f;
			V.U_2.a(painter, "QR Code", boxScope.a(Modifier.Companion, E0.e_2.a_2.e), null, contentScale, 0.0F, null, $composer, 24624, 104);
			$composer.startReplaceableGroup(-2016786582);
			$composer.endReplaceableGroup();
			$composer.endNode();
			restartSize = null;
		}

		ScopeUpdateScope scope = $composer.endRestartGroup();

		if (scope != null) {
			// The restart lambda carries the caller's original flags i, not the computed ones.
			scope.updateScope(new QrCodeViewRestart(content, modifier, restartSize, i));
		}
	}

	// Bit 2 of the defaults mask means the size was not given and 180 dp is used.
	public static final Q0.a_2 rememberQrPainter(final String content, float sizeDp, Composer composer, int changed, int defaults) {
		Intrinsics.checkNotNullParameter(content, "content");
		composer.startReplaceableGroup(1388177829);
		float size = (defaults & 2) != 0 ? (float) 180 : sizeDp;
		float margin = (float) 0;
		A1.e_2 density = (A1.e_2) composer.consume(e1.E0_2.h_3);
		int sizePx = density.x0(size);
		int marginPx = density.x0(margin);
		composer.startReplaceableGroup(5004770);
		// & binds tighter than ^, so this is (changed & 14) ^ 6. An input of 0 (unknown) gives 6,
		// so the composer is asked. An input of 2 (same) gives 4 and counts as unchanged. An input
		// of 4 (changed) gives 2, and the (changed & 6) == 4 test then marks it changed.
		int contentFlags = changed & 14 ^ 6;
		int contentChanged = contentFlags > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;

		Object state = composer.rememberedValue();
		Object empty = Composer.Companion.getEmpty();
		// A new null state is stored whenever content changes, so a new string starts without a
		// bitmap and the effect renders it again.
		if (contentChanged != 0 || state == empty) {
			state = androidx.compose.runtime.l1_2.g(null);
			composer.updateRememberedValue(state);
		}

		MutableState bitmapState = (MutableState) state;
		composer.endReplaceableGroup();
		Bitmap current = (Bitmap) bitmapState.getValue();
		composer.startReplaceableGroup(-1224400529);
		// The effect is rebuilt when the state object, margin, content or size changes; otherwise
		// the remembered instance is reused.
		boolean effectChanged = composer.changed(bitmapState) | composer.changed(marginPx)
				| ((contentFlags <= 4 || !composer.changed(content)) && (changed & 6) != 4 ? false : true)
				| composer.changed(sizePx);

		Object effect = composer.rememberedValue();
		if (effectChanged || effect == empty) {
			effect = new QrBitmapEffect(sizePx, marginPx, bitmapState, null, content);
			composer.updateRememberedValue(effect);
		}

		Function2 effectBlock = (Function2) effect;
		composer.endReplaceableGroup();
		androidx.compose.runtime.Q_2.e(composer, current, effectBlock);
		Bitmap latest = (Bitmap) bitmapState.getValue();
		composer.startReplaceableGroup(5004770);
		boolean bitmapChanged = composer.changed(latest);

		Object painter = composer.rememberedValue();
		// The result is rebuilt only when the bitmap read after the effect step changes, which
		// happens once QrRenderer sets the state.
		if (bitmapChanged || painter == empty) {
			Bitmap bitmap = (Bitmap) bitmapState.getValue();
			// Transparent placeholder until the QR bitmap is ready.
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(0);
			}

			painter = new Q0.a_2(new L0.I_2(bitmap));
			composer.updateRememberedValue(painter);
		}

		Q0.a_2 result = (Q0.a_2) painter;
		composer.endReplaceableGroup();
		// This closes the group opened at the method's start; the call just before it closes the
		// group around the final result.
		composer.endReplaceableGroup();
		return result;
	}
}
