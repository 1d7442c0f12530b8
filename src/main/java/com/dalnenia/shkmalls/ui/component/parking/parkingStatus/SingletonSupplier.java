/*
 * Supplies a no-argument action whose result depends on kind, reading the INSTANCE field of one of
 * several singleton classes before returning. Kinds 0 and 1 return the boxed Integer 1, while
 * kinds 2 to 5 and every other value return Unit.INSTANCE. Kinds 2, 3 and 4 read the same
 * singleton, so they behave identically.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus;

import app.function.NoArgAction;

import kotlin.Unit;

public final class SingletonSupplier implements NoArgAction {
    // Selects which composable singleton is touched and what is returned
    public final int kind;

    /**
     * No range check is made here, and negative or out-of-range kinds fall to the default branch.
     */
    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading INSTANCE makes the JVM load and initialise that singleton class on first
                // access. The local variable is not read afterwards.
                ComposableSingletons$ParkingCarPlateHorizontalPageView2Kt$1 composableSingletons$ParkingCarPlateHorizontalPageView2Kt$1 = ComposableSingletons$ParkingCarPlateHorizontalPageView2Kt$1.INSTANCE;
                // Autoboxed to Integer 1, so callers get an Integer rather than Unit from kinds 0
                // and 1.
                return 1;
            case 1:
                ComposableSingletons$ParkingCarPlateHorizontalPageViewKt$lambda$2097067123$1 composableSingletons$ParkingCarPlateHorizontalPageViewKt$lambda$2097067123$1 = ComposableSingletons$ParkingCarPlateHorizontalPageViewKt$lambda$2097067123$1.INSTANCE;
                return 1;
            case 2:
                ComposableSingletons$ParkingStatusCardComponentKt$2 composableSingletons$ParkingStatusCardComponentKt$2 = ComposableSingletons$ParkingStatusCardComponentKt$2.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$ParkingStatusCardComponentKt$2 composableSingletons$ParkingStatusCardComponentKt$22 = ComposableSingletons$ParkingStatusCardComponentKt$2.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$ParkingStatusCardComponentKt$2 composableSingletons$ParkingStatusCardComponentKt$23 = ComposableSingletons$ParkingStatusCardComponentKt$2.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$ParkingStatusCardComponentKt$lambda$751320072$1 composableSingletons$ParkingStatusCardComponentKt$lambda$751320072$1 = ComposableSingletons$ParkingStatusCardComponentKt$lambda$751320072$1.INSTANCE;
                return Unit.INSTANCE;
            default:
                ComposableSingletons$ParkingStatusGracePeriodToastBoxKt$lambda$1454404277$1 composableSingletons$ParkingStatusGracePeriodToastBoxKt$lambda$1454404277$1 = ComposableSingletons$ParkingStatusGracePeriodToastBoxKt$lambda$1454404277$1.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
