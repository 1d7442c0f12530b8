/*
 * Four marker states that implement ActionState, each with a shared static instance. None of them
 * overrides equals, so two objects count as equal only if they are the same object.
 */
package app.rewards;

public interface ActionState {

    public static final class ActionStateFour implements ActionState {
        /**
         * A separate new ActionStateFour() is not equal to instance, so use instanceof, or compare
         * against instance.
         */
        public static final ActionStateFour instance = new ActionStateFour();

        public ActionStateFour() {
        }
    }

    public static final class ActionStateOne implements ActionState {
        public static final ActionStateOne instance = new ActionStateOne();

        public ActionStateOne() {
        }
    }

    public static final class ActionStateThree implements ActionState {
        public static final ActionStateThree instance = new ActionStateThree();

        public ActionStateThree() {
        }
    }

    public static final class ActionStateTwo implements ActionState {
        public static final ActionStateTwo instance = new ActionStateTwo();

        public ActionStateTwo() {
        }
    }
}
