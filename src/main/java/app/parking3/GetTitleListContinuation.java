/*
 * Three stateless marker classes each expose one shared INSTANCE and implement this interface, so
 * code holding the interface type can tell the three cases apart with instanceof.
 */
package app.parking3;

public interface GetTitleListContinuation {
    public static final class Loading implements GetTitleListContinuation {
        public static final Loading INSTANCE = new Loading();
    }
    public static final class Done implements GetTitleListContinuation {
        public static final Done INSTANCE = new Done();
    }
    public static final class Idle implements GetTitleListContinuation {
        public static final Idle INSTANCE = new Idle();
    }
}
