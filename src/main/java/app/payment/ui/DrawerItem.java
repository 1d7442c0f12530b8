/*
 * Models the entries a drawer can list: an abstract base holding a display label and three final
 * subclasses for dates, locations and time slots. Each subclass passes its name up as the label,
 * so label and name hold the same string. Each subclass defines equality over id and name, with a
 * hashCode built from the same two values and a readable toString.
 */
package app.payment.ui;

public abstract class DrawerItem {
    /**
     * Set once from the subclass name and not checked here, so whether it can be null depends on
     * each subclass constructor.
     */
    public final String label;

    public DrawerItem(String label) {
        this.label = label;
    }

    public static final class DateDrawerItem extends DrawerItem {
        public final int id;
        public final String name;

        /**
         * Unlike the other two subclasses, id is an int and name reaches super without any
         * sf.l_2.f call.
         */
        public DateDrawerItem(int id, String name) {
            super(name);
            this.id = id;
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateDrawerItem)) {
                return false;
            }
            DateDrawerItem dateDrawerItem = (DateDrawerItem) obj;
            return this.id == dateDrawerItem.id && sf.l_2.a(this.name, dateDrawerItem.name);
        }

        @Override
        public final int hashCode() {
            // 31 times the id hash plus the name hash: for id 2 this is 62 + name.hashCode(). name
            // must be non-null here, or hashCode throws NullPointerException.
            return this.name.hashCode() + (Integer.hashCode(this.id) * 31);
        }

        @Override
        public final String toString() {
            // The printed type name carries a RedemptionOption prefix that the class name lacks,
            // so searches in logs must use that text.
            return K.u_2.g(new StringBuilder("RedemptionOptionDateDrawerItem(id=").append(this.id).append(", name="), this.name, ")");
        }
    }

    public static final class LocationDrawerItem extends DrawerItem {
        public final String id;
        public final String name;

        public LocationDrawerItem(String id, String name) {
            super(name);
            // Only name goes through sf.l_2.f; id is stored as given, and hashCode later calls
            // id.hashCode(), so a null id makes hashCode throw.
            sf.l_2.f(name, "name");
            this.id = id;
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationDrawerItem)) {
                return false;
            }
            LocationDrawerItem locationDrawerItem = (LocationDrawerItem) obj;
            // Equal only when both id and name match under sf.l_2.a; the instanceof test means a
            // location never equals a time slot that has the same strings.
            return sf.l_2.a(this.id, locationDrawerItem.id) && sf.l_2.a(this.name, locationDrawerItem.name);
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("RedemptionOptionLocationDrawerItem(id=");
            sb2.append(this.id);
            sb2.append(", name=");
            return K.u_2.g(sb2, this.name, ")");
        }
    }

    public static final class TimeSlotDrawerItem extends DrawerItem {
        public final String id;
        public final String name;

        public TimeSlotDrawerItem(String id, String name) {
            super(name);
            // Both id and name go through sf.l_2.f before being stored.
            sf.l_2.f(id, "id");
            sf.l_2.f(name, "name");
            this.id = id;
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeSlotDrawerItem)) {
                return false;
            }
            TimeSlotDrawerItem timeSlotDrawerItem = (TimeSlotDrawerItem) obj;
            return sf.l_2.a(this.id, timeSlotDrawerItem.id) && sf.l_2.a(this.name, timeSlotDrawerItem.name);
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("RedemptionOptionTimeSlotDrawerItem(id=");
            sb2.append(this.id);
            sb2.append(", name=");
            return K.u_2.g(sb2, this.name, ")");
        }
    }
}
