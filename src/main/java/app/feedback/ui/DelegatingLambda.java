/*
 * Compose callback taking a Composer and an Integer: kind 0 renders the ReasonScreens header with
 * target as its Modifier, and any other kind calls initContextEffect on target as a UIHelper.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.navigation.UIHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
	public final int flags;
	public final Object target;
	public final int kind;

	public DelegatingLambda(int flags, int kind, Object target) {
		this.flags = flags;
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0:
				((Integer) p2).getClass();
				// The Integer argument goes unused; changed is the stored flags with bit 0 set,
				// passed through B7.b_2.C.
				final int changeFlags = B7.b_2.C(flags | 1);
				Modifier mod = (Modifier) target;
				ReasonScreens.showHeader(mod, (Composer) p1, changeFlags);
				return Unit.INSTANCE;
			default:
				((Integer) p2).intValue();
				int chg2 = B7.b_2.C(flags | 1);
				UIHelper helper = (UIHelper) target;
				helper.initContextEffect(chg2, (Composer) p1);
				return Unit.INSTANCE;
		}
	}
}
