/*
 * Builds the ShopDetailQuery GraphQL operation for one shop, identified by the integer shopId
 * variable. The query text pulls shop fields through the GqlShopFragment fragment, plus the shop's
 * brand and that brand's yearRoundOffer. EDirectoryAdapter7 reads the reply into Data, EDirectory,
 * ExploreShop, then Detail, which holds the typename, an optional Brand and the parsed
 * GqlShopFragment. Each holder has value-based equals, hashCode and toString. Nullable parts such
 * as brand, yearRoundOffer and several offer fields get null checks, while other fields are
 * dereferenced directly.
 */
package app.graphql;

import app.collections.CollectionHashUtils;
import app.events.EventTypeNames;
import app.gql.input.RedirectType;
import app.graphql.adapter2.EDirectoryAdapter7;
import app.hashing.HashUtils;
import app.shop.GqlShopFragment;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ShopDetailQuery implements Query<ShopDetailQuery.Data> {
  /**
   * The only variable. Equality and hashing use it alone, so two queries for the same shop are
   * interchangeable.
   */
  public final int shopId;

  public ShopDetailQuery(int shopId) {
    this.shopId = shopId;
  }

  @Override
  public final String name() {
    return "ShopDetailQuery";
  }

  @Override
  public final Adapter adapter() {
    return Adapters.obj(EDirectoryAdapter7.INSTANCE, false);
  }

  @Override
  public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    writer.name("shopId");
    // The int is boxed with Integer.valueOf because Adapters.IntAdapter works on Integer values.
    // The name "shopId" must match $shopId in document().
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(shopId));
  }

  @Override
  public final String id() {
    // Constant id string returned with the operation. Nothing here computes it from document(), so
    // query edits do not change it.
    return "d21c0bca32f6ff3e291526f2fde515e162fb7807290619e4e15fd6063d2b2d18";
  }

  @Override
  public final String document() {
    // The fragment definition follows the main query in the same string. __typename is requested
    // next to the fragment spread and ends up in Detail.typename, while the fragment's fields end
    // up in Detail.gqlShopFragment.
    return "query ShopDetailQuery($shopId: Int!) { eDirectory { exploreShop { detail(shopId: $shopId) { __typename ...GqlShopFragment brand { id name yearRoundOffer { id thumbnailUrl imageSet title content redirectLink startDateTime endDateTime redirectType } } } } } }  fragment GqlShopFragment on GqlShop { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories eatEasyRestaurantId priorityFoodQueue floor { name phase { id name eatEasyApiDomain maximsApiDomain foodGuruApiDomain } } mall { id name logoUrl } ticketType isAbleToEarnPoint isJoinWelmeVo jdShopId }";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShopDetailQuery)) {
      return false;
    }
    ShopDetailQuery other = (ShopDetailQuery) o;
    return shopId == other.shopId;
  }

  @Override
  public final int hashCode() {
    // Uses shopId itself as the hash, so a query for shop 42 hashes to 42.
    return shopId;
  }

  @Override
  public final String toString() {
    // The opening text is built first, then shopId and the closing ")" are passed to
    // EventTypeNames.appendAndClose.
    return EventTypeNames.appendAndClose(new StringBuilder("ShopDetailQuery(shopId="), shopId, ")");
  }

  public static final class Data implements Operation.Data {
    public final EDirectory eDirectory;

    public Data(EDirectory eDirectory) {
      this.eDirectory = eDirectory;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopDetailQuery.Data)) {
        return false;
      }
      ShopDetailQuery.Data other = (ShopDetailQuery.Data) o;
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
    public final ExploreShop exploreShop;

    public EDirectory(ExploreShop exploreShop) {
      this.exploreShop = exploreShop;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopDetailQuery.EDirectory)) {
        return false;
      }
      ShopDetailQuery.EDirectory other = (ShopDetailQuery.EDirectory) o;
      if (!Intrinsics.areEqual(exploreShop, other.exploreShop)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hashes exploreShop.detail directly instead of calling exploreShop.hashCode(). The value is
      // the same, since ExploreShop.hashCode returns detail.hashCode(). Both exploreShop and
      // detail must be non-null.
      return exploreShop.detail.hashCode();
    }

    @Override
    public final String toString() {
      return "EDirectory(exploreShop=" + exploreShop + ")";
    }
  }

  public static final class ExploreShop {
    public final Detail detail;

    public ExploreShop(Detail detail) {
      this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopDetailQuery.ExploreShop)) {
        return false;
      }
      ShopDetailQuery.ExploreShop other = (ShopDetailQuery.ExploreShop) o;
      if (!Intrinsics.areEqual(detail, other.detail)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return detail.hashCode();
    }

    @Override
    public final String toString() {
      return "ExploreShop(detail=" + detail + ")";
    }
  }

  public static final class Detail {
    /**
     * Holds the __typename field from the reply; toString labels it "__typename" to match the
     * query text.
     */
    public final String typename;

    public final Brand brand;

    public final GqlShopFragment gqlShopFragment;

    public Detail(String typename, Brand brand, GqlShopFragment gqlShopFragment) {
      this.typename = typename;
      this.brand = brand;
      this.gqlShopFragment = gqlShopFragment;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopDetailQuery.Detail)) {
        return false;
      }
      ShopDetailQuery.Detail other = (ShopDetailQuery.Detail) o;
      String otherTypename = other.typename;
      if (!Intrinsics.areEqual(typename, otherTypename)) {
        return false;
      }
      if (!Intrinsics.areEqual(brand, other.brand)) {
        return false;
      }
      if (!Intrinsics.areEqual(gqlShopFragment, other.gqlShopFragment)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int h1 = typename.hashCode() * 31;
      var b1 = brand;
      // brand is optional, so a null brand contributes 0. For typename hash T, no brand and
      // fragment hash F, the result is (T*31+0)*31+F; for example, T=2 and F=5 give 62*31+5=1927.
      int h2 = (h1 + (b1 == null ? 0 : b1.hashCode())) * 31;
      return gqlShopFragment.hashCode() + h2;
    }

    @Override
    public final String toString() {
      return "Detail(__typename="
              + typename
              + ", brand="
              + brand
              + ", gqlShopFragment="
              + gqlShopFragment
              + ")";
    }
  }

  public static final class Brand {
    public final int id;

    public final String name;

    /**
     * May be null; Brand's equals and hashCode both handle that.
     */
    public final YearRoundOffer yearRoundOffer;

    public Brand(int id, String name, ShopDetailQuery.YearRoundOffer yearRoundOffer) {
      this.id = id;
      this.name = name;
      this.yearRoundOffer = yearRoundOffer;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopDetailQuery.Brand)) {
        return false;
      }
      ShopDetailQuery.Brand other = (ShopDetailQuery.Brand) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(yearRoundOffer, other.yearRoundOffer)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Passes id*31, name and 31 to HashUtils.addStringHash. A null yearRoundOffer adds 0 to that
      // result.
      int nameHash = HashUtils.addStringHash(id * 31, name, 31);
      var offer = yearRoundOffer;
      return nameHash + (offer == null ? 0 : offer.hashCode());
    }

    @Override
    public final String toString() {
      return "Brand(id=" + id + ", name=" + name + ", yearRoundOffer=" + yearRoundOffer + ")";
    }
  }

  public static final class YearRoundOffer {
    public final int id;

    public final String thumbnailUrl;

    /**
     * Raw ArrayList, so its elements are untyped for readers.
     */
    public final java.util.ArrayList imageSet;

    public final String title;

    public final String content;

    public final String redirectLink;

    public final Long startDateTime;

    public final Long endDateTime;

    public final RedirectType redirectType;

    public YearRoundOffer(
            int id,
            String thumbnailUrl,
            java.util.ArrayList imageSet,
            String title,
            String content,
            String redirectLink,
            Long startDateTime,
            Long endDateTime,
            RedirectType redirectType) {
      this.id = id;
      this.thumbnailUrl = thumbnailUrl;
      this.imageSet = imageSet;
      this.title = title;
      this.content = content;
      this.redirectLink = redirectLink;
      this.startDateTime = startDateTime;
      this.endDateTime = endDateTime;
      this.redirectType = redirectType;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShopDetailQuery.YearRoundOffer)) {
        return false;
      }
      ShopDetailQuery.YearRoundOffer other = (ShopDetailQuery.YearRoundOffer) o;
      int otherId = other.id;
      if (id != otherId) {
        return false;
      }
      // thumbnailUrl, imageSet and title are compared by calling equals on this side's values, so
      // they must be non-null here. content, redirectLink and the two timestamps go through
      // null-safe Intrinsics.areEqual.
      if (!thumbnailUrl.equals(other.thumbnailUrl)) {
        return false;
      }
      if (!imageSet.equals(other.imageSet)) {
        return false;
      }
      if (!title.equals(other.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(content, other.content)) {
        return false;
      }
      if (!Intrinsics.areEqual(redirectLink, other.redirectLink)) {
        return false;
      }
      if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) {
        return false;
      }
      if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) {
        return false;
      }
      // redirectType is compared with ==, so it matches only the same RedirectType instance.
      return redirectType == other.redirectType;
    }

    @Override
    public final int hashCode() {
      int h1 = HashUtils.addStringHash(id * 31, thumbnailUrl, 31);
      // The running hash covers id, thumbnailUrl, imageSet and title through the HashUtils and
      // CollectionHashUtils helpers. Each later nullable field adds 0 when null, and the sum is
      // multiplied by 31 before the next field.
      int h2 = HashUtils.addStringHash(CollectionHashUtils.addListHash(imageSet, h1, 31), title, 31);
      var c1 = content;
      h2 = (h2 + (c1 == null ? 0 : c1.hashCode())) * 31;
      var l1 = redirectLink;
      h2 = (h2 + (l1 == null ? 0 : l1.hashCode())) * 31;
      Long start = startDateTime;
      h2 = (h2 + (start == null ? 0 : start.hashCode())) * 31;
      Long end = endDateTime;
      // Unlike the earlier steps, redirectType's hash is added after the final multiply, so it is
      // the only term not scaled by 31. redirectType must be non-null.
      return redirectType.hashCode() + (h2 + (end != null ? end.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
      return "YearRoundOffer(id=" + id + ", thumbnailUrl=" + thumbnailUrl + ", imageSet=" + imageSet + ", title=" + title + ", content=" + content + ", redirectLink=" + redirectLink + ", startDateTime=" + startDateTime + ", endDateTime=" + endDateTime + ", redirectType=" + redirectType + ")";
    }
  }
}
