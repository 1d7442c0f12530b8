/*
 * Describes a GraphQL query for one shop's detail, keyed by a shop id. c() writes shopId as the
 * $shopId variable. The reply is read through EDirectoryDataWrapperAdapter into Data, EDirectory,
 * ExploreShop and Detail, with Mall nested inside Detail, following the selection set in e() level
 * by level. The query is equal to another, and hashes, by the shop id alone.
 */
package app.graphql;

import java.io.IOException;

import event.EventTypeNames;
import hash.HashUtils;
import app.graphql.adapter2.EDirectoryDataWrapperAdapter;

public final class ShopRestaurantDetailQuery implements i4.s_2<ShopRestaurantDetailQuery.Data> {
    /**
     * Primitive int, so the Int! variable is always present; it is the query's only state.
     */
    public final int shopId;

    public ShopRestaurantDetailQuery(int shopId) {
        this.shopId = shopId;
    }

    // Operation name.
    @Override
    public String a() {
        return "ShopRestaurantDetailQuery";
    }

    // Adapter for the response data.
    @Override
    public i4.p_2 b() {
        return i4.c_2.b(EDirectoryDataWrapperAdapter.INSTANCE, false);
    }

    // Writes the query variables.
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // "shopId" matches $shopId in the document; the int value is written right after it.
        writer.E0("shopId");
        i4.c_2.b.a(writer, customScalarAdapters, this.shopId);
    }

    // Hash identifying the operation.
    @Override
    public String d() {
        return "19d7e6c62e704b7584ff23632c4b8ab72cd64d0ae5e7b3f0f9c081d6edf65215";
    }

    // GraphQL document of the operation.
    @Override
    public String e() {
        // Each name in this selection set has a field of the same name in Detail or Mall, so
        // adding a field here needs a matching field there.
        return "query ShopRestaurantDetailQuery($shopId: Int!) { eDirectory { exploreShop { detail(shopId: $shopId) { id name logoImgUrl jdShopId mall { name id } } } } }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two queries for the same shop id are equal; no other state takes part.
        return (other instanceof ShopRestaurantDetailQuery) && this.shopId == ((ShopRestaurantDetailQuery) other).shopId;
    }

    public int hashCode() {
        // The shop id itself is the hash, so id 42 hashes to 42 and equal ids give equal hashes.
        return this.shopId;
    }

    public String toString() {
        return EventTypeNames.appendAndBuild(new StringBuilder("ShopRestaurantDetailQuery(shopId="), this.shopId, ")");
    }

    /**
     * Top level of the decoded reply, holding the eDirectory branch.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return sf.l_2.a(this.eDirectory, data.eDirectory);
        }

        public int hashCode() {
            return this.eDirectory.hashCode();
        }

        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    /**
     * Built from the mall { name id } part of the request.
     */
    public static final class Mall {
        public final int id;
        public final String name;

        /**
         * Takes name before id, unlike Detail, whose constructor starts with the id.
         */
        public Mall(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Mall)) {
                return false;
            }
            Mall mall = (Mall) other;
            return sf.l_2.a(this.name, mall.name) && this.id == mall.id;
        }

        public int hashCode() {
            // The name's hash times 31 plus the id; a name "A" (hash 65) with id 3 gives 65 * 31 +
            // 3 = 2018.
            return this.name.hashCode() * 31 + this.id;
        }

        public String toString() {
            return "Mall(name=" + this.name + ", id=" + this.id + ")";
        }
    }

    /**
     * Middle level matching eDirectory, holding the exploreShop branch.
     */
    public static final class EDirectory {
        public final ExploreShop exploreShop;

        public EDirectory(ExploreShop exploreShop) {
            this.exploreShop = exploreShop;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EDirectory)) {
                return false;
            }
            EDirectory eDirectory = (EDirectory) other;
            return sf.l_2.a(this.exploreShop, eDirectory.exploreShop);
        }

        public int hashCode() {
            return this.exploreShop.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreShop=" + this.exploreShop + ")";
        }
    }

    /**
     * Level matching exploreShop, holding the shop detail.
     */
    public static final class ExploreShop {
        public final Detail detail;

        public ExploreShop(Detail detail) {
            this.detail = detail;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExploreShop)) {
                return false;
            }
            ExploreShop exploreShop = (ExploreShop) other;
            return sf.l_2.a(this.detail, exploreShop.detail);
        }

        public int hashCode() {
            return this.detail.hashCode();
        }

        public String toString() {
            return "ExploreShop(detail=" + this.detail + ")";
        }
    }

    /**
     * Leaf object of the reply; id is a primitive, while name, logoImgUrl, jdShopId and mall are
     * references.
     */
    public static final class Detail {
        public final int id;
        public final String jdShopId;
        public final String logoImgUrl;
        public final Mall mall;
        public final String name;

        /**
         * Parameter order id, name, logoImgUrl, jdShopId, mall matches the order of the selection
         * set.
         */
        public Detail(int id, String name, String logoImgUrl, String jdShopId, Mall mall) {
            this.id = id;
            this.name = name;
            this.logoImgUrl = logoImgUrl;
            this.jdShopId = jdShopId;
            this.mall = mall;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) other;
            // The id is compared first as a primitive check, then each reference field through
            // sf.l_2.a.
            return this.id == detail.id && sf.l_2.a(this.name, detail.name) && sf.l_2.a(this.logoImgUrl, detail.logoImgUrl) && sf.l_2.a(this.jdShopId, detail.jdShopId) && sf.l_2.a(this.mall, detail.mall);
        }

        public int hashCode() {
            // Passes id times 31 through HashUtils.combineHash with name and then with logoImgUrl.
            // It adds jdShopId's hash, or 0 when that is null, multiplies by 31 and adds the
            // mall's hash.
            return this.mall.hashCode() + ((HashUtils.combineHash(HashUtils.combineHash(this.id * 31, this.name, 31), this.logoImgUrl, 31) + (this.jdShopId == null ? 0 : this.jdShopId.hashCode())) * 31);
        }

        public String toString() {
            return "Detail(id=" + this.id + ", name=" + this.name + ", logoImgUrl=" + this.logoImgUrl + ", jdShopId=" + this.jdShopId + ", mall=" + this.mall + ")";
        }
    }
}
