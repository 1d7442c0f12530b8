/*
 * Models one GraphQL query that fetches a mall's floor plan for an integer mall id, together with
 * the typed tree its reply is read into. A caller builds the query with a mallId.
 * serializeVariables writes that id as the only variable, document() supplies the query text, and
 * adapter() wraps FloorPlanDataAdapter to turn the reply into FloorPlanData. FloorPlanData nests
 * FloorPlanEDirectory, ExploreMall, PribeZa, a list of MallPhase and, for each phase, a list of
 * MallFloor. Every class holds final fields and builds equals, hashCode and toString from all of
 * them.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.graphql.response.FloorPlanDataAdapter;
import app.graphql.api.Adapters;
import app.graphql.api.WrappedAdapter;
import app.graphql.api.CustomScalarAdapters;
import app.graphql.api.GraphQlOperation;
import app.graphql.api.GraphQlQuery;
import app.graphql.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two queries are equal exactly when their mallId values match, so two instances built for the
 * same mall compare and hash alike.
 */
public final class FloorPlanByMallQuery implements GraphQlQuery<FloorPlanByMallQuery.FloorPlanData> {
    /**
     * Sent as the non-null Int variable $mallId. Being a primitive it can never be missing, and
     * any int, including zero or a negative, is passed through unchecked.
     */
    public final int mallId;

    public FloorPlanByMallQuery(int mallId) {
        this.mallId = mallId;
    }

    @Override
    public String operationName() {
        return "FloorPlanByMallQuery";
    }

    @Override
    public WrappedAdapter adapter() {
        // Reply parsing is handed to the shared FloorPlanDataAdapter instance, wrapped through
        // Adapters.wrap. This query object itself keeps no parsing state.
        return Adapters.wrap(FloorPlanDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fails fast when customScalarAdapters is null, before any name is written, so a failed
        // call leaves the writer untouched.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The name must match $mallId in document(), and each name call has to be followed by
        // exactly one value, which intAdapter writes on the next line.
        writer.name("mallId");
        Adapters.intAdapter.toJson(writer, customScalarAdapters, this.mallId);
    }

    @Override
    public String id() {
        return "913b8b6d4ddd23a64cd3e3c3b2a0ff03de4d77098a04697695baf348129e3b5f";
    }

    @Override
    public String document() {
        // The selection set mirrors the nested classes: detail fills PribeZa, phases fills
        // MallPhase and floors fills MallFloor. Adding or dropping a field here means changing the
        // matching class as well.
        return "query FloorPlanByMallQuery($mallId: Int!) { eDirectory { exploreMall { detail(mallId: $mallId) { id name logoUrl phases { id name floors { id name imageUrl isShopCurrent isPhaseDefault } } } } } }";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloorPlanByMallQuery)) {
            return false;
        }
        FloorPlanByMallQuery that = (FloorPlanByMallQuery) o;
        if (this.mallId != that.mallId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is mallId itself, e.g. mallId 42 hashes to 42, which stays consistent with
        // equals comparing only that field.
        int result = this.mallId;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as FloorPlanByMallQuery(mallId=42).
        sb.append("FloorPlanByMallQuery(");
        sb.append("mallId=");
        sb.append(this.mallId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Root of the parsed reply. It wraps only eDirectory, and its hash is simply that child's
     * hash.
     */
    public static final class FloorPlanData implements GraphQlOperation.Data {
        public final FloorPlanEDirectory eDirectory;

        public FloorPlanData(FloorPlanEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FloorPlanData)) {
                return false;
            }
            FloorPlanData that = (FloorPlanData) o;
            // areEqual treats two null eDirectory values as equal. hashCode below calls
            // eDirectory.hashCode() directly, though, so hashing needs a non-null eDirectory.
            if (!Intrinsics.areEqual(this.eDirectory, that.eDirectory)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.eDirectory.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label is Data rather than the class name, so logs read Data(eDirectory=...).
            sb.append("Data(");
            sb.append("eDirectory=");
            sb.append(this.eDirectory);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wrapper level holding exploreMall. Like the root, it compares and hashes through its single
     * child.
     */
    public static final class FloorPlanEDirectory {
        public final ExploreMall exploreMall;

        public FloorPlanEDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FloorPlanEDirectory)) {
                return false;
            }
            FloorPlanEDirectory that = (FloorPlanEDirectory) o;
            if (!Intrinsics.areEqual(this.exploreMall, that.exploreMall)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Because each wrapper returns its child's hash unchanged, FloorPlanData,
            // FloorPlanEDirectory and ExploreMall built around the same PribeZa all produce that
            // PribeZa's hash.
            int result = this.exploreMall.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EDirectory(");
            sb.append("exploreMall=");
            sb.append(this.exploreMall);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds the detail object for the requested mall. Its toString label reads ExploreMall, and
     * its one child is printed under the name detail.
     */
    public static final class ExploreMall {
        public final PribeZa detail;

        public ExploreMall(PribeZa detail) {
            this.detail = detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ExploreMall)) {
                return false;
            }
            ExploreMall that = (ExploreMall) o;
            if (!Intrinsics.areEqual(this.detail, that.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.detail.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ExploreMall(");
            sb.append("detail=");
            sb.append(this.detail);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The mall's detail: id, name, logo URL and the ordered list of phases. toString labels it
     * Detail, not the class name.
     */
    public static final class PribeZa {
        public final int id;

        public final String name;

        public final String logoUrl;

        public final ArrayList<MallPhase> phases;

        public PribeZa(int id, String name, String logoUrl, ArrayList<MallPhase> phases) {
            this.id = id;
            this.name = name;
            this.logoUrl = logoUrl;
            this.phases = phases;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PribeZa)) {
                return false;
            }
            PribeZa that = (PribeZa) o;
            if (this.id != that.id) {
                return false;
            }
            // name, logoUrl and phases are compared by calling equals on this object's own field,
            // so all three must be non-null here and in hashCode. A null on the other side just
            // yields false.
            if (!this.name.equals(that.name)) {
                return false;
            }
            if (!this.logoUrl.equals(that.logoUrl)) {
                return false;
            }
            // ArrayList equality goes element by element in order, so the same phases listed in a
            // different order make two details unequal.
            if (!this.phases.equals(that.phases)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.id;
            // A 31-multiplier fold over id, name, logoUrl and phases in that order. Reordering
            // these lines changes every hash value.
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.logoUrl.hashCode();
            result = 31 * result + this.phases.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Detail(");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("name=");
            sb.append(this.name);
            sb.append(", ");
            sb.append("logoUrl=");
            sb.append(this.logoUrl);
            sb.append(", ");
            sb.append("phases=");
            sb.append(this.phases);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One phase of the mall with its id, name and ordered list of floors. toString labels it
     * Phase.
     */
    public static final class MallPhase {
        public final int id;

        public final String name;

        public final ArrayList<MallFloor> floors;

        public MallPhase(int id, String name, ArrayList<MallFloor> floors) {
            this.id = id;
            this.name = name;
            this.floors = floors;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MallPhase)) {
                return false;
            }
            MallPhase that = (MallPhase) o;
            if (this.id != that.id) {
                return false;
            }
            // As in PribeZa, name and floors are dereferenced on this side, so they must be
            // non-null.
            if (!this.name.equals(that.name)) {
                return false;
            }
            if (!this.floors.equals(that.floors)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.id;
            // Example: id 1, name "A" (hash 65) and an empty floors list (hash 1) give 31*1+65 =
            // 96, then 31*96+1 = 2977.
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.floors.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Phase(");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("name=");
            sb.append(this.name);
            sb.append(", ");
            sb.append("floors=");
            sb.append(this.floors);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One floor within a phase, with its image URL and the two flags isShopCurrent and
     * isPhaseDefault as read from the reply.
     */
    public static final class MallFloor {
        public final int id;

        public final String name;

        public final String imageUrl;

        public final boolean isShopCurrent;

        public final boolean isPhaseDefault;

        public MallFloor(int id, String name, String imageUrl, boolean isShopCurrent, boolean isPhaseDefault) {
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
            this.isShopCurrent = isShopCurrent;
            this.isPhaseDefault = isPhaseDefault;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MallFloor)) {
                return false;
            }
            MallFloor that = (MallFloor) o;
            if (this.id != that.id) {
                return false;
            }
            // name and imageUrl are compared null-tolerantly here, yet hashCode dereferences both,
            // so they must be non-null whenever a floor is hashed.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            }
            if (this.isShopCurrent != that.isShopCurrent) {
                return false;
            }
            if (this.isPhaseDefault != that.isPhaseDefault) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.id;
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.imageUrl.hashCode();
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each
            // flag hashes as a boxed boolean would.
            result = 31 * result + (this.isShopCurrent ? 1231 : 1237);
            result = 31 * result + (this.isPhaseDefault ? 1231 : 1237);
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label is Floor, matching the floors field of the query text rather than the
            // class name.
            sb.append("Floor(");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("name=");
            sb.append(this.name);
            sb.append(", ");
            sb.append("imageUrl=");
            sb.append(this.imageUrl);
            sb.append(", ");
            sb.append("isShopCurrent=");
            sb.append(this.isShopCurrent);
            sb.append(", ");
            sb.append("isPhaseDefault=");
            sb.append(this.isPhaseDefault);
            sb.append(")");
            return sb.toString();
        }
    }
}
