/*
 * Builds a GraphQL query that fetches a mall's id, name, loyalty-program flag and logo URL for a
 * given mall id, and holds the typed reply. mallId is the only state: c() writes it as $mallId,
 * e() holds the matching document, and b() pairs the query with EDirectoryResponseAdapter for the
 * reply. The reply nests Data → EDirectory → ExploreMall → Detail, each compared and hashed by
 * value. The nesting mirrors MallPhaseQuery up to Detail, but each file declares its own nested
 * classes, so their Detail types are not interchangeable.
 */
package app.graphql;

import app.graphql.adapter2.EDirectoryResponseAdapter;
import app.util.EventTypeNames;
import app.util.HashUtils;
import app.util.StringUtils;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class MallSimpleDetailQuery implements i4.s_2<MallSimpleDetailQuery.Data> {
    public final int mallId;

    public MallSimpleDetailQuery(int i) {
        this.mallId = i;
    }

    // Operation name
    public final String a() {
        return "MallSimpleDetailQuery";
    }

    // Adapter for the response data
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryResponseAdapter.INSTANCE, false);
    }

    // Writes the operation variables; mallId goes through the Int adapter
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This key must match the $mallId variable declared as Int! in e().
        jsonWriter.E0("mallId");
        i4.c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(this.mallId));
    }

    // Operation id (hash of the document)
    public final String d() {
        return "01d4077874dbb7af3aff0ac14b6fe9e7d20b7bd6521204b23f7dfcfeb672aecf";
    }

    // Operation document
    public final String e() {
        // The selection lists id, name, underLoyaltyProgram and logoUrl, but the Detail
        // constructor takes logoUrl before underLoyaltyProgram.
        return "query MallSimpleDetailQuery($mallId: Int!) { eDirectory { exploreMall { detail(mallId: $mallId) { id name underLoyaltyProgram logoUrl } } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallSimpleDetailQuery)) {
            return false;
        }
        return this.mallId == ((MallSimpleDetailQuery) obj).mallId;
    }

    public final int hashCode() {
        // Agrees with equals, which compares only mallId; Integer.hashCode of 7 is 7.
        return Integer.hashCode(this.mallId);
    }

    public final String toString() {
        return EventTypeNames.finish(new StringBuilder("MallSimpleDetailQuery(mallId="), this.mallId, ")");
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
        public final String logoUrl;
        public final String name;
        public final boolean underLoyaltyProgram;

        /**
         * Argument order is (id, name, logoUrl, underLoyaltyProgram): str2 is the logo URL even
         * though the fields are assigned in a different order, so callers must pass the URL third
         * and the flag last.
         */
        public Detail(int i, String str, String str2, boolean z) {
            this.id = i;
            this.name = str;
            this.underLoyaltyProgram = z;
            this.logoUrl = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            // All four fields must match; the strings compare through Intrinsics.areEqual, so two
            // nulls count as equal.
            if (this.id != detail.id || !Intrinsics.areEqual((Object) this.name, (Object) detail.name) || this.underLoyaltyProgram != detail.underLoyaltyProgram || !Intrinsics.areEqual((Object) this.logoUrl, (Object) detail.logoUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; that bit is
            // added to the combined id and name term, the sum is multiplied by 31, and logoUrl's
            // hash is added, so a null logoUrl throws NullPointerException.
            return this.logoUrl.hashCode() + ((HashUtils.combine(Integer.hashCode(this.id) * 31, this.name, 31) + (this.underLoyaltyProgram ? 1231 : 1237)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Detail(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", underLoyaltyProgram=");
            sb.append(this.underLoyaltyProgram);
            sb.append(", logoUrl=");
            return StringUtils.finish(sb, this.logoUrl, ")");
        }
    }
}
