/*
 * Gives no-argument actions that each read one of three composable singletons, picked by kind, and
 * return Unit, so a call yields nothing beyond initializing that singleton's class.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking;

import app.function.NoArgAction;

import kotlin.Unit;

// No-op action; kind picks which composable singleton gets loaded before returning Unit.
public final class ContactlessParkingSingletonAction implements NoArgAction {
    /**
     * Fixed at construction; kinds 0 and 1 share one singleton, 2 and 3 share another, and any
     * other value falls to the default.
     */
    public final int kind;

    public ContactlessParkingSingletonAction(int kind) {
        this.kind = kind;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // The branches differ only in which INSTANCE they read; reading a static field initializes
        // its class the first time, and later calls find it already loaded.
        switch (kind) {
            case 0: {
                ComposableSingletons$ContactlessParkingCompleteBottomBarKt$lambda$969725480$1 composableSingletons$ContactlessParkingCompleteBottomBarKt$lambda$969725480$1 = ComposableSingletons$ContactlessParkingCompleteBottomBarKt$lambda$969725480$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$ContactlessParkingCompleteBottomBarKt$lambda$969725480$1 composableSingletons$ContactlessParkingCompleteBottomBarKt$lambda$969725480$1 = ComposableSingletons$ContactlessParkingCompleteBottomBarKt$lambda$969725480$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$ContactlessParkingNoCreditCardViewKt$lambda$1359956710$1 composableSingletons$ContactlessParkingNoCreditCardViewKt$lambda$1359956710$1 = ComposableSingletons$ContactlessParkingNoCreditCardViewKt$lambda$1359956710$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$ContactlessParkingNoCreditCardViewKt$lambda$1359956710$1 composableSingletons$ContactlessParkingNoCreditCardViewKt$lambda$1359956710$1 = ComposableSingletons$ContactlessParkingNoCreditCardViewKt$lambda$1359956710$1.INSTANCE;
                return Unit.INSTANCE;
            }
            // Covers kind 4 and every value outside 0 to 3, negatives included; for example kind 7
            // reads the ContactlessParkingPicTextKt singleton.
            default: {
                ComposableSingletons$ContactlessParkingPicTextKt$lambda$1652898456$1 composableSingletons$ContactlessParkingPicTextKt$lambda$1652898456$1 = ComposableSingletons$ContactlessParkingPicTextKt$lambda$1652898456$1.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
