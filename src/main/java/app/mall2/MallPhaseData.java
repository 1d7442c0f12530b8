/*
 * An immutable pairing of an optional phase id with a required name, compared on both fields.
 */
package app.mall2;

import sf.Intrinsics;

public final class MallPhaseData {
    public final Integer id;
    public final String name;

    public MallPhaseData(Integer id, String name) {
        // name must be non-null because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MallPhaseData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.id, ((MallPhaseData)other).id)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.name, ((MallPhaseData)other).name);
        }
    }

    public final int hashCode() {
        Integer phaseId = this.id;
        int idHash;
        if (phaseId == null) {
            idHash = 0;
        } else {
            idHash = phaseId.hashCode();
        }

        // id 2 with name "A" hashes to 2*31+65 = 127, and a null id counts as 0, giving 65.
        return (idHash * 31 + this.name.hashCode());
    }

    public final String toString() {
        return "MallPhaseData(id=" + this.id + ", name=" + this.name + ")";
    }
}
