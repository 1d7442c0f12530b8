/*
 * Defines a GraphQL query that takes one integer shop id and returns the mall containing that
 * shop, with the mall's phases and each phase's floors. The query object holds only shopId. c()
 * writes it as the single "shopId" variable, and the document from e() uses it twice: once to
 * select the shop detail and once to select floors inside every phase. The adapter from b() builds
 * the response as FloorPlanByShopData, then EDirectory, ExploreShop, Detail and Mall, whose phases
 * list holds per-phase data. Phase and Floor mirror the fields selected for phases and floors.
 * Every class has final fields and value-based equals and hashCode, so equal contents compare
 * equal at every level.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.graphql.adapter2.EDirectoryResultAdapter3;
import app.format.EventTypeNames;
import app.hash.HashUtils;
import app.collection.ListToStringHelper;
import app.builder.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing depend only on shopId, so two instances built for the same shop are
 * interchangeable as map keys or set members.
 */
public final class FloorPlanByShopQuery implements i4.s_2<FloorPlanByShopQuery.FloorPlanByShopData> {
    /**
     * Sent as the non-null Int variable $shopId, which the document passes both to detail(shopId:)
     * and to floors(shopId:).
     */
    public final int shopId;

    public FloorPlanByShopQuery(int shopId) {
        this.shopId = shopId;
    }

    // Operation name
    @Override
    public final String a() {
        return "FloorPlanByShopQuery";
    }

    // Response adapter
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryResultAdapter3.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // Fails before anything is written if no scalar adapters are given, so a null argument
        // never leaves a partly written variable.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The name handed to E0 must match the $shopId variable declared in the document from e(),
        // or the server would not bind the value.
        writer.E0("shopId");
        // The int goes through the adapter held in the field c_2.b, the same adapter
        // UpdateFavouriteMallMutation uses for each of its mall ids.
        i4.c_2.b.a(writer, customScalarAdapters, this.shopId);
    }

    // Operation id
    @Override
    public final String d() {
        return "a6a0e19d1e2079861fd35b7d1e1dda0c108ab42681cfd72602572de2c1c94faf";
    }

    // Operation document
    @Override
    public final String e() {
        // Each selected field maps to a same-named field in the nested classes below, except that
        // each id is stored as detailId, mallId, phaseId or floorId. Adding a field here also
        // needs a matching field, equals, hashCode and adapter change.
        return "query FloorPlanByShopQuery($shopId: Int!) { eDirectory { exploreShop { detail(shopId: $shopId) { id mall { id name logoUrl phases { id name floors(shopId: $shopId) { id name imageUrl isShopCurrent isPhaseDefault } } } } } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorPlanByShopQuery)) {
            return false;
        }
        return this.shopId == ((FloorPlanByShopQuery) obj).shopId;
    }

    public final int hashCode() {
        // The shop id itself is the hash, for example shopId 42 gives 42, which stays consistent
        // with equals because equals compares only shopId.
        return this.shopId;
    }

    public final String toString() {
        // Joins the prefix, the id and a closing parenthesis through the helper, giving a text
        // that starts with the class name and shop id.
        return EventTypeNames.appendValue(new StringBuilder("FloorPlanByShopQuery(shopId="), this.shopId, ")");
    }

    /**
     * Root of the response tree, holding the eDirectory selection from the document.
     */
    public static final class FloorPlanByShopData implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public FloorPlanByShopData(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FloorPlanByShopData)) {
                return false;
            }
            FloorPlanByShopData floorPlanByShopData = (FloorPlanByShopData) obj;
            // Comparison recurses through each nested class's equals, so two data objects are
            // equal only if the whole mall, phase and floor tree matches.
            return Intrinsics.areEqual(this.eDirectory, floorPlanByShopData.eDirectory);
        }

        public final int hashCode() {
            return this.eDirectory.hashCode();
        }

        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreShop exploreShop;

        public EDirectory(ExploreShop exploreShop) {
            this.exploreShop = exploreShop;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory)) {
                return false;
            }
            EDirectory eDirectory = (EDirectory) obj;
            return Intrinsics.areEqual(this.exploreShop, eDirectory.exploreShop);
        }

        public final int hashCode() {
            // Hashes detail directly. Because ExploreShop.hashCode returns detail's hash, the
            // result equals exploreShop.hashCode(), which keeps it consistent with equals.
            return this.exploreShop.detail.hashCode();
        }

        public final String toString() {
            return "EDirectory(exploreShop=" + this.exploreShop + ")";
        }
    }

    public static final class ExploreShop {
        public final Detail detail;

        public ExploreShop(Detail detail) {
            this.detail = detail;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreShop)) {
                return false;
            }
            ExploreShop exploreShop = (ExploreShop) obj;
            return Intrinsics.areEqual(this.detail, exploreShop.detail);
        }

        public final int hashCode() {
            return this.detail.hashCode();
        }

        public final String toString() {
            return "ExploreShop(detail=" + this.detail + ")";
        }
    }

    public static final class Detail {
        /**
         * Holds the id selected under detail.
         */
        public final int detailId;
        public final Mall mall;

        public Detail(int detailId, Mall mall) {
            this.detailId = detailId;
            this.mall = mall;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            if (this.detailId != detail.detailId) {
                return false;
            }
            return Intrinsics.areEqual(this.mall, detail.mall);
        }

        public final int hashCode() {
            // Adds the mall hash to detailId times 31, for example mall hash 100 and detailId 2
            // give 100 + 62 = 162.
            return this.mall.hashCode() + (this.detailId * 31);
        }

        public final String toString() {
            return "Detail(id=" + this.detailId + ", mall=" + this.mall + ")";
        }
    }

    public static final class Mall {
        public final int mallId;
        public final String mallName;
        public final String logoUrl;
        /**
         * Raw list built from the phases selection. Equality and hash delegate to ArrayList, which
         * compares element by element in order, so the same phases in a different order make the
         * Mall unequal.
         */
        public final ArrayList phases;

        public Mall(int mallId, String mallName, String logoUrl, ArrayList phases) {
            this.mallId = mallId;
            this.mallName = mallName;
            this.logoUrl = logoUrl;
            this.phases = phases;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Mall)) {
                return false;
            }
            Mall mall = (Mall) obj;
            if (this.mallId != mall.mallId) {
                return false;
            }
            // Names and logo URLs are compared with String.equals called on this object's values.
            if (!this.mallName.equals(mall.mallName)) {
                return false;
            }
            if (!this.logoUrl.equals(mall.logoUrl)) {
                return false;
            }
            if (!this.phases.equals(mall.phases)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // mallId times 31 is folded with mallName, and that result with logoUrl, through two
            // combineHash calls, each given 31. The phases list hash is then added.
            return this.phases.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.mallId * 31, this.mallName, 31), this.logoUrl, 31);
        }

        public final String toString() {
            // Appends id, name and logoUrl directly, then passes the phases list and the closing
            // parenthesis to the helper to finish the text.
            return ListToStringHelper.finishList(")", new StringBuilder("Mall(id=").append(this.mallId).append(", name=").append(this.mallName).append(", logoUrl=").append(this.logoUrl).append(", phases="), this.phases);
        }
    }

    public static final class Phase {
        public final int phaseId;
        public final String phaseName;
        /**
         * Raw list built from the floors selection for this phase. As with Mall.phases, list
         * equality is order-sensitive.
         */
        public final ArrayList floors;

        public Phase(int phaseId, String phaseName, ArrayList floors) {
            this.phaseId = phaseId;
            this.phaseName = phaseName;
            this.floors = floors;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Phase)) {
                return false;
            }
            Phase phase = (Phase) obj;
            if (this.phaseId != phase.phaseId) {
                return false;
            }
            if (!this.phaseName.equals(phase.phaseName)) {
                return false;
            }
            if (!this.floors.equals(phase.floors)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // phaseId times 31 is folded with phaseName through combineHash, then the floors list
            // hash is added.
            return this.floors.hashCode() + HashUtils.combineHash(this.phaseId * 31, this.phaseName, 31);
        }

        public final String toString() {
            return ListToStringHelper.finishList(")", new StringBuilder("Phase(id=").append(this.phaseId).append(", name=").append(this.phaseName).append(", floors="), this.floors);
        }
    }

    public static final class Floor {
        public final int floorId;
        public final String floorName;
        public final String imageUrl;
        /**
         * Flag selected per floor as isShopCurrent in the document.
         */
        public final boolean isShopCurrent;
        /**
         * Flag selected per floor as isPhaseDefault in the document.
         */
        public final boolean isPhaseDefault;

        public Floor(int floorId, String floorName, String imageUrl, boolean isShopCurrent, boolean isPhaseDefault) {
            this.floorId = floorId;
            this.floorName = floorName;
            this.imageUrl = imageUrl;
            this.isShopCurrent = isShopCurrent;
            this.isPhaseDefault = isPhaseDefault;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Floor)) {
                return false;
            }
            Floor floor = (Floor) obj;
            if (this.floorId != floor.floorId) {
                return false;
            }
            // Unlike Mall and Phase, the name and image URL are compared with areEqual, which
            // treats two nulls as equal instead of calling equals on a possibly null receiver.
            if (!Intrinsics.areEqual(this.floorName, floor.floorName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, floor.imageUrl)) {
                return false;
            }
            if (this.isShopCurrent != floor.isShopCurrent) {
                return false;
            }
            if (this.isPhaseDefault != floor.isPhaseDefault) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds floorId times 31 with floorName, then with imageUrl, before the two flags are
            // mixed in below.
            int combinedHash = HashUtils.combineHash(HashUtils.combineHash(this.floorId * 31, this.floorName, 31), this.imageUrl, 31);
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; this line
            // starts from the false value.
            int phaseDefaultHash = 1237;
            // For example, combinedHash 10 with isShopCurrent true gives (10 + 1231) * 31 = 38471.
            int partialHash = (combinedHash + (this.isShopCurrent ? 1231 : 1237)) * 31;
            if (this.isPhaseDefault) {
                phaseDefaultHash = 1231;
            }
            // Continuing the example, isPhaseDefault false adds 1237 for a final hash of 39708.
            return partialHash + phaseDefaultHash;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Floor(id=").append(this.floorId).append(", name=").append(this.floorName).append(", imageUrl=").append(this.imageUrl).append(", isShopCurrent=").append(this.isShopCurrent).append(", isPhaseDefault=");
            // The trailing flag and the closing parenthesis are appended through the helper rather
            // than inline.
            return StringBuilderHelper.appendValue(builder, this.isPhaseDefault, ")");
        }
    }
}
