/*
 * Restart lambda that re-runs BrandListSection with the arguments captured when the section last
 * composed. Its incoming changed value is only null-checked; the saved flags are used instead.
 */
package brandlist;

import androidx.compose.runtime.j_2;

import cf.Unit;

import d0.LazyListState;

import java.util.List;

import rf.Function1;
import rf.Function2;

public final class BrandListInvoker implements Function2 {

	public final androidx.compose.ui.e_2 modifier;

	public final List items;

	public final Function1 onClick;

	public final LazyListState scrollState;

	public final int changed;

	public BrandListInvoker(androidx.compose.ui.e_2 modifier, List items, Function1 onClick, LazyListState scrollState, int changed) {
		this.modifier = modifier;
		this.items = items;
		this.onClick = onClick;
		this.scrollState = scrollState;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		j_2 composer = (j_2) composerArg;
		((Integer) changedArg).getClass();
		// Bit 0 is set on the saved flags before they go through B7.b_2.C; for example, 6 becomes
		// 7.
		final int updatedChanged = B7.b_2.C(this.changed | 1);
		BrandListKt.BrandListSection(this.modifier, this.items, this.onClick, this.scrollState, composer, updatedChanged);
		return Unit.a;
	}
}
