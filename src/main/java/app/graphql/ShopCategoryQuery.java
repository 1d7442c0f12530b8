/*
 * Builds the ShopCategoryQuery GraphQL operation, which sends one "input" search variable and asks
 * for a page of shop main categories with paging info. serializeVariables writes input through
 * SearchInputAdapter2. EDirectoryHolderAdapter reads the reply into a chain of holders: Data,
 * EDirectory, ExploreCategory, then ShopMainCategory, which pairs a list of items with a PageInfo.
 * Each holder implements equals, hashCode and toString over its fields, and several hashCode
 * methods dereference fields directly, expecting them to be non-null.
 */
package app.graphql;

import app.bundle.BundleHelper;
import app.gql.input.CategoryType;
import app.gql.input.GqlEDirectoryCategoryShopMainCategorySearchInput;
import app.graphql.adapter.SearchInputAdapter2;
import app.graphql.adapter2.EDirectoryHolderAdapter;
import app.hashing.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ShopCategoryQuery implements Query<ShopCategoryQuery.Data> {
  /**
   * Sole state of the query. equals compares it with Intrinsics.areEqual, but hashCode calls
   * input.hashCode(), so it must not be null.
   */
  public final GqlEDirectoryCategoryShopMainCategorySearchInput input;

  public ShopCategoryQuery(GqlEDirectoryCategoryShopMainCategorySearchInput input) {
    this.input = input;
  }

  @Override
  public final String name() {
    return "ShopCategoryQuery";
  }

  @Override
  public final Adapter adapter() {
    return Adapters.obj(EDirectoryHolderAdapter.INSTANCE, false);
  }

  @Override
  public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Must match $input in document(); the variable is bound by this name.
    writer.name("input");
    Adapters.obj(SearchInputAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, input);
  }

  @Override
  public final String id() {
    // Constant id string returned with the operation. Nothing here derives it from document(), so
    // editing the query text leaves it as is.
    return "a51f325a5d855fecd1f17f719f6670fc96d47b424af1d59083ee4cbb9c0c9fb7";
  }

  @Override
  public final String document() {
    // The selection nests eDirectory, exploreCategory and shopMainCategory, mirroring the Data,
    // EDirectory, ExploreCategory and ShopMainCategory classes. Items select id, name and type,
    // matching Item's fields.
    return "query ShopCategoryQuery($input: GqlEDirectoryCategoryShopMainCategorySearchInput!) { eDirectory { exploreCategory { shopMainCategory(input: $input) { items { id name type } pageInfo { hasNextPage hasPreviousPage totalCount } } } } }";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShopCategoryQuery)) {
      return false;
    }
    ShopCategoryQuery other = (ShopCategoryQuery) o;
    if (!Intrinsics.areEqual(input, other.input)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return input.hashCode();
  }

  @Override
  public final String toString() {
    return "ShopCategoryQuery(input=" + input + ")";
  }

  public static final class Data implements Operation.Data {
    public final ShopCategoryQuery.EDirectory eDirectory;

    public Data(ShopCategoryQuery.EDirectory eDirectory) {
      this.eDirectory = eDirectory;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopCategoryQuery.Data)) {
        return false;
      }
      ShopCategoryQuery.Data other = (ShopCategoryQuery.Data) o;
      if (!Intrinsics.areEqual(eDirectory, other.eDirectory)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return eDirectory.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(eDirectory=" + eDirectory + ")";
    }
  }

  public static final class EDirectory {
    public final ShopCategoryQuery.ExploreCategory exploreCategory;

    public EDirectory(ShopCategoryQuery.ExploreCategory exploreCategory) {
      this.exploreCategory = exploreCategory;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopCategoryQuery.EDirectory)) {
        return false;
      }
      ShopCategoryQuery.EDirectory other = (ShopCategoryQuery.EDirectory) o;
      if (!Intrinsics.areEqual(exploreCategory, other.exploreCategory)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return exploreCategory.hashCode();
    }

    @Override
    public final String toString() {
      return "EDirectory(exploreCategory=" + exploreCategory + ")";
    }
  }

  public static final class ExploreCategory {
    public final ShopCategoryQuery.ShopMainCategory shopMainCategory;

    public ExploreCategory(ShopCategoryQuery.ShopMainCategory shopMainCategory) {
      this.shopMainCategory = shopMainCategory;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopCategoryQuery.ExploreCategory)) {
        return false;
      }
      ShopCategoryQuery.ExploreCategory other = (ShopCategoryQuery.ExploreCategory) o;
      if (!Intrinsics.areEqual(shopMainCategory, other.shopMainCategory)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return shopMainCategory.hashCode();
    }

    @Override
    public final String toString() {
      return "ExploreCategory(shopMainCategory=" + shopMainCategory + ")";
    }
  }

  public static final class ShopMainCategory {
    /**
     * Raw ArrayList with no element type, so elements come back as Object and any reader must cast
     * them.
     */
    public final java.util.ArrayList items;

    public final ShopCategoryQuery.PageInfo pageInfo;

    public ShopMainCategory(java.util.ArrayList items, ShopCategoryQuery.PageInfo pageInfo) {
      this.items = items;
      this.pageInfo = pageInfo;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopCategoryQuery.ShopMainCategory)) {
        return false;
      }
      ShopCategoryQuery.ShopMainCategory other = (ShopCategoryQuery.ShopMainCategory) o;
      java.util.ArrayList otherItems = other.items;
      // Calls items.equals and pageInfo.equals directly, so this side must hold non-null values.
      // The other side may hold null and then simply fails to match.
      if (!items.equals(otherItems)) {
        return false;
      }
      if (!pageInfo.equals(other.pageInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // The items hash is multiplied by 31, then the pageInfo hash is added. An empty list
      // contributes 1*31=31, since the hash of an empty List is 1.
      int h1 = items.hashCode() * 31;
      return pageInfo.hashCode() + h1;
    }

    @Override
    public final String toString() {
      return "ShopMainCategory(items=" + items + ", pageInfo=" + pageInfo + ")";
    }
  }

  public static final class Item {
    public final int id;

    public final String name;

    public final CategoryType type;

    public Item(int id, String name, CategoryType type) {
      this.id = id;
      this.name = name;
      this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopCategoryQuery.Item)) {
        return false;
      }
      ShopCategoryQuery.Item other = (ShopCategoryQuery.Item) o;
      int otherId = other.id;
      // id is compared first as an int, then name with null-safe Intrinsics.areEqual, then type
      // with ==. Types therefore match only when they are the same CategoryType instance.
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }
      return type == other.type;
    }

    @Override
    public final int hashCode() {
      // Passes id*31, name and 31 to HashUtils.addStringHash, then adds type.hashCode() to the
      // result. type must be non-null here, even though equals accepts null.
      int h1 = HashUtils.addStringHash(id * 31, name, 31);
      return type.hashCode() + h1;
    }

    @Override
    public final String toString() {
      return "Item(id=" + id + ", name=" + name + ", type=" + type + ")";
    }
  }

  public static final class PageInfo {
    public final boolean hasNextPage;

    public final boolean hasPreviousPage;

    /**
     * Boxed and nullable, unlike the two boolean flags; equals and hashCode both handle null
     * explicitly.
     */
    public final Integer totalCount;

    public PageInfo(boolean hasNextPage, boolean hasPreviousPage, Integer totalCount) {
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopCategoryQuery.PageInfo)) {
        return false;
      }
      ShopCategoryQuery.PageInfo other = (ShopCategoryQuery.PageInfo) o;
      boolean otherHasNextPage = other.hasNextPage;
      if (hasNextPage != otherHasNextPage) {
        return false;
      }
      if (hasPreviousPage != other.hasPreviousPage) {
        return false;
      }
      if (!Intrinsics.areEqual(totalCount, other.totalCount)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For hasNextPage
      // true, hasPreviousPage false and totalCount 10, the steps give 1231, then
      // 1231*31+1237=39398, then 39398*31=1221338, then +10 for 1221348. A null totalCount adds 0.
      int h1 = (hasNextPage ? 1231 : 1237);
      h1 = h1 * 31 + (hasPreviousPage ? 1231 : 1237);
      h1 = h1 * 31;
      var count = totalCount;
      return h1 + (count == null ? 0 : count.hashCode());
    }

    @Override
    public final String toString() {
      // Fields are appended in declaration order. The last value, totalCount, goes with the
      // closing ")" to BundleHelper.appendAndClose.
      return BundleHelper.appendAndClose(new StringBuilder("PageInfo(hasNextPage=").append(hasNextPage).append(", hasPreviousPage=").append(hasPreviousPage).append(", totalCount="), totalCount, ")");
    }
  }
}
