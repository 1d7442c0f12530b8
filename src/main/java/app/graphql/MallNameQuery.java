/*
 * Describes a GraphQL query that looks up one mall by its integer id and returns that mall's id
 * and name. The id set at construction is written as the $mallId variable. The response is decoded
 * through adapter() into Data, which nests EDirectory, ExploreMall and Detail one inside another,
 * mirroring eDirectory.exploreMall.detail in the query text. Equality and hashing of the query
 * itself depend only on mallId.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.EDirectoryAdapter2;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per mall id; two queries for the same id are equal and hash alike.
 */
public final class MallNameQuery implements Query<MallNameQuery.Data> {

    /**
     * The mall to look up. It is the only variable and the only input to equals and hashCode.
     */
    public final int mallId;

    public MallNameQuery(int mallId) {
        this.mallId = mallId;
    }

    @Override
    public String name() {
        return "MallNameQuery";
    }

    @Override
    public String id() {
        return "559548ffb57f672573eea7f45646524f56424b0e20e7d0d2d895a814ee896866";
    }

    @Override
    public ObjectAdapter adapter() {
        // EDirectoryAdapter2 builds the nested Data tree from the response, with the buffered flag
        // set to false.
        return Adapters.obj(EDirectoryAdapter2.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        writer.name("mallId");
        // The int is boxed and written through Apollo's IntAdapter as a JSON number under the key
        // that matches $mallId.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(this.mallId));
    }

    @Override
    public String document() {
        // The selection nests three levels above detail, and each level is one nested class below,
        // so changing the nesting means changing those classes as well.
        return "query MallNameQuery($mallId: Int!) { eDirectory { exploreMall { detail(mallId: $mallId) { id name } } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // mallId is a primitive int, so == compares the values directly.
        if (!(obj instanceof MallNameQuery) || this.mallId != ((MallNameQuery) obj).mallId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so a query for mall 42 hashes to 42.
        return this.mallId;
    }

    @Override
    public String toString() {
        return "MallNameQuery(mallId=" + this.mallId + ")";
    }

    public static final class Data implements Query.Data {

        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual tolerates null, so two Data objects with null eDirectory compare
            // as equal.
            if (!(obj instanceof Data) || !Intrinsics.areEqual(this.eDirectory, ((Data) obj).eDirectory)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.eDirectory.hashCode();
        }

        @Override
        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }
    public static final class EDirectory {

        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory) || !Intrinsics.areEqual(this.exploreMall, ((EDirectory) obj).exploreMall)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Skips one level by hashing exploreMall.detail directly; ExploreMall.hashCode returns
            // the same value, so the result matches hashing exploreMall.
            return this.exploreMall.detail.hashCode();
        }

        @Override
        public String toString() {
            return "EDirectory(exploreMall=" + this.exploreMall + ")";
        }
    }

    public static final class ExploreMall {

        public final Detail detail;

        public ExploreMall(Detail detail) {
            this.detail = detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreMall) || !Intrinsics.areEqual(this.detail, ((ExploreMall) obj).detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public String toString() {
            return "ExploreMall(detail=" + this.detail + ")";
        }
    }

    /**
     * The leaf of the response: the mall's numeric id and its name.
     */
    public static final class Detail {

        public final int id;

        public final String name;

        public Detail(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) obj;
            if (this.id != detail.id) {
                return false;
            }
            // name is compared with the null-tolerant Intrinsics.areEqual, after the cheaper int
            // check.
            return Intrinsics.areEqual(this.name, detail.name);
        }

        @Override
        public int hashCode() {
            // 31 times the id plus the name's hash: for id 3 that is 93 plus name.hashCode(). This
            // method reads name directly.
            return this.name.hashCode() + (this.id * 31);
        }

        @Override
        public String toString() {
            // Builds the text with a StringBuilder and gives the same Detail(id=..., name=...)
            // form the other toString methods produce by concatenation.
            StringBuilder sb = new StringBuilder("Detail(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(")");
            return sb.toString();
        }
    }
}
