/*
 * Replays FloorPlanScreenKt.FloorPlanScreen with the two ids, the navController and the change
 * flags stored at construction; it calls FloorPlanScreen, not MallTabs.
 */
package app.mall3;

public final class MallTabsRecomposer implements rf.p_2 {
    public final Integer primaryId;
    public final Integer secondaryId;
    public final androidx.navigation.e_2 navController;
    public final int changedFlags;

    public MallTabsRecomposer(Integer primaryId, Integer secondaryId, androidx.navigation.e_2 navController, int changedFlags) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;

        // Bit 1 is ORed into the stored flags before they pass through B7.b_2.C; obj2 is ignored.
        FloorPlanScreenKt.FloorPlanScreen(this.primaryId, this.secondaryId, this.navController, composer, B7.b_2.C(this.changedFlags | 0x1));
        return cf.E_2.a;
    }
}
