/*
 * Hands the stored text to FormattedText.Content, with an ErrorContentLambda passed through
 * A0.e_2.c under a fixed key as the slot that composes it.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;

import components.FormattedText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
	public final String $text;

	public ErrorMessageContent(String text) {
		super();
		$text = text;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Low bits equal to 2 while the composer is skipping mean no input changed, so the body is
		// skipped.
		if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
			((Composer) obj).skipToGroupEnd();
		} else {
			FormattedText formattedText = FormattedText.INSTANCE;
			A0.d_2 content = A0.e_2.c(-1178255031, new ErrorContentLambda(), (Composer) obj);
			formattedText.Content($text, false, content, (Composer) obj, 3456, 2);
		}

		return Unit.INSTANCE;
	}
}
