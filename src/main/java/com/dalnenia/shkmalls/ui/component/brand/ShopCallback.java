/*
 * Binds one Shop to a selection handler so that a click can report it through a NoArgAction.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.Shop;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShopCallback implements NoArgAction {

    public final Function1 onSelect;
    public final Shop shop;

    // 0 passes the shop id, any other value passes the shop itself
    public final int mode;

    public ShopCallback(Function1 function, Shop shop, int mode) {
        this.mode = mode;
        this.onSelect = function;
        this.shop = shop;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 hands over shopId rather than the Shop, so onSelect must accept that id's
                // type. shop must be non-null here or the field access throws.
                this.onSelect.invoke(this.shop.shopId);
                return Unit.INSTANCE;
            // Cases 1, 2 and 3 do the same as the default branch.
            case 1:
                this.onSelect.invoke(this.shop);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(this.shop);
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke(this.shop);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.shop);
                return Unit.INSTANCE;
        }
    }
}
