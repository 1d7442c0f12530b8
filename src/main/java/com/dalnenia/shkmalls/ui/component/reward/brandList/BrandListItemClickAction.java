/*
 * A Kotlin Function0 that calls onBrandClick with the captured brand. It ignores the callback's
 * result and returns Unit, so one item's click is tied to its own BrandListItem.
 */
package com.dalnenia.shkmalls.ui.component.reward.brandList;

import kotlin.jvm.functions.Function0;

import brandlist.BrandListItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BrandListItemClickAction implements Function0<Unit> {
    public final Function1 onBrandClick;
    public final BrandListItem brand;

    public BrandListItemClickAction(Function1 onBrandClick, BrandListItem brand) {
        this.onBrandClick = onBrandClick;
        this.brand = brand;
    }

    @Override
    public final Unit invoke() {
        onBrandClick.invoke(brand);
        return Unit.INSTANCE;
    }
}
