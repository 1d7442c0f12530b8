/*
 * A one-argument lambda whose kind picks its job, with source and callback cast differently per
 * kind. Kind 0 fills a LazyColumn via RenderSameHeightRows, drawing each brand with
 * BrandItemContent wired to the callback. Kind 1 reports a banner impression at the banner's
 * position in the current list. Any other kind lays out state-held items two per row using
 * PairRowItemLambda.
 */
package brandlist;

import app.campaign2.BrandListViewModel;
import app.config3.PersonalisedBanner2;
import app.home4.EStampRowContent;
import app.tenant.ImpressionBannerAdEvent;
import app.tenant.NavigationViewModel;
import app.theme.AppDimens;
import app.ui.base.PairRowItemLambda;
import app.ui.base.SameHeightRowsKt;

import L0.g1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.MutableState;

import cf.Unit;

import d0.LazyListScope;

import df.EmptyList;
import df.n_2;
import df.u_2;

import java.util.Iterator;
import java.util.List;

import rf.Function1;

import sf.Intrinsics;

public final class BrandListContent implements Function1 {

	public final int kind;

	public final Object source;

	public final Object callback;

	public BrandListContent(Object source, int kind, Object callback) {
		this.kind = kind;
		this.source = source;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				LazyListScope scope = (LazyListScope) value;
				Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
				FillElement modifier = i_2.a;
				float spacing = AppDimens.b;
				Function1 onClick = (Function1) this.callback;
				BrandItemContent itemContent = new BrandItemContent(onClick);
				A0.d_2 content = new A0.d_2(-1351704830, itemContent, true);
				SameHeightRowsKt.RenderSameHeightRows(scope, modifier, 3, (List) this.source, spacing, content);
				return Unit.a;
			case 1:
				PersonalisedBanner2 it = (PersonalisedBanner2) value;
				Intrinsics.checkNotNullParameter(it, "it");
				// The banner is looked up with equals in the list held at call time, so among
				// equal entries the first position is reported.
				final List banners = (List) ((MutableState) this.source).getValue();
				final int indexOf = banners.indexOf(it);
				Integer index = Integer.valueOf(indexOf);
				// indexOf gives -1 for a banner no longer in the list, for example one removed
				// before this runs. That becomes null, so no impression event is sent.
				if (indexOf < 0) {
					index = null;
				}
				if (index != null) {
					final int position = index.intValue();
					((NavigationViewModel) this.callback).send(new ImpressionBannerAdEvent(position));
				}
				return Unit.a;
			default:
				LazyListScope listScope = (LazyListScope) value;
				Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
				androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
				float contentPadding = AppDimens.c;
				androidx.compose.ui.e_2 modifier2 = g_2.h(companion, contentPadding, 0.0F, 2);
				List items = (List) ((MutableState) this.source).getValue();
				// A null state value falls back to the empty list, which yields no rows.
				if (items == null) {
					items = EmptyList.g;
				}
				EStampRowContent innerContent = new EStampRowContent((BrandListViewModel) this.callback);
				A0.d_2 rowContent = new A0.d_2(1801403216, innerContent, true);
				Intrinsics.checkNotNullParameter(modifier2, "modifier");
				// Lays the items out two per row.
				Iterator rows = u_2.y((Iterable) items, 2).iterator();
				// The counter counts rows, not items: five items form rows [0,1], [2,3] and [4]
				// with indexes 0, 1 and 2.
				int rowIndex = 0;
				while (rows.hasNext()) {
					Object row = rows.next();
					int nextIndex = rowIndex + 1;
					// rowIndex starts at 0 and only grows, so this branch is reached only after
					// the counter overflows; it then throws.
					if (rowIndex < 0) {
						n_2.q();
						throw null;
					}
					List rowItems = (List) row;
					PairRowItemLambda rowLambda = new PairRowItemLambda(contentPadding, rowIndex, rowContent, modifier2, rowItems);
					g1_2.b(listScope, null, new A0.d_2(1684618778, rowLambda, true), 3);
					rowIndex = nextIndex;
				}
				return Unit.a;
		}
	}
}
