/*
 * Calls ErrorSections.ErrorListSection with the captured modifier, items, title and message. The
 * stored flags first get bit 1 set and go through updateChangedFlags, and the second invoke
 * argument is ignored.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class QrSectionWrapper implements Function2 {
	public final Modifier $sectionModifier;
	public final List $items;
	public final String $sectionTitle;
	public final String $message;
	public final int $p;

	public QrSectionWrapper(Modifier sectionModifier, List items, String sectionTitle, String message, int p) {
		super();
		$sectionModifier = sectionModifier;
		$items = items;
		$sectionTitle = sectionTitle;
		$message = message;
		$p = p;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first invoke argument must be a Composer, or the cast in the next call fails.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.$p | 1);
		ErrorSections.ErrorListSection(this.$sectionModifier, this.$items, this.$sectionTitle, this.$message, (Composer) obj, changed);
		return Unit.INSTANCE;
	}
}
