/*
 * Mutable flags for handling a queue ticket: whether phone is enabled, and the chosen preference
 * id, which starts as null.
 */
package app.queue;

import sf.Intrinsics;

public final class QueueHandlerDataStore {
    public boolean phoneEnable = false;
    public Integer preferenceId = null;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueHandlerDataStore)) {
            return false;
        }
        QueueHandlerDataStore queueHandlerDataStore = (QueueHandlerDataStore) other;
        return this.phoneEnable == queueHandlerDataStore.phoneEnable && Intrinsics.a(this.preferenceId, queueHandlerDataStore.preferenceId);
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With phoneEnable
        // true and preferenceId null the result is 1231*31 = 38161.
        int i = this.phoneEnable ? 1231 : 1237;
        Integer preferenceId = this.preferenceId;
        return (i * 31) + (preferenceId == null ? 0 : preferenceId.hashCode());
    }

    public String toString() {
        return "QueueHandlerDataStore(phoneEnable=" + this.phoneEnable + ", preferenceId=" + this.preferenceId + ")";
    }
}
