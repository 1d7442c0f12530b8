/*
 * Immutable value holding three strings for a queue party: group people, the next call and the
 * current queue. Equality, hashing and the text form all cover the same three fields in the same
 * order.
 */
package app.queue;

import D5.HashUtils;

import K.StringUtils;

import sf.Intrinsics;

public final class PaxGroup {
    public final String groupPeople;
    public final String nextCall;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaxGroup)) {
            return false;
        }
        PaxGroup paxGroup = (PaxGroup) other;
        return Intrinsics.a(this.groupPeople, paxGroup.groupPeople) && Intrinsics.a(this.nextCall, paxGroup.nextCall) && Intrinsics.a(this.currentQueue, paxGroup.currentQueue);
    }

    public int hashCode() {
        // The hash starts from groupPeople times 31, folds in nextCall, then adds currentQueue's
        // hash. groupPeople and currentQueue are dereferenced directly, so a null in either would
        // make this throw.
        int hash = HashUtils.c(this.groupPeople.hashCode() * 31, this.nextCall, 31);
        return this.currentQueue.hashCode() + hash;
    }

    public final String currentQueue;

    public PaxGroup(String groupPeople, String nextCall, String currentQueue) {
        Intrinsics.f(groupPeople, "groupPeople");
        Intrinsics.f(nextCall, "nextCall");
        Intrinsics.f(currentQueue, "currentQueue");
        this.groupPeople = groupPeople;
        this.nextCall = nextCall;
        this.currentQueue = currentQueue;
    }

    public String toString() {
        return StringUtils.g(new StringBuilder("PaxGroup(groupPeople=").append(this.groupPeople).append(", nextCall=").append(this.nextCall).append(", currentQueue="), this.currentQueue, ")");
    }
}
