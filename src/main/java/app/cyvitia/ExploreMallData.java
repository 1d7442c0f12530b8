/*
 * Pairs a region code with a mall list and gives the pair value equality, hashing and a readable
 * toString.
 */
package app.cyvitia;

import app.gql.input.EnumCode;

import java.util.ArrayList;

public final class ExploreMallData {
    public final EnumCode region;
    public final ArrayList mallList;

    public ExploreMallData(EnumCode region, ArrayList mallList) {
        this.region = region;
        this.mallList = mallList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreMallData)) {
            return false;
        }
        ExploreMallData exploreMallData = (ExploreMallData) obj;
        // region is compared by reference with !=, so two regions match only when they are the
        // same object or both null.
        if (this.region != exploreMallData.region) {
            return false;
        }
        // mallList must be non-null, here and in hashCode, because both call its methods directly.
        return this.mallList.equals(exploreMallData.mallList);
    }

    public final int hashCode() {
        EnumCode enumCode = this.region;
        // A null region contributes 0; for example, a null region with an empty ArrayList, whose
        // hash is 1, gives 0 * 31 + 1 = 1.
        return this.mallList.hashCode() + ((enumCode == null ? 0 : enumCode.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExploreMall(region=");
        sb.append(this.region);
        sb.append(", mallList=");
        // Appends the list and the closing parenthesis.
        return G.c_2.b(")", sb, this.mallList);
    }
}
