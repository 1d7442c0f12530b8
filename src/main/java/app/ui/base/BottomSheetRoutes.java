/*
 * Holds one shared list of three route patterns, built by df.n_2.m from a string array. The first
 * pattern has seven brace-wrapped segments, the third has one and the second has none.
 */
package app.ui.base;

import java.util.List;

public final class BottomSheetRoutes {
    public static final List<String> bottomSheetRoutes = df.n_2.m(new String[]{"ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
            "BiometricAuthenticationBottomSheet", "MyRewardPromoCodeBottomSheet/{promoCodeDetail}"});
}
