/*
 * Outermost step of the error text chain. It provides a composition local value built from
 * E.a_2.g(0, ...) and, inside it, composes ErrorMessageContent for the stored text, which in turn
 * uses ErrorContentLambda.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextProvider implements Function2 {
	public final String $text;

	public ErrorTextProvider(String text) {
		super();
		$text = text;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
			((Composer) obj).skipToGroupEnd();
		} else {
			CompositionLocalKt.CompositionLocalProvider(o0.K0_2.a_5.b(E.a_2.g(0, (Composer) obj)), A0.e_2.c(1525134852, new ErrorMessageContent(this.$text), (Composer) obj), (Composer) obj, 56);
		}

		return Unit.INSTANCE;
	}
}
