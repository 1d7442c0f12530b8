package app.rewards;

/**
 * Three stateless reward categories, Event, Promo and Reward, each with a shared instance. Unlike
 * plain markers, each overrides equals to match any object of its own class. It returns a fixed
 * hashCode, so separately built instances still behave as one value in sets and maps.
 */
public abstract class RewardCategory {

    public static final class EventCategory extends RewardCategory {
        public static final EventCategory instance = new EventCategory();

        public EventCategory() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any EventCategory equals any other, so a new EventCategory() matches instance.
            return obj instanceof EventCategory;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so every instance hashes alike, as equals needs.
            return 991088300;
        }

        @Override
        public final String toString() {
            return "Event";
        }
    }

    public static final class PromoCategory extends RewardCategory {
        public static final PromoCategory instance = new PromoCategory();

        public PromoCategory() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PromoCategory;
        }

        @Override
        public final int hashCode() {
            // A constant for all instances, consistent with the class-only equals above.
            return 1001137441;
        }

        @Override
        public final String toString() {
            return "Promo";
        }
    }

    public static final class RewardCategoryItem extends RewardCategory {
        public static final RewardCategoryItem instance = new RewardCategoryItem();

        public RewardCategoryItem() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RewardCategoryItem;
        }

        @Override
        public final int hashCode() {
            // A constant for all instances, matching equals, which checks only the class.
            return 1015969117;
        }

        @Override
        public final String toString() {
            // Prints Reward; the class name itself is not printed.
            return "Reward";
        }
    }
}
