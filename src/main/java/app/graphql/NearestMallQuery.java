/*
 * Defines the GraphQL operation that asks for the id of the mall nearest a given position, plus
 * the small value classes typed as its Data. Longitude and latitude are kept as Strings, and each
 * is passed to l_2.f at construction. c() passes them out under the names the query text declares.
 * The response is the chain Data, EDirectory, ExploreMall, NearestMall, ending in one int mallId,
 * and every link compares by value.
 */
package app.graphql;

import app.graphql.adapter2.EDirectoryDataAdapter5;
import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import java.io.IOException;
import sf.l_2;

/**
 * Two queries are equal when both coordinate strings match as text, so "1.0" and "1.00" count as
 * different queries.
 */
public final class NearestMallQuery implements s_2<NearestMallQuery.Data> {
    public final String longitude;
    public final String latitude;

    public NearestMallQuery(String longitude, String latitude) {
        // Each coordinate is passed to l_2.f with its parameter name before any field is assigned.
        l_2.f(longitude, "longitude");
        l_2.f(latitude, "latitude");

        this.longitude  = longitude;
        this.latitude   = latitude;
    }

    @Override
    public String a() {
        // Returns the operation name declared in the query text, which differs from the class
        // name.
        return "NearestMall";
    }

    @Override
    public String d() {
        return "780a6d8a644a7ed38b819ed454e2d84656e61c6257fe3d50b4a1b4f2da2dc4f0";
    }

    @Override
    public String e() {
        // Both coordinates are declared String!, so they travel as text rather than as numbers.
        return "query NearestMall($longitude: String!, $latitude: String!) { eDirectory { exploreMall { nearestMall(longitude: $longitude, latitude: $latitude) { mallId } } } }";
    }

    @Override
    public p_2 b() {
        return c_2.b(EDirectoryDataAdapter5.INSTANCE, false);
    }

    @Override
    public void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        // Each name goes through E0 before its value, matching the $-variables in e(); the String
        // values use c_2.a.a where the int query uses c_2.b.a.
        writer.E0("longitude");
        c_2.a.a(writer, customScalarAdapters, longitude);

        writer.E0("latitude");
        c_2.a.a(writer, customScalarAdapters, latitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof NearestMallQuery))
            return false;

        NearestMallQuery other = (NearestMallQuery) o;
        return l_2.a(longitude, other.longitude) && l_2.a(latitude, other.latitude);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both strings directly, so both fields must be non-null.
        int result = longitude.hashCode();
        result = 31 * result + latitude.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NearestMallQuery(longitude=" + longitude + ", latitude=" + latitude + ")";
    }

    public static final class Data implements q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof Data))
                return false;

            Data other = (Data) o;
            return l_2.a(eDirectory, other.eDirectory);
        }

        @Override
        public int hashCode() {
            return eDirectory.hashCode();
        }

        @Override
        public String toString() {
            return "Data(eDirectory=" + eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof EDirectory))
                return false;

            EDirectory other = (EDirectory) o;
            return l_2.a(exploreMall, other.exploreMall);
        }

        @Override
        public int hashCode() {
            // Returns mallId directly. That equals exploreMall.hashCode(), because ExploreMall and
            // NearestMall both hash to it; for mallId 42, EDirectory, ExploreMall, NearestMall and
            // Data all hash to 42.
            return exploreMall.nearestMall.mallId;
        }

        @Override
        public String toString() {
            return "EDirectory(exploreMall=" + exploreMall + ")";
        }
    }

    public static final class ExploreMall {
        public final NearestMall nearestMall;

        public ExploreMall(NearestMall nearestMall) {
            this.nearestMall = nearestMall;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof ExploreMall))
                return false;

            ExploreMall other = (ExploreMall) o;
            return l_2.a(nearestMall, other.nearestMall);
        }

        @Override
        public int hashCode() {
            return nearestMall.hashCode();
        }

        @Override
        public String toString() {
            return "ExploreMall(nearestMall=" + nearestMall + ")";
        }
    }

    /**
     * Leaf of the response, holding the single id the query selects.
     */
    public static final class NearestMall {
        public final int mallId;
        public NearestMall(int mallId) {
            this.mallId = mallId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (!(o instanceof NearestMall))
                return false;

            NearestMall other = (NearestMall) o;
            return mallId == other.mallId;
        }

        @Override
        public int hashCode() {
            return mallId;
        }

        @Override
        public String toString() {
            return "NearestMall(mallId=" + mallId + ")";
        }
    }
}
