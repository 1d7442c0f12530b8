/*
 * Restart lambda shared by two composables. Kind 0 re-runs MerchantHeader, using content as the
 * modifier and arg1 and arg2 as title and merchant name. Any other kind re-runs
 * AffluentTutorialScreen with content, arg1 and arg2 as a callback, a Language and a Function0.
 * Both kinds set bit 0 on the saved flags and pass them through B7.b_2.C. Beyond unboxing, the
 * incoming value is ignored.
 */
package brandlist;

import affluent.tutorial.AffluentTutorialScreenKt;

import androidx.compose.runtime.j_2;

import app.config3.Language;

import cf.Unit;

import rf.Function0;
import rf.Function1;
import rf.Function2;

public final class TitleOrBannerInvoker implements Function2 {

	public final int kind;

	public final int changed;

	public final Object content;

	public final Object arg1;

	public final Object arg2;

	public TitleOrBannerInvoker(Object content, Object arg1, Object arg2, int changed, int kind) {
		this.kind = kind;
		this.content = content;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer = (j_2) composerArg;
		Integer force = (Integer) changedArg;
		switch (this.kind) {
			case 0:
				// Only a null check on the incoming flags; a null value throws
				// NullPointerException before the header runs.
				force.getClass();
				final String merchantName = (String) this.arg2;
				final int headerChanged = B7.b_2.C(this.changed | 1);
				BrandListKt.MerchantHeader((androidx.compose.ui.e_2) this.content, (String) this.arg1, merchantName, composer, headerChanged);
				return Unit.a;
			default:
				force.intValue();
				final int tutorialChanged = B7.b_2.C(this.changed | 1);
				AffluentTutorialScreenKt.AffluentTutorialScreen((Function1) this.content, (Language) this.arg1, (Function0) this.arg2, composer, tutorialChanged);
				return Unit.a;
		}
	}
}
