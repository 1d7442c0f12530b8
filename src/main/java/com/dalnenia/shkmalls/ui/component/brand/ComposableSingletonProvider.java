/*
 * Acts as a one-argument function that reads the INSTANCE field of
 * ComposableSingletons$BrandShopItemViewKt$1 for mode 0, or of
 * ComposableSingletons$PartnerListItemKt$1 for any other mode, and returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableSingletonProvider implements Function1 {

    public final int mode;

    public ComposableSingletonProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object num) {
        switch (mode) {
            case 0:
                ((Integer) num).intValue();
                ComposableSingletons$BrandShopItemViewKt$1 instance = ComposableSingletons$BrandShopItemViewKt$1.INSTANCE;
                return Unit.INSTANCE;
            default:
                ((Integer) num).intValue();
                ComposableSingletons$PartnerListItemKt$1 partnerInstance = ComposableSingletons$PartnerListItemKt$1.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
