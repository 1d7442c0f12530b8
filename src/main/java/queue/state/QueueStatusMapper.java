/*
 * Converts between QueueJoinResult subtypes and QueueStatus constants in both directions.
 */
package queue.state;

import app.result.QueueJoinResult;

import cf.NoWhenBranchMatchedException;

import df.EmptyList;

import sf.Intrinsics;

public final class QueueStatusMapper {
    public static final QueueStatus toQueueStatus(QueueJoinResult queueJoinResult) {
        Intrinsics.f(queueJoinResult, "<this>");
        // Each known subtype maps to one constant; any other subtype throws
        // NoWhenBranchMatchedException.
        if (queueJoinResult instanceof QueueJoinResult.InOtherQueue) {
            return QueueStatus.InOtherQueue;
        }
        if (queueJoinResult instanceof QueueJoinResult.JoinedIn) {
            return QueueStatus.JoinedIn;
        }
        if (queueJoinResult instanceof QueueJoinResult.QueueFull) {
            return QueueStatus.QueueFull;
        }
        if (queueJoinResult instanceof QueueJoinResult.UnknownResult) {
            return QueueStatus.UnKnown;
        }
        throw new NoWhenBranchMatchedException(0);
    }

    public static final QueueJoinResult toQueueState(QueueStatus queueStatus) {
        // Dispatches on ordinal, so the mapping depends on QueueStatus's declaration order:
        // ordinal 0 gives InOtherQueue, 3 gives UnknownResult, and reordering the constants
        // changes the result.
        int ordinal = queueStatus.ordinal();
        if (ordinal == 0) {
            // The round trip loses data: whatever list the original InOtherQueue held comes back
            // as EmptyList.INSTANCE.
            return new QueueJoinResult.InOtherQueue(EmptyList.INSTANCE);
        }
        if (ordinal == 1) {
            return QueueJoinResult.JoinedIn.INSTANCE;
        }
        if (ordinal == 2) {
            return QueueJoinResult.QueueFull.INSTANCE;
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException(0);
        }
        return QueueJoinResult.UnknownResult.INSTANCE;
    }
}
