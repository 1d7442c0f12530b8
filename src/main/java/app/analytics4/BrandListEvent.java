/*
 * Defines the analytics events for a brand list screen as subclasses that hand a sub-screen name,
 * an event name and a parameter map to AnalyticsEvent2 together with the fixed value
 * "rewards_list". Events without data are shared singletons built with an empty map. The brand
 * click and back click events keep their inputs as fields and compare by them. All of them report
 * "reward_mode" as their mode key and give no segment name.
 */
package app.analytics4;

import cf.Pair;
import df.EmptyMap;
import df.MapsKt;
import sf.Intrinsics;
import java.util.List;
import java.util.Map;

public abstract class BrandListEvent extends AnalyticsEvent2 implements SegmentProvider {
    @Override
    public final String getModeKey() {
        return "reward_mode";
    }

    /**
     * The list is only checked for null and otherwise ignored; the result is null whatever list or
     * mode flag is passed.
     */
    @Override
    public final String getSegmentName(List list, boolean isRealMode) {
        Intrinsics.checkNotNullParameter(list, "realTimeEvent");
        return null;
    }

    public BrandListEvent(String screenSub, String eventName, Map eventParams) {
        super(screenSub, "rewards_list", eventName, eventParams);
    }

    public static final class BrandListScreenOpen extends BrandListEvent {
        /**
         * Like the filter and search events below, this event is used through its INSTANCE, which
         * carries the "brand_list" sub-screen and an empty parameter map.
         */
        public static final BrandListScreenOpen INSTANCE = new BrandListScreenOpen("brand_list", "screen_open", EmptyMap.INSTANCE);

        public BrandListScreenOpen(String screenSub, String eventName, Map eventParams) {
            super(screenSub, eventName, eventParams);
        }
    }

    public static final class BrandListClickFilter extends BrandListEvent {
        public static final BrandListClickFilter INSTANCE = new BrandListClickFilter("brand_list", "click_filter", EmptyMap.INSTANCE);

        public BrandListClickFilter(String screenSub, String eventName, Map eventParams) {
            super(screenSub, eventName, eventParams);
        }
    }

    public static final class BrandListClickSearch extends BrandListEvent {
        public static final BrandListClickSearch INSTANCE = new BrandListClickSearch("brand_list", "click_search", EmptyMap.INSTANCE);

        public BrandListClickSearch(String screenSub, String eventName, Map eventParams) {
            super(screenSub, eventName, eventParams);
        }
    }

    /**
     * Carries the clicked brand; the sub-screen is supplied by the caller rather than fixed.
     */
    public static final class BrandListClickBrand extends BrandListEvent {
        public final String brand;
        public final int brandID;
        public final String currentScreenSub;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrandListClickBrand)) {
                return false;
            }
            BrandListClickBrand brandListClickBrand = (BrandListClickBrand) obj;
            // Equality uses the three constructor inputs, not the built parameter map, so two
            // clicks on the same brand from the same sub-screen are equal.
            if (!Intrinsics.areEqual(this.currentScreenSub, brandListClickBrand.currentScreenSub) || this.brandID != brandListClickBrand.brandID || !Intrinsics.areEqual(this.brand, brandListClickBrand.brand)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields with the multiplier 31, so objects that are equal
            // under equals also share a hash; both strings are dereferenced directly.
            return (((this.currentScreenSub.hashCode() * 31) + Integer.hashCode(this.brandID)) * 31) + this.brand.hashCode();
        }

        @Override
        public String toString() {
            return "BrandListClickBrand(currentScreenSub=" + this.currentScreenSub + ", brandID=" + this.brandID + ", brand=" + this.brand + ")";
        }

        public BrandListClickBrand(String currentScreenSub, int brandID, String brand) {
            // The parameter map is built here from the brand id, boxed to Integer, and the brand
            // name, under the keys "brand_id" and "brand".
            super(currentScreenSub, "click_brand", MapsKt.mapOf(new Pair<>("brand_id", Integer.valueOf(brandID)), new Pair<>("brand", brand)));
            this.currentScreenSub = currentScreenSub;
            this.brandID = brandID;
            this.brand = brand;
        }
    }

    public static final class BrandListClickBack extends BrandListEvent {
        public final String currentScreenSub;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrandListClickBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentScreenSub, ((BrandListClickBack) obj).currentScreenSub)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.currentScreenSub.hashCode();
        }

        @Override
        public String toString() {
            return "BrandListClickBack(currentScreenSub=" + this.currentScreenSub + ")";
        }

        public BrandListClickBack(String currentScreenSub) {
            // Sends "click_back_button" with no parameters; only the caller-chosen sub-screen
            // varies, and it is the sole field used by equals and hashCode.
            super(currentScreenSub, "click_back_button", EmptyMap.INSTANCE);
            this.currentScreenSub = currentScreenSub;
        }
    }
}
