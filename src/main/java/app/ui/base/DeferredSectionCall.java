/*
 * Runs one of two deferred composable calls once a Composer arrives, chosen by kind. Kind 0 calls
 * ErrorSections.ErrorListBox with a list and two strings. Any other kind calls CardItemKt.CardItem
 * with a card item and two actions.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import card.CardItemKt;

import data.CardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DeferredSectionCall implements Function2 {
	public final int kind;
	public final Modifier modifier;
	public final Object data;
	public final Object first;
	public final Object second;
	public final int changed;

	/**
	 * The argument order differs from the field order: kind comes last, after the changed flags.
	 */
	public DeferredSectionCall(Modifier modifier, Object data, Object first, Object second, int changed, int kind) {
		super();
		this.kind = kind;
		this.modifier = modifier;
		this.data = data;
		this.first = first;
		this.second = second;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
			case 0: {
				Composer composer = (Composer) obj;
				// The stored changed flags get bit 1 set and pass through updateChangedFlags
				// before they reach the callee, and the default branch does the same; the second
				// invoke argument is never read.
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				String title = (String) this.first;
				String message = (String) this.second;
				ErrorSections.ErrorListBox(modifier, (List) data, title, message, composer, flags);
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				// For this kind, first and second must hold Function0 values, while kind 0 expects
				// Strings; a mismatch fails here with ClassCastException.
				Function0 firstAction = (Function0) this.first;
				Function0 secondAction = (Function0) this.second;
				CardItemKt.CardItem(modifier, (CardResponse.Item) data, firstAction, secondAction, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
