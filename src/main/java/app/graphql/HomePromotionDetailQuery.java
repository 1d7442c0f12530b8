/*
 * Describes one GraphQL query that fetches the detail of a single explore landing banner, selected
 * by the integer bannerId it carries. The outer class supplies the operation name, the response
 * adapter, the variable writing and the query text. The nested Data, EDirectory,
 * ExploreLandingBanner and Detail classes mirror the selection path eDirectory, then
 * exploreLandingBanner, then detail. Each nested class holds final fields, and its equals,
 * hashCode and toString follow those fields, so two responses with the same field values compare
 * equal.
 */
package app.graphql;

import app.gql.input.RedirectionType;
import app.graphql.adapter2.EDirectoryAdapter9;
import collections.CollectionHashUtils;
import events.EventTypeNames;
import hashing.HashUtils;
import java.io.IOException;
import java.util.ArrayList;
import text.StringUtils;

public final class HomePromotionDetailQuery implements i4.s_2<HomePromotionDetailQuery.Data> {

  /**
   * The only query variable. c() writes it out, and it is the sole input to equals and hashCode,
   * so two queries for the same banner are interchangeable as map keys.
   */
  public final int bannerId;

  public HomePromotionDetailQuery(int bannerId) {
    this.bannerId = bannerId;
  }

  @Override
  public final String a() {
    // Returns the operation name, which matches the name used in the query text returned by e().
    return "HomePromotionDetailQuery";
  }

  @Override
  public final i4.p_2 b() {
    // Response handling is delegated to EDirectoryAdapter9.INSTANCE, passed through i4.c_2.b with
    // the flag false.
    return i4.c_2.b(EDirectoryAdapter9.INSTANCE, false);
  }

  @Override
  public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
    sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    // The key matches the $bannerId variable declared in e(). Its value is written right after it,
    // so these two writes must stay in this order.
    jsonWriter.E0("bannerId");
    // The primitive id is boxed with Integer.valueOf and handed to i4.c_2.b.a together with the
    // same writer and customScalarAdapters.
    i4.c_2.b.a(jsonWriter, customScalarAdapters, Integer.valueOf(bannerId));
  }

  @Override
  public final String d() {
    // A fixed identifier string for this operation; it does not change with bannerId.
    return "a1a99b7e13c9a94dc696329936dee1d701b7809ad111e523f882ff277999f696";
  }

  @Override
  public final String e() {
    // Declares $bannerId as a non-null Int and selects eleven fields of detail, one for each field
    // of Detail, so a change here must be matched in that class.
    return "query HomePromotionDetailQuery($bannerId: Int!) { eDirectory { exploreLandingBanner { detail(bannerId: $bannerId) { content ctaButtonRedirectLink ctaButtonTitle endDateTime id imageUrlSet redirectLink redirectionType startDateTime thumbnailUrl title } } } }";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HomePromotionDetailQuery)) {
      return false;
    }
    HomePromotionDetailQuery homePromotionDetailQuery = (HomePromotionDetailQuery) obj;
    // Equality rests only on bannerId, and hashCode returns the id itself. For example, two
    // queries built with 42 are equal and both hash to 42.
    return this.bannerId == homePromotionDetailQuery.bannerId;
  }

  @Override
  public final int hashCode() {
    return this.bannerId;
  }

  @Override
  public final String toString() {
    // The closing parenthesis is passed to EventTypeNames.a along with the id rather than appended
    // here.
    return EventTypeNames.a(new StringBuilder("HomePromotionDetailQuery(bannerId="), this.bannerId, ")");
  }

  /**
   * Root of the parsed response, holding the single eDirectory field selected at the top of the
   * query.
   */
  public static final class Data implements i4.q_2.a_2 {

    public final EDirectory eDirectory;

    public Data(EDirectory eDirectory) {
      this.eDirectory = eDirectory;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Data)) {
        return false;
      }
      Data data = (Data) obj;
      if (!sf.l_2.a(this.eDirectory, data.eDirectory)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Dereferences eDirectory directly, so hashCode expects it to be non-null.
      return this.eDirectory.hashCode();
    }

    @Override
    public final String toString() {
      return "Data(eDirectory=" + this.eDirectory + ")";
    }
  }

  /**
   * Wraps the exploreLandingBanner object of the response; equality follows that one field.
   */
  public static final class EDirectory {

    public final ExploreLandingBanner exploreLandingBanner;

    public EDirectory(ExploreLandingBanner exploreLandingBanner) {
      this.exploreLandingBanner = exploreLandingBanner;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof EDirectory)) {
        return false;
      }
      EDirectory eDirectory = (EDirectory) obj;
      if (!sf.l_2.a(this.exploreLandingBanner, eDirectory.exploreLandingBanner)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hashes the inner detail directly, skipping ExploreLandingBanner.hashCode. Both give the
      // same value because that method also returns detail.hashCode(), so hashing still agrees
      // with equals.
      return this.exploreLandingBanner.detail.hashCode();
    }

    @Override
    public final String toString() {
      return "EDirectory(exploreLandingBanner=" + this.exploreLandingBanner + ")";
    }
  }

  /**
   * Wraps the detail object; both its equality and its hash come from detail alone.
   */
  public static final class ExploreLandingBanner {

    public final Detail detail;

    public ExploreLandingBanner(Detail detail) {
      this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ExploreLandingBanner)) {
        return false;
      }
      ExploreLandingBanner exploreLandingBanner = (ExploreLandingBanner) obj;
      if (!sf.l_2.a(this.detail, exploreLandingBanner.detail)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.detail.hashCode();
    }

    @Override
    public final String toString() {
      return "ExploreLandingBanner(detail=" + this.detail + ")";
    }
  }

  /**
   * Holds the eleven selected banner fields. content, both CTA fields, redirectLink and both
   * date-times may be null and are compared null-safely. imageUrlSet, redirectionType,
   * thumbnailUrl and title are dereferenced in equals or hashCode, so they are expected to be
   * non-null.
   */
  public static final class Detail {

    public final String content;
    public final String ctaButtonRedirectLink;
    public final String ctaButtonTitle;
    public final Long endDateTime;
    public final int id;
    /**
     * A raw ArrayList compared with ArrayList.equals, so both element order and element equality
     * matter.
     */
    public final ArrayList imageUrlSet;
    public final String redirectLink;
    public final RedirectionType redirectionType;
    public final Long startDateTime;
    public final String thumbnailUrl;
    public final String title;

    public Detail(String content, String ctaButtonRedirectLink, String ctaButtonTitle, Long endDateTime, int id, ArrayList imageUrlSet, String redirectLink, RedirectionType redirectionType, Long startDateTime, String thumbnailUrl, String title) {
      this.content = content;
      this.ctaButtonRedirectLink = ctaButtonRedirectLink;
      this.ctaButtonTitle = ctaButtonTitle;
      this.endDateTime = endDateTime;
      this.id = id;
      this.imageUrlSet = imageUrlSet;
      this.redirectLink = redirectLink;
      this.redirectionType = redirectionType;
      this.startDateTime = startDateTime;
      this.thumbnailUrl = thumbnailUrl;
      this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Detail)) {
        return false;
      }
      Detail detail = (Detail) obj;
      // Fields are checked in the order they are declared and hashed, and the first mismatch
      // returns false.
      String otherContent = detail.content;
      String content = this.content;
      if (content == null) {
        if (otherContent != null) {
          return false;
        }
      } else if (!content.equals(otherContent)) {
        return false;
      }
      String ctaButtonRedirectLink = this.ctaButtonRedirectLink;
      String otherCtaButtonRedirectLink = detail.ctaButtonRedirectLink;
      if (ctaButtonRedirectLink == null) {
        if (otherCtaButtonRedirectLink != null) {
          return false;
        }
      } else if (!ctaButtonRedirectLink.equals(otherCtaButtonRedirectLink)) {
        return false;
      }
      String ctaButtonTitle = this.ctaButtonTitle;
      String otherCtaButtonTitle = detail.ctaButtonTitle;
      if (ctaButtonTitle == null) {
        if (otherCtaButtonTitle != null) {
          return false;
        }
      } else if (!ctaButtonTitle.equals(otherCtaButtonTitle)) {
        return false;
      }
      Long endDateTime = this.endDateTime;
      Long otherEndDateTime = detail.endDateTime;
      if (endDateTime == null) {
        if (otherEndDateTime != null) {
          return false;
        }
      } else if (!endDateTime.equals(otherEndDateTime)) {
        return false;
      }
      // id is a primitive int, so it is compared with != and needs no null handling.
      if (this.id != detail.id) {
        return false;
      }
      if (!this.imageUrlSet.equals(detail.imageUrlSet)) {
        return false;
      }
      String redirectLink = this.redirectLink;
      String otherRedirectLink = detail.redirectLink;
      if (redirectLink == null) {
        if (otherRedirectLink != null) {
          return false;
        }
      } else if (!redirectLink.equals(otherRedirectLink)) {
        return false;
      }
      // redirectionType is compared with !=, so only the identical instance matches.
      if (this.redirectionType != detail.redirectionType) {
        return false;
      }
      Long startDateTime = this.startDateTime;
      Long otherStartDateTime = detail.startDateTime;
      if (startDateTime == null) {
        if (otherStartDateTime != null) {
          return false;
        }
      } else if (!startDateTime.equals(otherStartDateTime)) {
        return false;
      }
      // Unlike the earlier strings, thumbnailUrl and title are called on directly, so this
      // object's values must be non-null.
      if (!this.thumbnailUrl.equals(detail.thumbnailUrl)) {
        return false;
      }
      if (!this.title.equals(detail.title)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      String content = this.content;
      // Each step adds the next field's hash (0 for null) and multiplies by 31. With content, both
      // CTA fields and endDateTime null and id 7, hashCode3 is 0 and hashCode4 is ((0 + 0) * 31 +
      // 7) * 31 = 217.
      int hashCode = (content == null ? 0 : content.hashCode()) * 31;
      String ctaButtonRedirectLink = this.ctaButtonRedirectLink;
      int hashCode2 = (hashCode + (ctaButtonRedirectLink == null ? 0 : ctaButtonRedirectLink.hashCode())) * 31;
      String ctaButtonTitle = this.ctaButtonTitle;
      int hashCode3 = (hashCode2 + (ctaButtonTitle == null ? 0 : ctaButtonTitle.hashCode())) * 31;
      Long endDateTime = this.endDateTime;
      int hashCode4 = (((hashCode3 + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31) + this.id) * 31;
      // The list, the running value and 31 are passed to CollectionHashUtils.d to fold in
      // imageUrlSet.
      int hashCode5 = CollectionHashUtils.d(this.imageUrlSet, hashCode4, 31);
      String redirectLink = this.redirectLink;
      int hashCode6 = (hashCode5 + (redirectLink == null ? 0 : redirectLink.hashCode())) * 31;
      int hashCode7 = (this.redirectionType.hashCode() + hashCode6) * 31;
      Long startDateTime = this.startDateTime;
      // startDateTime (0 when null) is folded in, then thumbnailUrl goes through HashUtils.c with
      // 31. The title hash is added last with no further multiply.
      int hashCode8 = HashUtils.c((hashCode7 + (startDateTime != null ? startDateTime.hashCode() : 0)) * 31, this.thumbnailUrl, 31);
      return this.title.hashCode() + hashCode8;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder("Detail(content=");
      builder.append(this.content);
      builder.append(", ctaButtonRedirectLink=");
      builder.append(this.ctaButtonRedirectLink);
      builder.append(", ctaButtonTitle=");
      builder.append(this.ctaButtonTitle);
      builder.append(", endDateTime=");
      builder.append(this.endDateTime);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", imageUrlSet=");
      builder.append(this.imageUrlSet);
      builder.append(", redirectLink=");
      builder.append(this.redirectLink);
      builder.append(", redirectionType=");
      builder.append(this.redirectionType);
      builder.append(", startDateTime=");
      builder.append(this.startDateTime);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", title=");
      // The title and the closing parenthesis are passed with the builder to StringUtils.g to
      // finish the text.
      return StringUtils.g(builder, this.title, ")");
    }
  }
}
