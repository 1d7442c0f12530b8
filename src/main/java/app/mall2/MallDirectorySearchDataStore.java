/*
 * Keeps the search state of the mall directory: a mutable mall id and search key, both starting as
 * null, and a search history list fixed at construction.
 */
package app.mall2;

import liststrings.ListStringUtils;

import java.util.List;

import sf.Intrinsics;

public final class MallDirectorySearchDataStore {

    public Integer mallId;
    public String searchKey;
    public final List<String> searchHistory;

    public MallDirectorySearchDataStore() {
        // Mask 7 has bit 4 set (7 & 4 = 4), so this no-argument form leaves searchHistory null.
        this(null, 7);
    }

    public MallDirectorySearchDataStore(List searchHistory, int mask) {
        // Bit 4 of the mask marks searchHistory as defaulted.
        List history = (mask & 4) != 0 ? null : searchHistory;
        // mallId and searchKey are set later through the public fields; the constructor never
        // fills them from its arguments.
        this.mallId = null;
        this.searchKey = null;
        this.searchHistory = history;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MallDirectorySearchDataStore)) {
            return false;
        } else if (!Intrinsics.areEqual(this.mallId, ((MallDirectorySearchDataStore)other).mallId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.searchKey, ((MallDirectorySearchDataStore)other).searchKey)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.searchHistory, ((MallDirectorySearchDataStore)other).searchHistory);
        }
    }

    public final int hashCode() {
        Integer id = this.mallId;
        int historyHash = 0;
        int idHash;
        int keyHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        String key = this.searchKey;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }

        if (this.searchHistory != null) {
            historyHash = this.searchHistory.hashCode();
        }

        // Combines the three hashes with multiplier 31, counting null as 0. For example, mallId 3
        // with no key and no history gives (3*31+0)*31+0 = 2883. mallId and searchKey are mutable,
        // so the hash changes whenever they are reassigned.
        return ((idHash * 31 + keyHash) * 31 + historyHash);
    }

    public final String toString() {
        Integer id = this.mallId;
        String key = this.searchKey;
        return ListStringUtils.finishString(new StringBuilder("MallDirectorySearchDataStore(mallId=").append(id).append(", searchKey=").append(key).append(", searchHistory="), this.searchHistory, ")");
    }
}
