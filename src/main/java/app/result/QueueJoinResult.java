/*
 * Closed set of outcomes for joining a queue. Three stateless cases are reached through shared
 * INSTANCE singletons, and InOtherQueue carries a list of RewardInQueueEntity items. Callers
 * branch on the subtype with instanceof. Each stateless case equals any instance of its own class
 * and hashes to a fixed constant, so even a separately constructed object matches INSTANCE.
 */
package app.result;

import objects.ObjectHashHelper;

import java.util.List;

public abstract class QueueJoinResult {

    public final static class JoinedIn extends QueueJoinResult {

        public final static JoinedIn INSTANCE = new JoinedIn();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof JoinedIn)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2103374411;
        }

        @Override
        public final String toString() {
            return "JoinedIn";
        }
    }

    public final static class UnknownResult extends QueueJoinResult {

        public final static UnknownResult INSTANCE = new UnknownResult();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnknownResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1077983235;
        }

        @Override
        public final String toString() {
            return "Unknown";
        }
    }

    /**
     * The only case with data; its equality, hash and text all come from rewardList.
     */
    public final static class InOtherQueue extends QueueJoinResult {
        public final Object rewardList;
        /**
         * The list is stored by reference as given, but the field is typed Object, so readers must
         * cast it back to a List.
         */
        public InOtherQueue(final List<RewardInQueueEntity> rewardList) {
            super();
            this.rewardList = rewardList;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InOtherQueue)) {
                return false;
            }
            InOtherQueue other = (InOtherQueue) o;
            if (!sf.l_2.a(rewardList, other.rewardList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal objects have an equal rewardList, so the list's own hashCode keeps hashCode
            // consistent with equals; a null list makes this call throw NullPointerException.
            return rewardList.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("InOtherQueue(rewardList=");
            return ObjectHashHelper.appendObject(rewardList, ")", builder);
        }
    }

    public final static class QueueFull extends QueueJoinResult {

        public final static QueueFull INSTANCE = new QueueFull();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueueFull)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2030911303;
        }

        @Override
        public final String toString() {
            return "QueueFull";
        }
    }
}
