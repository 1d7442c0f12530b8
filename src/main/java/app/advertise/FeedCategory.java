/*
 * Closed set of feed categories made of three stateless singletons and Nearby. Each singleton is
 * exposed as INSTANCE and has a fixed hash and its own name as toString. Nearby carries optional
 * coordinates and compares by them. Callers can tell categories apart with instanceof or equals,
 * because each singleton's equals accepts any object of its own class.
 */
package app.advertise;

import sf.l_2;

public interface FeedCategory {
    /**
     * equals returns true for any HotOffers object, so even a separately constructed one matches
     * INSTANCE, and the constant hashCode keeps that consistent.
     */
    final class HotOffers implements FeedCategory {
        public static final HotOffers INSTANCE = new HotOffers();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HotOffers)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -13917431;
        }


        @Override
        public final String toString() {
            return "HotOffers";
        }
    }

    /**
     * Follows the same pattern as HotOffers: class-based equality with a fixed hash constant.
     */
    public final class Following implements FeedCategory {
        public static final Following INSTANCE = new Following();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Following)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1634996566;
        }

        @Override
        public final String toString() {
            return "Following";
        }
    }

    /**
     * Follows the same pattern again, with equals checking against the nested name
     * FeedCategory.Recommend.
     */
    final class Recommend implements FeedCategory {
        public static final Recommend INSTANCE = new Recommend();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FeedCategory.Recommend)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1858285441;
        }

        @Override
        public final String toString() {
            return "Recommend";
        }
    }

    /**
     * Either coordinate may be null; equals and hashCode both treat null as a value rather than
     * rejecting it.
     */
    final class Nearby implements FeedCategory {
        public final Double latitude;
        public final Double longitude;

        public Nearby(Double lat, Double lng) {
            super();
            this.latitude = lat;
            this.longitude = lng;
        }

        @Override
        public final boolean equals(Object other) {
            // Two Nearby values are equal when latitude and longitude each pass l_2.a.
            return this == other
                    || other instanceof FeedCategory.Nearby
                    && l_2.a(this.latitude, ((FeedCategory.Nearby) other).latitude)
                    && l_2.a(this.longitude, ((FeedCategory.Nearby) other).longitude);
        }

        @Override
        public final int hashCode() {
            // A null coordinate contributes 0, so Nearby(null, null) hashes to 0 and Nearby(lat,
            // null) hashes to lat.hashCode() times 31.
            Double coordinate = this.latitude;
            int lngHash = 0;
            int latHash = 0;
            if (coordinate != null) {
                latHash = coordinate.hashCode();
            }

            coordinate = this.longitude;
            if (coordinate != null) {
                lngHash = coordinate.hashCode();
            }

            return latHash * 31 + lngHash;
        }

        @Override
        public final String toString() {
            StringBuilder value = new StringBuilder();
            value.append("Nearby(lat=").append(this.latitude).append(", lng=").append(this.longitude).append(')');
            String result = value.toString();
            return result;
        }
    }
}
