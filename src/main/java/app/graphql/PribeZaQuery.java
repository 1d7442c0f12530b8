/*
 * Describes one GraphQL read of a mall directory: a query object that carries a mall id, the query
 * text, the code that writes its variables, and the typed tree the reply is held in. A caller
 * builds PribeZaQuery with a mall id. c() writes that id, plus a fixed maxSize of 30, under the
 * variable names declared in the document that e() returns, and b() returns the i4.p_2 built
 * around EDirectoryAdapter13. The reply sits in Data. Its EDirectory splits into two news lists, a
 * page of featured shops, and the mall's detail with its phases and floors. Every type here is
 * final with only final fields, and each defines equality, hashing and a printable form over its
 * fields.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.gql.input.BannerRedirectionType;
import app.gql.input.EnumCode;
import app.gql.input.MallNewsType;
import app.graphql.adapter2.EDirectoryAdapter13;

/**
 * Holds only the mall id; maxSize is never stored, so two instances for the same mall have
 * identical variables, equality and hash.
 */
public final class PribeZaQuery implements i4.s_2<PribeZaQuery.Data> {

  /**
   * Sent as $mallId, which the document uses four times: both mallNews selections, the searchV2
   * input and detail(mallId). Changing this one value therefore moves all three sections of the
   * reply to another mall.
   */
  public final int mallId;

  public PribeZaQuery(int mallId) {
    this.mallId = mallId;
  }

  // Operation name
  @Override
  public String a() {
    // Must match the name after "query" in the document from e(); if one is renamed, the other has
    // to be renamed too.
    return "PribeZaQuery";
  }

  // Operation id (hash of the document)
  @Override
  public String d() {
    return "4143e1b0d405f567699a529013d8d828858c1675adaa87414b9cc4269cd4f885";
  }

  // Operation document
  @Override
  public String e() {
    // The two mallNews selections are aliased so one request returns both lists. They differ only
    // in isFeaturedOnly and in the extra featuredThumbnailUrl, which is why MallNew and
    // FeaturedMallNew are separate classes. The searchV2 offset 0 and limit 999 are written into
    // the text rather than passed as variables, so one call can return at most 999 shops, and
    // pageInfo tells whether more remain. Each selected field has a matching field in the nested
    // classes, so adding or dropping a field here means changing the class too.
    return "query PribeZaQuery($mallId: Int!, $maxSize: Int!) { eDirectory { exploreNews { mallNews: mallNews(mallId: $mallId, maxSize: $maxSize, isFeaturedOnly: false) { id thumbnailUrl title redirectLink redirectionType mallId mallNewsType } featuredMallNews: mallNews(mallId: $mallId, maxSize: $maxSize, isFeaturedOnly: true) { id thumbnailUrl featuredThumbnailUrl title redirectLink redirectionType mallId mallNewsType } } exploreShop { searchV2(searchInput: { mallId: $mallId isFeatured: true pageRequest: { offset: 0 limit: 999 }  } ) { items { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories floor { phase { name } } isAbleToEarnPoint isJoinWelmeVo jdShopId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } exploreMall { detail(mallId: $mallId) { id name intro address district location openingHours logoUrl imageUrl movieUrl phone latitude longitude websiteUrl email serviceWebsiteUrl facebookUrl instagramUrl weiboUrl underLoyaltyProgram phases { id name contactNumber floors { id name imageUrl isShopCurrent isPhaseDefault } } } } } }";
  }

  // Writes the query variables; maxSize is always 30
  @Override
  public void c(l4.e_2 jsonWriter,
      i4.g_2 customScalarAdapters) throws IOException {
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    // The keys written here must equal the variable names $mallId and $maxSize declared in e(),
    // because the server binds variables by name; a key spelled differently leaves the declared
    // Int! variable without a value.
    jsonWriter.E0("mallId");
    // One int adapter is fetched once and reused for both variables, since both are declared Int!
    // in the document.
    i4.a_2 intAdapter = i4.c_2.b;
    intAdapter.a(jsonWriter, customScalarAdapters, mallId);
    jsonWriter.E0("maxSize");
    // The literal 30 is the only source of maxSize. Both news lists are asked for with the same
    // cap, a caller cannot change it, and hashCode and toString repeat the same 30 so that all
    // three stay consistent.
    intAdapter.a(jsonWriter, customScalarAdapters, 30);
  }

  // Response adapter
  @Override
  public i4.p_2 b() {
    // Wraps the shared EDirectoryAdapter13.INSTANCE with a false flag; nothing is cached on this
    // object, so each call builds the returned value anew.
    return i4.c_2.b(EDirectoryAdapter13.INSTANCE, false);
  }

  @Override
  public boolean equals(Object o) {
    // Same instance: equal without reading any field.
    if (this == o) {
      return true;
    }
    // instanceof is false for null and for any other type, and the class is final, so no subclass
    // can make the comparison one-sided.
    if (!(o instanceof PribeZaQuery)) {
      return false;
    }
    PribeZaQuery that = (PribeZaQuery) o;

    // Only mallId decides equality; maxSize needs no check because every instance writes 30.
    if(! (mallId == that.mallId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = mallId;
    // The constant 30 is mixed in after mallId, so equal ids always give equal hashes. For
    // example, mallId 5 gives 31 * 5 + 30 = 185.
    result = 31 * result + 30;
    return result;
  }

  @Override
  public String toString() {
    // Shows maxSize=30 even though no field holds it, so that logs match what c() actually sends.
    return "PribeZaQuery(mallId=" + mallId + ", maxSize=30)";
  }

  /**
   * Root of the reply tree: a single EDirectory that mirrors the eDirectory block of the document.
   */
  public static final class Data implements i4.q_2.a_2 {

    public final EDirectory eDirectory;

    public Data(EDirectory eDirectory) {
      this.eDirectory = eDirectory;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PribeZaQuery.Data)) {
        return false;
      }
      PribeZaQuery.Data that = (PribeZaQuery.Data) o;

      if(! sf.l_2.a(eDirectory, that.eDirectory)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // eDirectory.hashCode() is called directly, so hashing a Data needs a non-null eDirectory.
      int result = eDirectory.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Data(eDirectory=" + eDirectory + ")";
    }
  }

  /**
   * Groups the three sibling selections of the document (exploreNews, exploreShop, exploreMall),
   * each read into its own type.
   */
  public static final class EDirectory {

    public final ExploreNews exploreNews;

    public final ExploreShop exploreShop;

    public final ExploreMall exploreMall;

    public EDirectory(ExploreNews exploreNews, ExploreShop exploreShop,
        ExploreMall exploreMall) {
      this.exploreNews = exploreNews;
      this.exploreShop = exploreShop;
      this.exploreMall = exploreMall;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof EDirectory)) {
        return false;
      }
      EDirectory that = (EDirectory) o;

      // Fields are compared in declaration order, and the first mismatch returns false without
      // checking the rest.
      if(! sf.l_2.a(exploreNews, that.exploreNews)) {
        return false;
      }
      if(! sf.l_2.a(exploreShop, that.exploreShop)) {
        return false;
      }
      if(! sf.l_2.a(exploreMall, that.exploreMall)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each section's hash is folded in with the multiplier 31 in the same order as equals. All
      // three sections must be non-null, because each one's hashCode is called directly.
      int result = exploreNews.hashCode();
      result = 31 * result + exploreShop.hashCode();
      result = 31 * result + exploreMall.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "EDirectory(exploreNews=" + exploreNews + ", exploreShop=" + exploreShop + ", exploreMall=" + exploreMall + ")";
    }
  }

  /**
   * Holds the two aliased mallNews results separately, even though their items share most fields.
   */
  public static final class ExploreNews {

    /**
     * Filled from the selection with isFeaturedOnly false, requested with maxSize 30.
     */
    public final ArrayList<MallNew> mallNews;

    /**
     * Filled from the selection with isFeaturedOnly true, requested with the same maxSize 30.
     */
    public final ArrayList<FeaturedMallNew> featuredMallNews;

    public ExploreNews(ArrayList<MallNew> mallNews,
        ArrayList<FeaturedMallNew> featuredMallNews) {
      this.mallNews = mallNews;
      this.featuredMallNews = featuredMallNews;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ExploreNews)) {
        return false;
      }
      ExploreNews that = (ExploreNews) o;

      // ArrayList.equals compares element by element in order, so the same news items in a
      // different order make two ExploreNews unequal. Both lists must be non-null, because equals
      // is called on them directly.
      if(! mallNews.equals(that.mallNews)) {
        return false;
      }
      if(! featuredMallNews.equals(that.featuredMallNews)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The list hashes also depend on order, which keeps them consistent with the ordered
      // comparison in equals.
      int result = mallNews.hashCode();
      result = 31 * result + featuredMallNews.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ExploreNews(mallNews=" + mallNews + ", featuredMallNews=" + featuredMallNews + ")";
    }
  }

  /**
   * One entry of the non-featured news list, holding exactly the fields the first mallNews
   * selection asks for.
   */
  public static final class MallNew {

    public final int id;

    public final String thumbnailUrl;

    public final String title;

    public final String redirectLink;

    public final BannerRedirectionType redirectionType;

    public final int mallId;

    public final MallNewsType mallNewsType;

    public MallNew(int id, String thumbnailUrl, String title, String redirectLink,
        BannerRedirectionType redirectionType, int mallId, MallNewsType mallNewsType) {
      this.id = id;
      this.thumbnailUrl = thumbnailUrl;
      this.title = title;
      this.redirectLink = redirectLink;
      this.redirectionType = redirectionType;
      this.mallId = mallId;
      this.mallNewsType = mallNewsType;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MallNew)) {
        return false;
      }
      MallNew that = (MallNew) o;

      // The int id is checked first, before any object comparison.
      if(! (id == that.id)) {
        return false;
      }
      if(! sf.l_2.a(thumbnailUrl, that.thumbnailUrl)) {
        return false;
      }
      if(! sf.l_2.a(title, that.title)) {
        return false;
      }
      if(! sf.l_2.a(redirectLink, that.redirectLink)) {
        return false;
      }
      // redirectionType and mallNewsType are compared with ==, that is, by reference.
      if(! (redirectionType == that.redirectionType)) {
        return false;
      }
      if(! (mallId == that.mallId)) {
        return false;
      }
      if(! (mallNewsType == that.mallNewsType)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Calls hashCode directly on every object field, so hashing needs thumbnailUrl, title,
      // redirectLink, redirectionType and mallNewsType to be non-null.
      int result = id;
      result = 31 * result + thumbnailUrl.hashCode();
      result = 31 * result + title.hashCode();
      result = 31 * result + redirectLink.hashCode();
      result = 31 * result + redirectionType.hashCode();
      result = 31 * result + mallId;
      result = 31 * result + mallNewsType.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "MallNew(id=" + id + ", thumbnailUrl=" + thumbnailUrl + ", title=" + title + ", redirectLink=" + redirectLink + ", redirectionType=" + redirectionType + ", mallId=" + mallId + ", mallNewsType=" + mallNewsType + ")";
    }
  }

  /**
   * One entry of the featured news list: the MallNew fields plus featuredThumbnailUrl, which only
   * the featured selection requests.
   */
  public static final class FeaturedMallNew {

    public final int id;

    public final String thumbnailUrl;

    /**
     * The only string field here whose null hashCode tolerates (see the guard below), so it is the
     * one expected to be absent on some entries.
     */
    public final String featuredThumbnailUrl;

    public final String title;

    public final String redirectLink;

    public final BannerRedirectionType redirectionType;

    public final int mallId;

    public final MallNewsType mallNewsType;

    public FeaturedMallNew(int id, String thumbnailUrl, String featuredThumbnailUrl,
        String title, String redirectLink, BannerRedirectionType redirectionType,
        int mallId, MallNewsType mallNewsType) {
      this.id = id;
      this.thumbnailUrl = thumbnailUrl;
      this.featuredThumbnailUrl = featuredThumbnailUrl;
      this.title = title;
      this.redirectLink = redirectLink;
      this.redirectionType = redirectionType;
      this.mallId = mallId;
      this.mallNewsType = mallNewsType;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FeaturedMallNew)) {
        return false;
      }
      FeaturedMallNew that = (FeaturedMallNew) o;

      if(! (id == that.id)) {
        return false;
      }
      if(! sf.l_2.a(thumbnailUrl, that.thumbnailUrl)) {
        return false;
      }
      if(! sf.l_2.a(featuredThumbnailUrl, that.featuredThumbnailUrl)) {
        return false;
      }
      if(! sf.l_2.a(title, that.title)) {
        return false;
      }
      if(! sf.l_2.a(redirectLink, that.redirectLink)) {
        return false;
      }
      if(! (redirectionType == that.redirectionType)) {
        return false;
      }
      if(! (mallId == that.mallId)) {
        return false;
      }
      if(! (mallNewsType == that.mallNewsType)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = id;
      result = 31 * result + thumbnailUrl.hashCode();
      // A null featuredThumbnailUrl adds 0, so two items that both lack it still hash alike.
      result = 31 * result + (featuredThumbnailUrl == null ? 0 : featuredThumbnailUrl.hashCode());
      result = 31 * result + title.hashCode();
      result = 31 * result + redirectLink.hashCode();
      result = 31 * result + redirectionType.hashCode();
      result = 31 * result + mallId;
      result = 31 * result + mallNewsType.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "FeaturedMallNew(id=" + id + ", thumbnailUrl=" + thumbnailUrl + ", featuredThumbnailUrl=" + featuredThumbnailUrl + ", title=" + title + ", redirectLink=" + redirectLink + ", redirectionType=" + redirectionType + ", mallId=" + mallId + ", mallNewsType=" + mallNewsType + ")";
    }
  }

  /**
   * Wrapper that holds the single searchV2 result of the exploreShop block.
   */
  public static final class ExploreShop {

    public final SearchV2 searchV2;

    public ExploreShop(SearchV2 searchV2) {
      this.searchV2 = searchV2;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ExploreShop)) {
        return false;
      }
      ExploreShop that = (ExploreShop) o;

      if(! sf.l_2.a(searchV2, that.searchV2)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = searchV2.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ExploreShop(searchV2=" + searchV2 + ")";
    }
  }

  /**
   * One page of shops plus the paging facts the server reports for it.
   */
  public static final class SearchV2 {

    /**
     * Shops in the order the server returns them; at most the first 999 matches, because the
     * document fixes the offset at 0 and the limit at 999.
     */
    public final ArrayList<Item> items;

    public final PageInfo pageInfo;

    public SearchV2(ArrayList<Item> items, PageInfo pageInfo) {
      this.items = items;
      this.pageInfo = pageInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SearchV2)) {
        return false;
      }
      SearchV2 that = (SearchV2) o;

      if(! items.equals(that.items)) {
        return false;
      }
      // pageInfo.equals is called directly, so a SearchV2 with a null pageInfo cannot be compared
      // this way.
      if(! pageInfo.equals(that.pageInfo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = items.hashCode();
      result = 31 * result + pageInfo.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "SearchV2(items=" + items + ", pageInfo=" + pageInfo + ")";
    }
  }

  /**
   * One featured shop, with the fields listed under items in the searchV2 selection.
   */
  public static final class Item {

    public final int id;

    public final String name;

    public final String location;

    public final String openingHours;

    public final String logoImgUrl;

    public final String megaImgUrl;

    public final String contactNumber;

    public final String shopNo;

    public final boolean isFeatured;

    /**
     * Both category lists may be null: equals and hashCode treat a null list as its own value,
     * with hash 0.
     */
    public final List<String> shopMainCategories;

    public final List<String> shopSubCategories;

    /**
     * Only the phase name of the floor is carried, because the shop selection asks for floor {
     * phase { name } } and nothing else.
     */
    public final Floor floor;

    public final boolean isAbleToEarnPoint;

    public final boolean isJoinWelmeVo;

    /**
     * May be null; hashCode maps null to 0.
     */
    public final String jdShopId;

    public Item(int id, String name, String location,
        String openingHours, String logoImgUrl, String megaImgUrl,
        String contactNumber, String shopNo, boolean isFeatured,
        List<String> shopMainCategories, List<String> shopSubCategories,
        Floor floor, boolean isAbleToEarnPoint, boolean isJoinWelmeVo,
        String jdShopId) {
      this.id = id;
      this.name = name;
      this.location = location;
      this.openingHours = openingHours;
      this.logoImgUrl = logoImgUrl;
      this.megaImgUrl = megaImgUrl;
      this.contactNumber = contactNumber;
      this.shopNo = shopNo;
      this.isFeatured = isFeatured;
      this.shopMainCategories = shopMainCategories;
      this.shopSubCategories = shopSubCategories;
      this.floor = floor;
      this.isAbleToEarnPoint = isAbleToEarnPoint;
      this.isJoinWelmeVo = isJoinWelmeVo;
      this.jdShopId = jdShopId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Item)) {
        return false;
      }
      Item that = (Item) o;

      if(! (id == that.id)) {
        return false;
      }
      if(! sf.l_2.a(name, that.name)) {
        return false;
      }
      if(! sf.l_2.a(location, that.location)) {
        return false;
      }
      if(! sf.l_2.a(openingHours, that.openingHours)) {
        return false;
      }
      if(! sf.l_2.a(logoImgUrl, that.logoImgUrl)) {
        return false;
      }
      if(! sf.l_2.a(megaImgUrl, that.megaImgUrl)) {
        return false;
      }
      if(! sf.l_2.a(contactNumber, that.contactNumber)) {
        return false;
      }
      if(! sf.l_2.a(shopNo, that.shopNo)) {
        return false;
      }
      // The three booleans are compared by value, interleaved with the other fields in declaration
      // order.
      if(! (isFeatured == that.isFeatured)) {
        return false;
      }
      if(! sf.l_2.a(shopMainCategories, that.shopMainCategories)) {
        return false;
      }
      if(! sf.l_2.a(shopSubCategories, that.shopSubCategories)) {
        return false;
      }
      if(! sf.l_2.a(floor, that.floor)) {
        return false;
      }
      if(! (isAbleToEarnPoint == that.isAbleToEarnPoint)) {
        return false;
      }
      if(! (isJoinWelmeVo == that.isJoinWelmeVo)) {
        return false;
      }
      if(! sf.l_2.a(jdShopId, that.jdShopId)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = id;
      // Direct hashCode calls from name through shopNo mean these seven strings must be non-null
      // before an Item is hashed or placed in a hash set.
      result = 31 * result + name.hashCode();
      result = 31 * result + location.hashCode();
      result = 31 * result + openingHours.hashCode();
      result = 31 * result + logoImgUrl.hashCode();
      result = 31 * result + megaImgUrl.hashCode();
      result = 31 * result + contactNumber.hashCode();
      result = 31 * result + shopNo.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
      // result.
      result = 31 * result + Boolean.hashCode(isFeatured);
      result = 31 * result + (shopMainCategories == null ? 0 : shopMainCategories.hashCode());
      result = 31 * result + (shopSubCategories == null ? 0 : shopSubCategories.hashCode());
      // floor.hashCode() calls phase.hashCode(), which calls name.hashCode(), so hashing an Item
      // needs floor, its phase and that phase's name all non-null.
      result = 31 * result + floor.hashCode();
      result = 31 * result + Boolean.hashCode(isAbleToEarnPoint);
      result = 31 * result + Boolean.hashCode(isJoinWelmeVo);
      result = 31 * result + (jdShopId == null ? 0 : jdShopId.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Item(id=" + id + ", name=" + name + ", location=" + location + ", openingHours=" + openingHours + ", logoImgUrl=" + logoImgUrl + ", megaImgUrl=" + megaImgUrl + ", contactNumber=" + contactNumber + ", shopNo=" + shopNo + ", isFeatured=" + isFeatured + ", shopMainCategories=" + shopMainCategories + ", shopSubCategories=" + shopSubCategories + ", floor=" + floor + ", isAbleToEarnPoint=" + isAbleToEarnPoint + ", isJoinWelmeVo=" + isJoinWelmeVo + ", jdShopId=" + jdShopId + ")";
    }
  }

  /**
   * The shop-side floor, holding nothing but its phase; it is not the same type as the mall-side
   * Floor1.
   */
  public static final class Floor {

    public final Phase phase;

    public Floor(Phase phase) {
      this.phase = phase;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Floor)) {
        return false;
      }
      Floor that = (Floor) o;

      if(! sf.l_2.a(phase, that.phase)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = phase.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Floor(phase=" + phase + ")";
    }
  }

  /**
   * The shop-side phase with just a name, separate from Phase1, which carries the full phase data
   * from the mall detail.
   */
  public static final class Phase {

    public final String name;

    public Phase(String name) {
      this.name = name;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Phase)) {
        return false;
      }
      Phase that = (Phase) o;

      if(! sf.l_2.a(name, that.name)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = name.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Phase(name=" + name + ")";
    }
  }

  /**
   * Paging facts for the shop page: the offset and size of this page, an optional total, and
   * whether neighbouring pages exist.
   */
  public static final class PageInfo {

    public final boolean hasNextPage;

    public final boolean hasPreviousPage;

    public final int offset;

    public final int size;

    /**
     * Boxed so that a missing total can be held as null; equals and hashCode both accept null
     * here.
     */
    public final Integer totalCount;

    /**
     * The parameters come in a different order (offset, size, totalCount, then the two flags) from
     * the fields and toString, so callers must pass arguments in this constructor order.
     */
    public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage,
        boolean hasPreviousPage) {
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.offset = offset;
      this.size = size;
      this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PageInfo)) {
        return false;
      }
      PageInfo that = (PageInfo) o;

      // The flags are compared before the ints, following field declaration order rather than
      // constructor order.
      if(! (hasNextPage == that.hasNextPage)) {
        return false;
      }
      if(! (hasPreviousPage == that.hasPreviousPage)) {
        return false;
      }
      if(! (offset == that.offset)) {
        return false;
      }
      if(! (size == that.size)) {
        return false;
      }
      if(! sf.l_2.a(totalCount, that.totalCount)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: no next or previous page, offset 0, size 10, totalCount null gives 1237, then
      // 39584, then 1227104, then 38040234, and finally 1179247254.
      int result = Boolean.hashCode(hasNextPage);
      result = 31 * result + Boolean.hashCode(hasPreviousPage);
      result = 31 * result + offset;
      result = 31 * result + size;
      result = 31 * result + (totalCount == null ? 0 : totalCount.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "PageInfo(hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage + ", offset=" + offset + ", size=" + size + ", totalCount=" + totalCount + ")";
    }
  }

  /**
   * Wrapper that holds the single detail(mallId) result of the exploreMall block.
   */
  public static final class ExploreMall {

    public final Detail detail;

    public ExploreMall(Detail detail) {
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

      if(! sf.l_2.a(detail, that.detail)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = detail.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ExploreMall(detail=" + detail + ")";
    }
  }

  /**
   * The mall's own record from detail(mallId), with its contact details, links, loyalty flag and
   * the list of phases with their floors.
   */
  public static final class Detail {

    public final int id;

    public final String name;

    public final String intro;

    public final String address;

    /**
     * Compared with == in equals, that is, by reference.
     */
    public final EnumCode district;

    public final String location;

    public final String openingHours;

    public final String logoUrl;

    public final String imageUrl;

    public final String movieUrl;

    public final String phone;

    /**
     * latitude and longitude are kept as strings, so any distance or map calculation has to parse
     * them first.
     */
    public final String latitude;

    public final String longitude;

    public final String websiteUrl;

    public final String email;

    public final String serviceWebsiteUrl;

    public final String facebookUrl;

    public final String instagramUrl;

    public final String weiboUrl;

    public final boolean underLoyaltyProgram;

    /**
     * Phases in server order. Each one carries its own floors, so the whole mall layout arrives in
     * this one list.
     */
    public final ArrayList<Phase1> phases;

    public Detail(int id, String name, String intro, String address,
        EnumCode district, String location, String openingHours,
        String logoUrl, String imageUrl, String movieUrl,
        String phone, String latitude, String longitude,
        String websiteUrl, String email, String serviceWebsiteUrl,
        String facebookUrl, String instagramUrl,
        String weiboUrl, boolean underLoyaltyProgram,
        ArrayList<Phase1> phases) {
      this.id = id;
      this.name = name;
      this.intro = intro;
      this.address = address;
      this.district = district;
      this.location = location;
      this.openingHours = openingHours;
      this.logoUrl = logoUrl;
      this.imageUrl = imageUrl;
      this.movieUrl = movieUrl;
      this.phone = phone;
      this.latitude = latitude;
      this.longitude = longitude;
      this.websiteUrl = websiteUrl;
      this.email = email;
      this.serviceWebsiteUrl = serviceWebsiteUrl;
      this.facebookUrl = facebookUrl;
      this.instagramUrl = instagramUrl;
      this.weiboUrl = weiboUrl;
      this.underLoyaltyProgram = underLoyaltyProgram;
      this.phases = phases;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Detail)) {
        return false;
      }
      Detail that = (Detail) o;

      if(! (id == that.id)) {
        return false;
      }
      // Fields checked with a direct equals call must be non-null. The four optional links
      // (movieUrl, facebookUrl, instagramUrl, weiboUrl) go through sf.l_2.a here and are
      // null-guarded in hashCode. If a field's nullability changes, both methods need the same
      // change.
      if(! name.equals(that.name)) {
        return false;
      }
      if(! intro.equals(that.intro)) {
        return false;
      }
      if(! address.equals(that.address)) {
        return false;
      }
      if(! (district == that.district)) {
        return false;
      }
      if(! location.equals(that.location)) {
        return false;
      }
      if(! openingHours.equals(that.openingHours)) {
        return false;
      }
      if(! logoUrl.equals(that.logoUrl)) {
        return false;
      }
      if(! imageUrl.equals(that.imageUrl)) {
        return false;
      }
      // The first optional field; it sits between the required image URL and phone fields,
      // following declaration order.
      if(! sf.l_2.a(movieUrl, that.movieUrl)) {
        return false;
      }
      if(! phone.equals(that.phone)) {
        return false;
      }
      if(! latitude.equals(that.latitude)) {
        return false;
      }
      if(! longitude.equals(that.longitude)) {
        return false;
      }
      if(! websiteUrl.equals(that.websiteUrl)) {
        return false;
      }
      if(! email.equals(that.email)) {
        return false;
      }
      if(! serviceWebsiteUrl.equals(that.serviceWebsiteUrl)) {
        return false;
      }
      if(! sf.l_2.a(facebookUrl, that.facebookUrl)) {
        return false;
      }
      if(! sf.l_2.a(instagramUrl, that.instagramUrl)) {
        return false;
      }
      if(! sf.l_2.a(weiboUrl, that.weiboUrl)) {
        return false;
      }
      if(! (underLoyaltyProgram == that.underLoyaltyProgram)) {
        return false;
      }
      // Ordered list comparison: the same phases in a different order make two Detail objects
      // unequal.
      if(! phases.equals(that.phases)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The fields are folded in declaration order with the multiplier 31; int overflow just
      // wraps, which hashing allows.
      int result = id;
      result = 31 * result + name.hashCode();
      result = 31 * result + intro.hashCode();
      result = 31 * result + address.hashCode();
      result = 31 * result + district.hashCode();
      result = 31 * result + location.hashCode();
      result = 31 * result + openingHours.hashCode();
      result = 31 * result + logoUrl.hashCode();
      result = 31 * result + imageUrl.hashCode();
      // A missing movieUrl adds 0, as do the three optional social links below.
      result = 31 * result + ((movieUrl == null ? 0 : movieUrl.hashCode()));
      result = 31 * result + phone.hashCode();
      result = 31 * result + latitude.hashCode();
      result = 31 * result + longitude.hashCode();
      result = 31 * result + websiteUrl.hashCode();
      result = 31 * result + email.hashCode();
      result = 31 * result + serviceWebsiteUrl.hashCode();
      result = 31 * result + ((facebookUrl == null ? 0 : facebookUrl.hashCode()));
      result = 31 * result + ((instagramUrl == null ? 0 : instagramUrl.hashCode()));
      result = 31 * result + ((weiboUrl == null ? 0 : weiboUrl.hashCode()));
      result = 31 * result + Boolean.hashCode(underLoyaltyProgram);
      // The list hash depends on order, which matches the ordered comparison in equals.
      result = 31 * result + phases.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Detail(id=" + id + ", name=" + name + ", intro=" + intro + ", address=" + address + ", district=" + district + ", location=" + location + ", openingHours=" + openingHours + ", logoUrl=" + logoUrl + ", imageUrl=" + imageUrl + ", movieUrl=" + movieUrl + ", phone=" + phone + ", latitude=" + latitude + ", longitude=" + longitude + ", websiteUrl=" + websiteUrl + ", email=" + email + ", serviceWebsiteUrl=" + serviceWebsiteUrl + ", facebookUrl=" + facebookUrl + ", instagramUrl=" + instagramUrl + ", weiboUrl=" + weiboUrl + ", underLoyaltyProgram=" + underLoyaltyProgram + ", phases=" + phases + ")";
    }
  }

  /**
   * One phase of the mall from the detail selection: id, name, contact number and its floors.
   */
  public static final class Phase1 {

    public final int id;

    public final String name;

    public final String contactNumber;

    /**
     * Floors in server order; ArrayList equality and hashing make that order part of the value.
     */
    public final ArrayList<Floor1> floors;

    public Phase1(int id, String name, String contactNumber,
        ArrayList<Floor1> floors) {
      this.id = id;
      this.name = name;
      this.contactNumber = contactNumber;
      this.floors = floors;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Phase1)) {
        return false;
      }
      Phase1 that = (Phase1) o;

      if(! (id == that.id)) {
        return false;
      }
      if(! name.equals(that.name)) {
        return false;
      }
      // contactNumber is compared with a direct equals call, so a Phase1 needs a non-null contact
      // number to be compared.
      if(! contactNumber.equals(that.contactNumber)) {
        return false;
      }
      if(! floors.equals(that.floors)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = id;
      result = 31 * result + name.hashCode();
      result = 31 * result + contactNumber.hashCode();
      result = 31 * result + floors.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Phase1(id=" + id + ", name=" + name + ", contactNumber=" + contactNumber + ", floors=" + floors + ")";
    }
  }

  /**
   * One floor inside a mall phase, with its plan image and two flags as selected under floors in
   * the document.
   */
  public static final class Floor1 {

    public final int id;

    public final String name;

    public final String imageUrl;

    public final boolean isShopCurrent;

    public final boolean isPhaseDefault;

    public Floor1(int id, String name, String imageUrl, boolean isShopCurrent,
        boolean isPhaseDefault) {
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
      if (!(o instanceof Floor1)) {
        return false;
      }
      Floor1 that = (Floor1) o;

      if(! (id == that.id)) {
        return false;
      }
      // name and imageUrl are compared through sf.l_2.a, while hashCode below calls them directly,
      // so both must be non-null to hash.
      if(! sf.l_2.a(name, that.name)) {
        return false;
      }
      if(! sf.l_2.a(imageUrl, that.imageUrl)) {
        return false;
      }
      if(! (isShopCurrent == that.isShopCurrent)) {
        return false;
      }
      if(! (isPhaseDefault == that.isPhaseDefault)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = id;
      result = 31 * result + name.hashCode();
      result = 31 * result + imageUrl.hashCode();
      // Both flags enter the hash as 1231 for true or 1237 for false. A floor with isShopCurrent
      // true and isPhaseDefault false therefore differs from one with the flags swapped.
      result = 31 * result + Boolean.hashCode(isShopCurrent);
      result = 31 * result + Boolean.hashCode(isPhaseDefault);
      return result;
    }

    @Override
    public String toString() {
      return "Floor1(id=" + id + ", name=" + name + ", imageUrl=" + imageUrl + ", isShopCurrent=" + isShopCurrent + ", isPhaseDefault=" + isPhaseDefault + ")";
    }
  }
}
