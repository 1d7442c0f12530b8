/*
 * Defines Movie, a MovieEvent with no fields whose instances are all interchangeable: any two
 * compare equal, share one constant hash code and print the same fixed text.
 */
package realtimeevent;

public interface MovieEvent {
    public static final class Movie implements MovieEvent {
        public Movie() {}

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            return other instanceof Movie ? true : false;
        }

        @Override
        public final int hashCode() {
            return -1871487759;
        }

        @Override
        public final String toString() {
            return "Movie(url=https://tickets.example/?vid={vid}&membertoken={membertoken}&verifytoken={verifytoken}&advid={advid}&did={did}&lang={lang}&platform={platform})";
        }

        /**
         * The int argument is ignored, so the result matches the no-argument constructor.
         */
        public Movie(int marker) {}
    }

}
