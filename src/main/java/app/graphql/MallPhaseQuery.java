/*
 * Builds a GraphQL query that fetches a mall's id and its phases, each with an id and a name, for
 * a given mall id, and holds the typed reply. The int mallId is the only state: c() boxes it and
 * writes it as the $mallId variable, and b() pairs the query with EDirectoryAdapter5 for the
 * reply. The reply nests Data → EDirectory → ExploreMall → Detail, where Detail keeps its phases
 * in a raw ArrayList and Phase models one entry of that selection. Every class compares and hashes
 * by value, and mallId alone decides whether two queries are equal.
 */
package app.graphql;

import app.graphql.adapter2.EDirectoryAdapter5;
import app.util.EventTypeNames;
import app.util.ListToStringHelper;
import app.util.StringUtils;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MallPhaseQuery implements i4.s_2<MallPhaseQuery.Data> {
    /**
     * A primitive, so it can never be null, which fits the non-null Int! type of $mallId in e().
     */
    public final int mallId;

    public MallPhaseQuery(int i) {
        this.mallId = i;
    }

    // Operation name
    public final String a() {
        return "MallPhaseQuery";
    }

    // Adapter for the response data
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryAdapter5.INSTANCE, false);
    }

    // Writes the operation variables; mallId goes through the Int adapter
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.E0("mallId");
        // Integer.valueOf boxes the primitive before it is handed on; the key above must match
        // $mallId in e().
        i4.c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(this.mallId));
    }

    // Operation id (hash of the document)
    public final String d() {
        return "1fa5fe7e415b53e8f2d38466518b02ea2bddcd708a5bafa668acebeb2e70bfdf";
    }

    // Operation document
    public final String e() {
        return "query MallPhaseQuery($mallId: Int!) { eDirectory { exploreMall { detail(mallId: $mallId) { id phases { id name } } } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallPhaseQuery)) {
            return false;
        }
        return this.mallId == ((MallPhaseQuery) obj).mallId;
    }

    public final int hashCode() {
        // Consistent with equals, which compares only mallId; Integer.hashCode returns the value
        // itself, so mallId 42 hashes to 42.
        return Integer.hashCode(this.mallId);
    }

    public final String toString() {
        return EventTypeNames.finish(new StringBuilder("MallPhaseQuery(mallId="), this.mallId, ")");
    }

    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory2) {
            this.eDirectory = eDirectory2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.eDirectory, (Object) ((Data) obj).eDirectory);
        }

        public final int hashCode() {
            return this.eDirectory.hashCode();
        }

        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall2) {
            this.exploreMall = exploreMall2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.exploreMall, (Object) ((EDirectory) obj).exploreMall);
        }

        public final int hashCode() {
            // Skips the ExploreMall level but gives the same value as ExploreMall.hashCode(); a
            // null exploreMall throws NullPointerException.
            return this.exploreMall.detail.hashCode();
        }

        public final String toString() {
            return "EDirectory(exploreMall=" + this.exploreMall + ")";
        }
    }

    public static final class ExploreMall {
        public final Detail detail;

        public ExploreMall(Detail detail2) {
            this.detail = detail2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreMall)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.detail, (Object) ((ExploreMall) obj).detail);
        }

        public final int hashCode() {
            return this.detail.hashCode();
        }

        public final String toString() {
            return "ExploreMall(detail=" + this.detail + ")";
        }
    }

    public static final class Detail {
        public final int id;
        /**
         * A raw list, so the compiler does not check what it holds; equals and hashCode fall back
         * to ArrayList's, which are order-sensitive.
         */
        public final ArrayList phases;

        public Detail(int i, ArrayList arrayList) {
            this.id = i;
            this.phases = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            // Equal only when the ids match and both lists hold equal elements in the same order;
            // a null phases throws NullPointerException here.
            if (this.id == detail.id && this.phases.equals(detail.phases)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // For example, id 5 with an empty list gives 1 (ArrayList's hash of no elements) + 5 *
            // 31 = 156.
            return this.phases.hashCode() + (Integer.hashCode(this.id) * 31);
        }

        public final String toString() {
            return ListToStringHelper.finish(")", new StringBuilder("Detail(id=").append(this.id).append(", phases="), this.phases);
        }
    }

    public static final class Phase {
        public final int id;
        public final String name;

        public Phase(int i, String str) {
            this.id = i;
            this.name = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Phase)) {
                return false;
            }
            Phase phase = (Phase) obj;
            // Ids compare with == and names through Intrinsics.areEqual, so two null names count
            // as equal.
            if (this.id != phase.id || !Intrinsics.areEqual((Object) this.name, (Object) phase.name)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // For example, id 2 and name "A" give "A".hashCode() 65 + 2 * 31 = 127; a null name
            // throws NullPointerException.
            return this.name.hashCode() + (Integer.hashCode(this.id) * 31);
        }

        public final String toString() {
            return StringUtils.finish(new StringBuilder("Phase(id=").append(this.id).append(", name="), this.name, ")");
        }
    }
}
