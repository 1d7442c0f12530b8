/*
 * Defines one GraphQL operation that fetches a brand's detail record along with the shops listed
 * for that brand, and models the typed result. The single brandId feeds both the detail lookup and
 * the shop search. The search asks for one page starting at offset 0 with a limit of 999. e(), a()
 * and d() return the query text, operation name and id, c() writes brandId as the only variable,
 * and b() returns the response adapter built from EDirectoryAdapter15. The result tree runs Data,
 * EDirectory, then ExploreBrand to Detail and ExploreShop to SearchV2, whose Items each carry a
 * Mall and a Floor with its Phase; every nested class has only final fields plus its own equals,
 * hashCode and toString.
 */
package app.graphql;

import app.graphql.adapter2.EDirectoryAdapter15;
import app.gql.input.RedirectType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance stands for one request, identified only by brandId. Two instances built with the
 * same id are equal and hash alike, so they are interchangeable wherever queries are compared or
 * used as keys.
 */
public final class BrandDetailQuery implements i4.s_2<BrandDetailQuery.Data> {
    /**
     * Sent as the $brandId variable. The document reads it twice: once as the detail lookup
     * argument and once inside the shop search input. Changing it therefore changes both halves of
     * the response together.
     */
    public final int brandId;

    /**
     * Root of the response tree and the type the operation is parameterised with. It wraps the
     * single eDirectory object the query selects at top level.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return sf.l_2.a(this.eDirectory, ((Data) obj).eDirectory);
        }

        @Override
        public int hashCode() {
            // Dereferences eDirectory directly, so a Data holding null cannot be hashed even
            // though equals handles the comparison through the shared helper.
            return this.eDirectory.hashCode();
        }

        @Override
        public String toString() {
            return "Data(eDirectory=" + this.eDirectory + ')';
        }
    }

    /**
     * Joins the two independent halves of the query: the brand's own record under exploreBrand and
     * the shop search under exploreShop. Both fields are needed by hashCode.
     */
    public static final class EDirectory {
        public final ExploreBrand exploreBrand;
        public final ExploreShop exploreShop;

        public EDirectory(ExploreBrand exploreBrand, ExploreShop exploreShop) {
            this.exploreBrand = exploreBrand;
            this.exploreShop = exploreShop;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory)) {
                return false;
            }
            EDirectory eDirectory = (EDirectory) obj;
            return sf.l_2.a(this.exploreBrand, eDirectory.exploreBrand) && sf.l_2.a(this.exploreShop, eDirectory.exploreShop);
        }

        @Override
        public int hashCode() {
            // Reaches past the wrappers to their inner fields. ExploreShop.hashCode returns
            // searchV2.hashCode and ExploreBrand.hashCode returns detail.hashCode, so the result
            // equals exploreShop.hashCode() + 31 * exploreBrand.hashCode(). It stays consistent
            // with equals, which compares the wrappers, as long as those wrapper hashes keep
            // delegating.
            return this.exploreShop.searchV2.hashCode() + (this.exploreBrand.detail.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "EDirectory(exploreBrand=" + this.exploreBrand + ", exploreShop=" + this.exploreShop + ')';
        }
    }

    /**
     * Holds the single Detail selected with detail(brandId: $brandId). Its hashCode is exactly
     * detail's, a fact EDirectory.hashCode relies on.
     */
    public static final class ExploreBrand {
        public final Detail detail;

        public ExploreBrand(Detail detail) {
            this.detail = detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreBrand)) {
                return false;
            }
            return sf.l_2.a(this.detail, ((ExploreBrand) obj).detail);
        }

        @Override
        public int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public String toString() {
            return "ExploreBrand(detail=" + this.detail + ')';
        }
    }

    /**
     * Holds the searchV2 result. Its hashCode is exactly searchV2's, and EDirectory.hashCode
     * relies on that identity.
     */
    public static final class ExploreShop {
        public final SearchV2 searchV2;

        public ExploreShop(SearchV2 searchV2) {
            this.searchV2 = searchV2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreShop)) {
                return false;
            }
            return sf.l_2.a(this.searchV2, ((ExploreShop) obj).searchV2);
        }

        @Override
        public int hashCode() {
            return this.searchV2.hashCode();
        }

        @Override
        public String toString() {
            return "ExploreShop(searchV2=" + this.searchV2 + ')';
        }
    }

    /**
     * Wraps the phase selected under a shop's floor, which is the only floor field the document
     * requests.
     */
    public static final class Floor {
        public final Phase phase;

        public Floor(Phase phase) {
            this.phase = phase;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Floor)) {
                return false;
            }
            return sf.l_2.a(this.phase, ((Floor) obj).phase);
        }

        @Override
        public int hashCode() {
            // Phase.hashCode returns name.hashCode, so this equals phase.hashCode() and agrees
            // with equals, which compares whole Phase objects.
            return this.phase.name.hashCode();
        }

        @Override
        public String toString() {
            return "Floor(phase=" + this.phase + ')';
        }
    }

    /**
     * One shop from the search results, with every scalar the items selection names, in the same
     * order as the document.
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
        public final List<String> shopMainCategories;
        public final List<String> shopSubCategories;
        /**
         * Must be non-null whenever Items are hashed, because hashCode calls mall.hashCode without
         * a check.
         */
        public final Mall mall;
        /**
         * Same rule as mall: hashCode calls floor.hashCode, so a missing floor makes hashing
         * throw.
         */
        public final Floor floor;
        public final boolean isAbleToEarnPoint;
        public final boolean isJoinWelmeVo;
        public final String jdShopId;

        public Item(int id, String name, String location, String openingHours, String logoImgUrl, String megaImgUrl, String contactNumber, String shopNo, boolean isFeatured, List<String> shopMainCategories, List<String> shopSubCategories, Mall mall, Floor floor, boolean isAbleToEarnPoint, boolean isJoinWelmeVo, String jdShopId) {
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
            this.mall = mall;
            this.floor = floor;
            this.isAbleToEarnPoint = isAbleToEarnPoint;
            this.isJoinWelmeVo = isJoinWelmeVo;
            this.jdShopId = jdShopId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            return this.id == item.id && sf.l_2.a(this.name, item.name) && sf.l_2.a(this.location, item.location) && sf.l_2.a(this.openingHours, item.openingHours) && sf.l_2.a(this.logoImgUrl, item.logoImgUrl) && sf.l_2.a(this.megaImgUrl, item.megaImgUrl) && sf.l_2.a(this.contactNumber, item.contactNumber) && sf.l_2.a(this.shopNo, item.shopNo) && this.isFeatured == item.isFeatured && sf.l_2.a(this.shopMainCategories, item.shopMainCategories) && sf.l_2.a(this.shopSubCategories, item.shopSubCategories) && sf.l_2.a(this.mall, item.mall) && sf.l_2.a(this.floor, item.floor) && this.isAbleToEarnPoint == item.isAbleToEarnPoint && this.isJoinWelmeVo == item.isJoinWelmeVo && sf.l_2.a(this.jdShopId, item.jdShopId);
        }

        @Override
        public int hashCode() {
            // Folds id and the seven string fields left to right with multiplier 31. isFeatured
            // then adds 1231 when true or 1237 when false, so two otherwise equal items differing
            // only in that flag hash apart.
            int i1 = (D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(this.id * 31, this.name, 31), this.location, 31), this.openingHours, 31), this.logoImgUrl, 31), this.megaImgUrl, 31), this.contactNumber, 31), this.shopNo, 31) + (this.isFeatured ? 1231 : 1237)) * 31;
            // The category lists are null-checked and count as 0 when absent. Present lists
            // contribute their element-order hash.
            int i2 = (i1 + (this.shopMainCategories == null ? 0 : this.shopMainCategories.hashCode())) * 31;
            int i3 = (i2 + (this.shopSubCategories == null ? 0 : this.shopSubCategories.hashCode())) * 31;
            // Unlike the lists, mall has no null check here.
            int i5 = (this.mall.hashCode() + i3) * 31;
            // Folds floor, then the two flags, each mapped to 1231 or 1237 the same way as
            // isFeatured.
            int i6 = (((this.floor.hashCode() + i5) * 31 + (this.isAbleToEarnPoint ? 1231 : 1237)) * 31 + (this.isJoinWelmeVo ? 1231 : 1237)) * 31;
            String str = this.jdShopId;
            // jdShopId is the last field and is not multiplied afterwards. A null value adds 0.
            return i6 + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Renders every field in declaration order as name=value pairs. Lists print through
            // their own toString.
            StringBuilder sb = new StringBuilder("Item(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(", openingHours=");
            sb.append(this.openingHours);
            sb.append(", logoImgUrl=");
            sb.append(this.logoImgUrl);
            sb.append(", megaImgUrl=");
            sb.append(this.megaImgUrl);
            sb.append(", contactNumber=");
            sb.append(this.contactNumber);
            sb.append(", shopNo=");
            sb.append(this.shopNo);
            sb.append(", isFeatured=");
            sb.append(this.isFeatured);
            sb.append(", shopMainCategories=");
            sb.append(this.shopMainCategories);
            sb.append(", shopSubCategories=");
            sb.append(this.shopSubCategories);
            sb.append(", mall=");
            sb.append(this.mall);
            sb.append(", floor=");
            sb.append(this.floor);
            sb.append(", isAbleToEarnPoint=");
            sb.append(this.isAbleToEarnPoint);
            sb.append(", isJoinWelmeVo=");
            sb.append(this.isJoinWelmeVo);
            sb.append(", jdShopId=");
            return K.u_2.g(sb, this.jdShopId, ")");
        }
    }

    /**
     * Paging block returned next to the items. totalCount is boxed and may be null, unlike offset
     * and size.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        public final int offset;
        public final int size;
        public final Integer totalCount;

        /**
         * Parameter order differs from field order: offset, size, totalCount, then the two flags.
         * Callers must pass arguments in this constructor order, not the order the fields are
         * declared in.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            return this.hasNextPage == pageInfo.hasNextPage && this.hasPreviousPage == pageInfo.hasPreviousPage && this.offset == pageInfo.offset && this.size == pageInfo.size && sf.l_2.a(this.totalCount, pageInfo.totalCount);
        }

        @Override
        public int hashCode() {
            // Example: hasNextPage true, hasPreviousPage false, offset 0, size 3 gives
            // ((1231*31+1237)*31+0)*31+3 = 37861481, then times 31 = 1173705911.
            int i1 = ((((this.hasNextPage ? 1231 : 1237) * 31 + (this.hasPreviousPage ? 1231 : 1237)) * 31 + this.offset) * 31 + this.size) * 31;
            Integer num = this.totalCount;
            // Continuing the example, a null totalCount adds 0, so the hash stays 1173705911.
            return i1 + (num == null ? 0 : num.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PageInfo(hasNextPage=");
            sb.append(this.hasNextPage);
            sb.append(", hasPreviousPage=");
            sb.append(this.hasPreviousPage);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", totalCount=");
            return E0.h.c(sb, this.totalCount, ")");
        }
    }

    /**
     * Leaf of the floor path, holding only the phase name.
     */
    public static final class Phase {
        public final String name;

        public Phase(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Phase)) {
                return false;
            }
            return sf.l_2.a(this.name, ((Phase) obj).name);
        }

        @Override
        public int hashCode() {
            // Requires a non-null name. Floor.hashCode computes the same value by reading
            // phase.name directly.
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return K.u_2.g(new StringBuilder("Phase(name="), this.name, ")");
        }
    }

    /**
     * The brand's own record from exploreBrand.detail. Its fields match the detail selection of
     * the document in order.
     */
    public static final class Detail {
        public final int id;
        public final String name;
        public final String logoImgUrl;
        public final boolean isPartner;
        public final String partnerDesc;
        public final String description;
        /**
         * Boxed, so it can be null as well as true or false. equals and hashCode both handle the
         * null case.
         */
        public final Boolean isLinkAccount;
        public final String accountBindingLink;
        /**
         * Nested list in document order. Its order counts in equals and hashCode.
         */
        public final ArrayList<TelneRaV2> telneRaV2;
        public final YearRoundOffer yearRoundOffer;
        public final ArrayList<String> brandCategories;
        public final String ksAppId;

        public Detail(int id, String name, String logoImgUrl, boolean isPartner, String partnerDesc, String description, Boolean isLinkAccount, String accountBindingLink, ArrayList<TelneRaV2> telneRaV2, YearRoundOffer yearRoundOffer, ArrayList<String> brandCategories, String ksAppId) {
            this.id = id;
            this.name = name;
            this.logoImgUrl = logoImgUrl;
            this.isPartner = isPartner;
            this.partnerDesc = partnerDesc;
            this.description = description;
            this.isLinkAccount = isLinkAccount;
            this.accountBindingLink = accountBindingLink;
            this.telneRaV2 = telneRaV2;
            this.yearRoundOffer = yearRoundOffer;
            this.brandCategories = brandCategories;
            this.ksAppId = ksAppId;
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
            // name, logoImgUrl, telneRaV2 and brandCategories are compared by calling
            // equals on this object's own field, so they must be non-null on the receiver. The two
            // lists compare element by element, in order.
            return this.id == detail.id && this.name.equals(detail.name) && this.logoImgUrl.equals(detail.logoImgUrl) && this.isPartner == detail.isPartner && sf.l_2.a(this.partnerDesc, detail.partnerDesc) && sf.l_2.a(this.description, detail.description) && sf.l_2.a(this.isLinkAccount, detail.isLinkAccount) && sf.l_2.a(this.accountBindingLink, detail.accountBindingLink) && this.telneRaV2.equals(detail.telneRaV2) && sf.l_2.a(this.yearRoundOffer, detail.yearRoundOffer) && this.brandCategories.equals(detail.brandCategories) && sf.l_2.a(this.ksAppId, detail.ksAppId);
        }

        @Override
        public int hashCode() {
            // id, name and logoImgUrl are folded first. name and logoImgUrl are dereferenced
            // unguarded, consistent with equals calling methods on them. The isPartner flag adds
            // 1231 or 1237.
            int i1 = (D5.x0_2.c(D5.x0_2.c(this.id * 31, this.name, 31), this.logoImgUrl, 31) + (this.isPartner ? 1231 : 1237)) * 31;
            int i3 = (i1 + (this.partnerDesc == null ? 0 : this.partnerDesc.hashCode())) * 31;
            int i5 = (i3 + (this.description == null ? 0 : this.description.hashCode())) * 31;
            int i6 = (i5 + (this.isLinkAccount == null ? 0 : this.isLinkAccount.hashCode())) * 31;
            int i7 = (i6 + (this.accountBindingLink == null ? 0 : this.accountBindingLink.hashCode())) * 31;
            // The four optional strings and Boolean before this each add 0 when null. The list and
            // yearRoundOffer steps here and below continue the same running total.
            int d1 = E5.Q_2.d(this.telneRaV2, i7, 31);
            int i8 = (d1 + (this.yearRoundOffer == null ? 0 : this.yearRoundOffer.hashCode())) * 31;
            int d2 = E5.Q_2.d(this.brandCategories, i8, 31);
            // ksAppId closes the chain and adds 0 when null. Nothing multiplies after it.
            return d2 + (this.ksAppId != null ? this.ksAppId.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Detail(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", logoImgUrl=");
            sb.append(this.logoImgUrl);
            sb.append(", isPartner=");
            sb.append(this.isPartner);
            sb.append(", partnerDesc=");
            sb.append(this.partnerDesc);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", isLinkAccount=");
            sb.append(this.isLinkAccount);
            sb.append(", accountBindingLink=");
            sb.append(this.accountBindingLink);
            sb.append(", telneRaV2=");
            sb.append(this.telneRaV2);
            sb.append(", yearRoundOffer=");
            sb.append(this.yearRoundOffer);
            sb.append(", brandCategories=");
            sb.append(this.brandCategories);
            sb.append(", ksAppId=");
            return K.u_2.g(sb, this.ksAppId, ")");
        }
    }

    /**
     * Mall attached to a shop item, with the id, name and logoUrl the mall selection asks for.
     */
    public static final class Mall {
        public final int id;
        public final String name;
        public final String logoUrl;

        public Mall(int id, String name, String logoUrl) {
            this.id = id;
            this.name = name;
            this.logoUrl = logoUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Mall)) {
                return false;
            }
            Mall mall = (Mall) obj;
            return this.id == mall.id && sf.l_2.a(this.name, mall.name) && sf.l_2.a(this.logoUrl, mall.logoUrl);
        }

        @Override
        public int hashCode() {
            // Starts from id*31 folded with name. logoUrl's hash is added last with no further
            // multiplier, so logoUrl must be non-null for hashing.
            return this.logoUrl.hashCode() + D5.x0_2.c(this.id * 31, this.name, 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Mall(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", logoUrl=");
            return K.u_2.g(sb, this.logoUrl, ")");
        }
    }

    /**
     * One entry of a brand's telneRaV2 list, holding the five strings the nested selection
     * requests.
     */
    public static final class TelneRaV2 {
        public final String fromTitle;
        public final String fromValue;
        public final String toTitle;
        public final String toValue;
        public final String redirectLink;

        public TelneRaV2(String fromTitle, String fromValue, String toTitle, String toValue, String redirectLink) {
            this.fromTitle = fromTitle;
            this.fromValue = fromValue;
            this.toTitle = toTitle;
            this.toValue = toValue;
            this.redirectLink = redirectLink;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TelneRaV2)) {
                return false;
            }
            TelneRaV2 telneRaV2 = (TelneRaV2) obj;
            return sf.l_2.a(this.fromTitle, telneRaV2.fromTitle) && sf.l_2.a(this.fromValue, telneRaV2.fromValue) && sf.l_2.a(this.toTitle, telneRaV2.toTitle) && sf.l_2.a(this.toValue, telneRaV2.toValue) && sf.l_2.a(this.redirectLink, telneRaV2.redirectLink);
        }

        @Override
        public int hashCode() {
            // Starts from fromTitle's hash and folds fromValue, toTitle and toValue.
            // redirectLink's hash is added last. fromTitle and redirectLink are called directly
            // and must be non-null, though equals tolerates nulls in all five.
            return this.redirectLink.hashCode() + D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(this.fromTitle.hashCode() * 31, this.fromValue, 31), this.toTitle, 31), this.toValue, 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TelneRaV2(fromTitle=");
            sb.append(this.fromTitle);
            sb.append(", fromValue=");
            sb.append(this.fromValue);
            sb.append(", toTitle=");
            sb.append(this.toTitle);
            sb.append(", toValue=");
            sb.append(this.toValue);
            sb.append(", redirectLink=");
            return K.u_2.g(sb, this.redirectLink, ")");
        }
    }

    /**
     * Result of the shop search: the items page plus its PageInfo. With the document's fixed limit
     * of 999, it holds at most that many shops per response.
     */
    public static final class SearchV2 {
        public final ArrayList<Item> items;
        public final PageInfo pageInfo;

        public SearchV2(ArrayList<Item> items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchV2)) {
                return false;
            }
            SearchV2 searchV2 = (SearchV2) obj;
            // Calls equals on this object's items and pageInfo, so both must be non-null on the
            // receiver. Items compare element by element in order.
            return this.items.equals(searchV2.items) && this.pageInfo.equals(searchV2.pageInfo);
        }

        @Override
        public int hashCode() {
            // Equals items.hashCode() * 31 + pageInfo.hashCode(), matching the two fields equals
            // compares.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SearchV2(items=");
            sb.append(this.items);
            sb.append(", pageInfo=");
            sb.append(this.pageInfo);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Optional offer attached to a Detail. Detail treats a null yearRoundOffer as valid in both
     * equals and hashCode.
     */
    public static final class YearRoundOffer {
        public final int id;
        public final String thumbnailUrl;
        public final ArrayList<String> imageSet;
        public final String title;
        public final String content;
        public final String redirectLink;
        /**
         * Both time bounds are boxed and may be null. equals and hashCode handle that case.
         */
        public final Long startDateTime;
        public final Long endDateTime;
        public final RedirectType redirectType;

        public YearRoundOffer(int id, String thumbnailUrl, ArrayList<String> imageSet, String title, String content, String redirectLink, Long startDateTime, Long endDateTime, RedirectType redirectType) {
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
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof YearRoundOffer)) {
                return false;
            }
            YearRoundOffer yearRoundOffer = (YearRoundOffer) obj;
            // thumbnailUrl, imageSet and title are compared by calling equals on this object's
            // values, so they must be non-null here. redirectType is compared by reference.
            return this.id == yearRoundOffer.id && this.thumbnailUrl.equals(yearRoundOffer.thumbnailUrl) && this.imageSet.equals(yearRoundOffer.imageSet) && this.title.equals(yearRoundOffer.title) && sf.l_2.a(this.content, yearRoundOffer.content) && sf.l_2.a(this.redirectLink, yearRoundOffer.redirectLink) && sf.l_2.a(this.startDateTime, yearRoundOffer.startDateTime) && sf.l_2.a(this.endDateTime, yearRoundOffer.endDateTime) && this.redirectType == yearRoundOffer.redirectType;
        }

        @Override
        public int hashCode() {
            int c1 = D5.x0_2.c(this.id * 31, this.thumbnailUrl, 31);
            // imageSet is folded in between thumbnailUrl and title. Its order therefore affects
            // the result.
            int c2 = D5.x0_2.c(E5.Q_2.d(this.imageSet, c1, 31), this.title, 31);
            int i1 = (c2 + (this.content == null ? 0 : this.content.hashCode())) * 31;
            int i2 = (i1 + (this.redirectLink == null ? 0 : this.redirectLink.hashCode())) * 31;
            int i3 = (i2 + (this.startDateTime == null ? 0 : this.startDateTime.hashCode())) * 31;
            int i5 = (i3 + (this.endDateTime != null ? this.endDateTime.hashCode() : 0)) * 31;
            // redirectType's hash is added last and unguarded, so it must be non-null for hashing.
            // The nullable content, link and time fields before it each add 0 when null.
            return this.redirectType.hashCode() + i5;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("YearRoundOffer(id=");
            sb.append(this.id);
            sb.append(", thumbnailUrl=");
            sb.append(this.thumbnailUrl);
            sb.append(", imageSet=");
            sb.append(this.imageSet);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", redirectLink=");
            sb.append(this.redirectLink);
            sb.append(", startDateTime=");
            sb.append(this.startDateTime);
            sb.append(", endDateTime=");
            sb.append(this.endDateTime);
            sb.append(", redirectType=");
            sb.append(this.redirectType);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Captures the only input of the request. No range is checked here, so any int is passed
     * through to the variables.
     */
    public BrandDetailQuery(int brandId) {
        this.brandId = brandId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandDetailQuery)) {
            return false;
        }
        // Compares only brandId, because that is the whole state of the request.
        return this.brandId == ((BrandDetailQuery) obj).brandId;
    }

    @Override
    public int hashCode() {
        // Returns the id unchanged. For example, brandId 42 hashes to 42.
        return this.brandId;
    }

    @Override
    public String toString() {
        // Passes the prefix, brandId and closing parenthesis to a string helper.
        return s.c_2.a(new StringBuilder("BrandDetailQuery(brandId="), this.brandId, ")");
    }

    // Response adapter for the operation's data
    @Override
    public i4.p_2 b() {
        // Wraps the singleton EDirectoryAdapter15.INSTANCE through i4.c_2.b with a false flag.
        return i4.c_2.b(EDirectoryAdapter15.INSTANCE, false);
    }

    // Query document text
    @Override
    public String e() {
        // Fixed text. Only $brandId varies, and it is used in two places. The search page request
        // is hard-coded to offset 0, limit 999. Fields added here also need matching fields in the
        // nested classes and in the response adapter.
        return "query BrandDetailQuery($brandId: Int!) { eDirectory { exploreBrand { detail(brandId: $brandId) { id name logoImgUrl isPartner partnerDesc description isLinkAccount accountBindingLink telneRaV2 { fromTitle fromValue toTitle toValue redirectLink } yearRoundOffer { id thumbnailUrl imageSet title content redirectLink startDateTime endDateTime redirectType } brandCategories ksAppId } } exploreShop { searchV2(searchInput: { brandId: $brandId pageRequest: { offset: 0 limit: 999 }  } ) { items { id name location openingHours logoImgUrl megaImgUrl contactNumber shopNo isFeatured shopMainCategories shopSubCategories mall { id name logoUrl } floor { phase { name } } isAbleToEarnPoint isJoinWelmeVo jdShopId } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } } }";
    }

    // Operation id (hash of the document)
    @Override
    public String d() {
        // Returned as a constant rather than computed from e() at run time, so it does not follow
        // edits to the document text.
        return "6819e45b9b0926571a292cec7e9af51bcef86410d331d020af622ef332753365";
    }

    // Operation name
    @Override
    public String a() {
        // Matches the name after the query keyword in the document returned by e().
        return "BrandDetailQuery";
    }

    // Writes the query variables
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This name must match the $brandId variable declared in the document text. Otherwise the
        // value would be sent under a name the query does not use.
        writer.E0("brandId");
        // Boxes brandId and writes it with the shared Int adapter, so the value always goes out as
        // a non-null Int, as the Int! declaration requires.
        i4.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(this.brandId));
    }
}
