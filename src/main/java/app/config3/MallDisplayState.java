/*
 * Says whether a mall name is shown: Display carries a non-null name and compares by it, while
 * Hidden has no fields.
 */
package app.config3;

import K.StringUtils;
import sf.Intrinsics;

public abstract class MallDisplayState {

    public static final class Display extends MallDisplayState {
        public final String mallName;

        public Display(String mallName) {
            super();
            // A null name throws here, so mallName is never null and hashCode can call it
            // directly.
            Intrinsics.checkNotNullParameter(mallName, "mallName");
            this.mallName = mallName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Display)) {
                return false;
            }
            Display other = (Display) o;
            if (!Intrinsics.areEqual(mallName, other.mallName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return mallName.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.appendAndClose(new StringBuilder("Display(mallName="), mallName, ")");
        }
    }

    public static final class Hidden extends MallDisplayState {
        /**
         * Hidden keeps Object's identity equality, so comparisons succeed only against this shared
         * instance; create no other.
         */
        public static final Hidden INSTANCE = new Hidden();
    }
}
