package app.result;

import sf.Intrinsics;

/**
 * Holds one mutable category name, null until a caller sets it, with equality and hash based only
 * on that name.
 */
public final class RewardListSoldaToStore {
    public String categoryName;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardListSoldaToStore)) {
            return false;
        }
        return Intrinsics.a(this.categoryName, ((RewardListSoldaToStore) o).categoryName);
    }

    @Override
    public final int hashCode() {
        if (this.categoryName == null) {
            return 0;
        }
        return this.categoryName.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardListSoldaToStore(categoryName=" + this.categoryName + ")";
    }

    public RewardListSoldaToStore() {
        this(0);
    }

    /**
     * The int argument is not read; the name starts as null whichever constructor runs.
     */
    public RewardListSoldaToStore(int i) {
        this.categoryName = null;
    }
}
