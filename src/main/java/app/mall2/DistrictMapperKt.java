/*
 * Maps an EnumCode to a MallFilterTab district by the constant's ordinal, returning null for
 * ordinals 3 and 4.
 */
package app.mall2;

import app.gql.input.EnumCode;

import sf.Intrinsics;

public final class DistrictMapperKt {
    public static final MallFilterTab toDistrict(EnumCode $this$toDistrict) {
        Intrinsics.checkNotNullParameter($this$toDistrict, "<this>");
        MallFilterTab district;
        // The mapping depends on EnumCode's declaration order: ordinal 0 gives HongKongIsland, 1
        // gives Kowloon and 2 gives NewTerritories, and any ordinal past 4 throws. Reordering
        // EnumCode silently changes the result.
        switch ($this$toDistrict.ordinal()) {
            case 0:
                district = MallFilterTab.HongKongIsland;
                break;
            case 1:
                district = MallFilterTab.Kowloon;
                break;
            case 2:
                district = MallFilterTab.NewTerritories;
                break;
            case 3:
            case 4:
                district = null;
                break;
            default:
                throw new cf.l_2(0);
        }

        return district;
    }
}
