/*
 * Draws the merchant name. It builds a modifier from i_2.c, i0.e_2.a and AppColors.o, then passes
 * it to o_2.a together with merchantName, mode h.a_2.b and placeholder type k_2.MERCHANT.
 */
package brandlist;

import D.o_2;

import L0.W0_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import app.theme.AppColors;

import b1.h;

import cf.Unit;

import app.navigation.k_2;

import rf.Function2;

public final class MerchantNameContent implements Function2 {

	public final String merchantName;

	public MerchantNameContent(String merchantName) {
		this.merchantName = merchantName;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer = (j_2) composerArg;
		// The body is skipped only when the low two bits equal 2 and composer.C() is true. Flags 6
		// give 2 and may skip; flags 7 give 3 and always draw.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
			composer.f();
		} else {
			final h.a_2.d mode = h.a_2.b;
			final androidx.compose.ui.e_2 modifier = androidx.compose.foundation.a_2.b(V0.c_2.c(i_2.c, i0.e_2.a), AppColors.o, W0_2.a);
			final k_2 placeholderType = k_2.MERCHANT;
			o_2.a(modifier, this.merchantName, mode, placeholderType, composer, 3456);
		}
		return Unit.a;
	}
}
