/*
 * A NoArgAction whose invoke uses the constructor's index to pick one of three singleton classes,
 * reads its instance field and returns Unit.INSTANCE without doing anything else.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PribeZaAction implements NoArgAction {
    // Selects which lambda body this instance runs.
    public final int index;

    @Override
    public final Object invoke() {
        // Index 0 reads the FeatureShopItem singleton, indexes 1 to 3 share the PribeZaToolbar $2
        // singleton, and 4 plus every other value, negatives included, read the lambda singleton;
        // index 7, for example, goes to the default branch.
        switch (index) {
            case 0: {
                ComposableSingletons$FeatureShopItemKt$1 singleton = ComposableSingletons$FeatureShopItemKt$1.instance;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$PribeZaToolbarKt$2 singleton = ComposableSingletons$PribeZaToolbarKt$2.instance;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$PribeZaToolbarKt$2 singleton = ComposableSingletons$PribeZaToolbarKt$2.instance;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$PribeZaToolbarKt$2 singleton = ComposableSingletons$PribeZaToolbarKt$2.instance;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$PribeZaToolbarKt$lambda$461359808$1 singleton = ComposableSingletons$PribeZaToolbarKt$lambda$461359808$1.instance;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$PribeZaToolbarKt$lambda$461359808$1 singleton = ComposableSingletons$PribeZaToolbarKt$lambda$461359808$1.instance;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The index is stored unchecked, since the default branch accepts every value.
     */
    public PribeZaAction(int i) {
        this.index = i;
    }
}
