/*
 * Holds two composables for the brand list. BrandListSection draws a list spaced by AppDimens.d,
 * whose content is a remembered BrandListContent of kind 0. MerchantHeader draws one row with a
 * 74-sized box holding MerchantNameContent, followed by the title text. Each builds dirty flags
 * from its changed mask and skips its body when its arguments are unchanged and the composer
 * allows it. Each also registers an invoker so the composer can run it again with the same
 * arguments.
 */
package brandlist;

import K5.B_2;

import L0.S0_2;

import Mb.w_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.theme.AppDimens;

import app.layout.box.q_2;
import app.layout.box.r_2;

import d0.LazyListState;

import java.util.List;

import o0.D0_2;

import rf.Function1;

import sf.Intrinsics;

public final class BrandListKt {

	public static final void BrandListSection(final androidx.compose.ui.e_2 modifier, final List items, final Function1 onClickAction, final LazyListState scrollState, j_2 composer, int changed) {
		Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
		Intrinsics.checkNotNullParameter(scrollState, "scrollState");
		k_2 startedComposer = composer.x(-1411343997);
		int dirty;
		// Each argument owns a 3-bit group in changed: modifier at 0xe, items at 0x70,
		// onClickAction at 0x380 and scrollState at 0x1c00. A zero group is filled from the
		// composer's check, with 4, 32, 256 or 2048 when the check is true and 2, 16, 128 or 1024
		// otherwise.
		if ((changed & 6) == 0) {
			dirty = (startedComposer.K(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= startedComposer.n(items) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= startedComposer.n(onClickAction) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= startedComposer.K(scrollState) ? 2048 : 1024;
		}
		// Skips the body when nothing changed and skipping is allowed.
		if ((dirty & 0x493) == 1170 && startedComposer.C()) {
			startedComposer.f();
		} else {
			b0.d_2.j arrangement = b0.d_2.a;
			b0.d_2.i_2 spacing = b0.d_2.g(AppDimens.d);
			startedComposer.L(-1633490746);
			// A new BrandListContent is built when items checks as changed or the callback group
			// equals 256; for example, dirty 0x116 masks to 0x100.
			boolean invalid = startedComposer.n(items) | (dirty & 0x380) == 256;
			Object content = startedComposer.i();
			if (invalid || content == j_2.a_2.a) {
				content = new BrandListContent(items, 0, onClickAction);
				startedComposer.A(content);
			}
			Function1 listContent = (Function1) content;
			startedComposer.V(false);
			// dirty & 0xe keeps the modifier group, and dirty >> 6 & 0x70 moves the scrollState
			// group from bits 10-12 to bits 4-6, matching the list call's second parameter.
			d0.b_2.a(modifier, scrollState, null, false, spacing, null, null, false, null, listContent, startedComposer, dirty & 0xe | 0x6000 | dirty >> 6 & 0x70, 492);
		}

		// This runs whether or not the body was skipped. The invoker keeps the original changed
		// value, not dirty.
		F0_2 scope = startedComposer.X();
		if (scope != null) {
			scope.d = new BrandListInvoker(modifier, items, onClickAction, scrollState, changed);
		}
	}

	public static final void MerchantHeader(final androidx.compose.ui.e_2 modifier, final String title, final String merchantName, j_2 composer, int changed) {
		k_2 startedComposer = composer.x(94989191);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (startedComposer.K(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= startedComposer.K(title) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= startedComposer.K(merchantName) ? 256 : 128;
		}
		// Skips the body when nothing changed and skipping is allowed.
		if ((dirty & 0x93) == 146 && startedComposer.C()) {
			startedComposer.f();
		} else {
			androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
			E0.g_2.a_2 alignment = E0.e_2.a_2.n;
			b0.d_2.j arrangement = b0.d_2.a;
			r_2 rowPolicy = q_2.a(b0.d_2.g(AppDimens.c), alignment, startedComposer, 54);
			// The key hash and local map are read before the node is started, so they can be
			// written into it below.
			int compositeKeyHash = startedComposer.P;
			x0_2 localMap = startedComposer.R();
			androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(startedComposer, modifier);
			d1.g_2.s.getClass();
			d1.B_2.a constructor = d1.g_2.a_2.b_5;
			startedComposer.B();
			if (startedComposer.O) {
				startedComposer.N(constructor);
			} else {
				startedComposer.s();
			}
			B_2.c(startedComposer, rowPolicy, d1.g_2.a_2.g_4);
			B_2.c(startedComposer, localMap, d1.g_2.a_2.f_4);
			d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
			if (startedComposer.O || !Intrinsics.areEqual(startedComposer.i(), compositeKeyHash)) {
				S0_2.q(compositeKeyHash, startedComposer, compositeKeyHash, setKeyHash);
			}
			B_2.c(startedComposer, materialized, d1.g_2.a_2.d_4);
			float size = 74;
			// The box gets size 74 on both calls, and its content is MerchantNameContent built
			// from merchantName.
			D0_2.a(i_2.b(i_2.l(companion, size), size), i0.e_2.a, 0L, 0L, null, 0.0F, A0.e_2.c(-2056255026, new MerchantNameContent(merchantName), startedComposer), startedComposer, 1572870, 60);
			// dirty & 0x70 forwards the title's changed group to the text call.
			w_2.t(null, title, 0, 1, 0L, startedComposer, dirty & 0x70 | 0xc00, 21);
			startedComposer.V(true);
		}

		F0_2 scope = startedComposer.X();
		if (scope != null) {
			// Kind 0 of TitleOrBannerInvoker runs MerchantHeader again with these same arguments.
			scope.d = new TitleOrBannerInvoker(modifier, title, merchantName, changed, 0);
		}
	}
}
