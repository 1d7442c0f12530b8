/*
 * Renders one brand cell of a same-height grid: given the row scope, a brand item, a modifier and
 * the composer, it draws a clickable MerchantHeader with the item's title and icon URL. The click
 * handler is a ClickActionCallback of kind 0 that calls onItemClick with the item. That handler is
 * stored in the composer and rebuilt only when the callback or item changes.
 */
package brandlist;

import androidx.compose.runtime.j_2;

import app.layout.box.T0_2;

import cf.Unit;

import java.io.Serializable;

import rf.Function0;
import rf.Function1;
import rf.Function5;

import sf.Intrinsics;

import brand.BrandListItem;

public final class BrandItemContent implements Function5<T0_2, BrandListItem, androidx.compose.ui.e_2, j_2, Integer, Unit> {

	public final Function1<BrandListItem, Unit> onItemClick;

	public BrandItemContent(Function1<? super BrandListItem, Unit> onItemClick) {
		this.onItemClick = (Function1<BrandListItem, Unit>) onItemClick;
	}

	@Override
	public final Object invoke(Object scopeArg, Object itemArg, Object modifierArg, Object composerArg, Object changedArg) {
		T0_2 scope = (T0_2) scopeArg;
		BrandListItem brandItem = (BrandListItem) itemArg;
		androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) modifierArg;
		j_2 composer = (j_2) composerArg;
		((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(scope, "$this$sameHeightColumnRow");
		Intrinsics.checkNotNullParameter(brandItem, "brandItem");
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		composer.L(-1633490746);
		Function1<BrandListItem, Unit> callback = this.onItemClick;
		// Both checks always run, because the non-short-circuit | evaluates its right side even
		// when the left is true.
		final boolean invalid = composer.K(callback) | composer.n(brandItem);
		Object onClick = composer.i();
		// Remembers the click handler until the callback or item changes.
		if (invalid || onClick == j_2.a_2.a) {
			onClick = new ClickActionCallback(callback, 0, brandItem);
			composer.A(onClick);
		}
		Function0 onClickAction = (Function0) onClick;
		composer.z();
		androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onClickAction, false);
		// iconUrl goes into MerchantHeader's third parameter, named merchantName there, which is
		// drawn through MerchantNameContent.
		BrandListKt.MerchantHeader(clickableModifier, brandItem.title, brandItem.iconUrl, composer, 0);
		return Unit.a;
	}
}
