/*
 * Describes one GraphQL read operation that fetches a page of point-history entries under
 * myProfile for a single input. The outer class supplies the operation name, a fixed hex constant
 * and the query text, writes the input as the $input variable, and returns the adapter for the
 * response. The nested immutable classes mirror the selection path Data to MyProfile to
 * PointHistoryV2, which holds a raw item list and one PageInfo. Each Item carries the eight
 * selected values of one entry, and all classes compare and hash field by field.
 */
package app.graphql;

import app.gql.input.PointHistoryV2Input;
import app.graphql.adapter.PageRequestHolderInputAdapter;
import app.graphql.adapter2.MyProfileAdapter4;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfilePointHistoryQuery implements i4.s_2<MyProfilePointHistoryQuery.Data> {
    public final PointHistoryV2Input input;

    public MyProfilePointHistoryQuery(PointHistoryV2Input input) {
        this.input = input;
    }

    @Override
    public String a() {
        // Matches the operation name inside the text from e(). It is not the class name, and
        // nothing ties the two together.
        return "MyProfilePointHistory";
    }

    @Override
    public String d() {
        // A fixed hexadecimal constant. Nothing here computes it from the query text or checks it
        // against that text.
        return "f7a48fd978bc7fc858ce709f2fc95d453d9d3239d389cb1eca13350717f29bfa";
    }

    @Override
    public String e() {
        // The variable type declared in the text is GqlPointHistoryV2Input. The eight item
        // selections and five pageInfo selections map one-to-one onto the fields of Item and
        // PageInfo below.
        return "query MyProfilePointHistory($input: GqlPointHistoryV2Input!) { myProfile { pointHistoryV2(input: $input) { items { mallLocation mallLogoImgUrl shopName shopLogoImgUrl point title transactionType transactionTime } pageInfo { hasNextPage hasPreviousPage offset size totalCount } } } }";
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // The key must be written before its value and must match the $input name in the query
        // text.
        writer.E0("input");
        i4.c_2.b(PageRequestHolderInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(MyProfileAdapter4.INSTANCE, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyProfilePointHistoryQuery)) return false;

        MyProfilePointHistoryQuery other = (MyProfilePointHistoryQuery)o;
        if (!Intrinsics.areEqual(input, other.input)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences input directly, so a null input throws here, though equals compares
        // null-safely.
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "MyProfilePointHistoryQuery(input=" + input + ")";
    }

    public static final class Data implements i4.q_2.a_2 {
        public final MyProfile myProfile;

        public Data(MyProfile myProfile) {
            this.myProfile = myProfile;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;

            Data other = (Data)o;
            if (!Intrinsics.areEqual(myProfile, other.myProfile)) return false;
            return true;
        }

        public int hashCode() {
            // A null myProfile throws NullPointerException here, yet equals treats two nulls as
            // equal. MyProfile has the same split for pointHistoryV2.
            return myProfile.hashCode();
        }

        public String toString() {
            return "Data(myProfile=" + myProfile + ")";
        }
    }

    public static final class MyProfile {
        public final PointHistoryV2 pointHistoryV2;

        public MyProfile(PointHistoryV2 pointHistoryV2) {
            this.pointHistoryV2 = pointHistoryV2;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MyProfile)) return false;

            MyProfile other = (MyProfile)o;
            if (!Intrinsics.areEqual(pointHistoryV2, other.pointHistoryV2)) return false;
            return true;
        }

        public int hashCode() {
            return pointHistoryV2.hashCode();
        }

        public String toString() {
            return "MyProfile(pointHistoryV2=" + pointHistoryV2 + ")";
        }
    }

    public static final class PointHistoryV2 {
        /**
         * Raw list. Equality depends on element order as well as element values, per the List
         * contract.
         */
        public final ArrayList items;

        public final PageInfo pageInfo;

        public PointHistoryV2(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PointHistoryV2)) return false;

            PointHistoryV2 other = (PointHistoryV2)o;
            // A null items or pageInfo on this object throws NullPointerException rather than
            // comparing.
            if (!items.equals(other.items)) return false;
            if (!pageInfo.equals(other.pageInfo)) return false;
            return true;
        }

        public int hashCode() {
            int result = items.hashCode();
            result = 31 * result + pageInfo.hashCode();
            return result;
        }

        public String toString() {
            return "PointHistoryV2(items=" + items + ", pageInfo=" + pageInfo + ")";
        }
    }

    /**
     * One history entry. It holds four strings for mall and shop, an int point count, a title, a
     * transaction type and a primitive long time.
     */
    public static final class Item {
        public final String mallLocation;

        public final String mallLogoImgUrl;

        public final String shopName;

        public final String shopLogoImgUrl;

        public final int point;

        public final String title;

        public final app.gql.input.TransactionType transactionType;

        public final long transactionTime;

        public Item(String mallLocation, String mallLogoImgUrl, String shopName,
                String shopLogoImgUrl, int point, String title,
                app.gql.input.TransactionType transactionType, long transactionTime) {
            this.mallLocation = mallLocation;
            this.mallLogoImgUrl = mallLogoImgUrl;
            this.shopName = shopName;
            this.shopLogoImgUrl = shopLogoImgUrl;
            this.point = point;
            this.title = title;
            this.transactionType = transactionType;
            this.transactionTime = transactionTime;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;

            Item other = (Item)o;
            if (!Intrinsics.areEqual(mallLocation, other.mallLocation)) return false;
            if (!Intrinsics.areEqual(mallLogoImgUrl, other.mallLogoImgUrl)) return false;
            if (!Intrinsics.areEqual(shopName, other.shopName)) return false;
            if (!Intrinsics.areEqual(shopLogoImgUrl, other.shopLogoImgUrl)) return false;
            if (point != other.point) return false;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            // transactionType is compared by reference with != rather than through equals.
            if (transactionType != other.transactionType) return false;
            if (transactionTime != other.transactionTime) return false;
            return true;
        }

        public int hashCode() {
            // Only mallLocation, shopName and shopLogoImgUrl map null to 0. A null mallLogoImgUrl,
            // title or transactionType throws NullPointerException here, although equals accepts
            // nulls for all three.
            int result = mallLocation == null ? 0 : mallLocation.hashCode();
            result = 31 * result + mallLogoImgUrl.hashCode();
            result = 31 * result + (shopName == null ? 0 : shopName.hashCode());
            result = 31 * result + (shopLogoImgUrl == null ? 0 : shopLogoImgUrl.hashCode());
            result = 31 * result + point;
            result = 31 * result + title.hashCode();
            result = 31 * result + transactionType.hashCode();
            // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode
            // does. For example, a time of 2^32 + 5 gives 1 XOR 5 = 4.
            result = 31 * result + (int) (transactionTime ^ (transactionTime >>> 32));
            return result;
        }

        public String toString() {
            return "Item(mallLocation=" + mallLocation + ", mallLogoImgUrl=" + mallLogoImgUrl + ", shopName=" + shopName + ", shopLogoImgUrl=" + shopLogoImgUrl + ", point=" + point + ", title=" + title + ", transactionType=" + transactionType + ", transactionTime=" + transactionTime + ")";
        }
    }

    /**
     * A separate class from BrandRewardListQuery.PageInfo, with the same fields. Each class's
     * instanceof check rejects the other, so instances of the two never compare equal.
     */
    public static final class PageInfo {
        public final boolean hasNextPage;

        public final boolean hasPreviousPage;

        public final int offset;

        public final int size;

        public final Integer totalCount;

        /**
         * The booleans come last, after offset, size and totalCount, while the fields list them
         * first.
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage,
                boolean hasPreviousPage) {
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.offset = offset;
            this.size = size;
            this.totalCount = totalCount;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PageInfo)) return false;

            PageInfo other = (PageInfo)o;
            if (hasNextPage != other.hasNextPage) return false;
            if (hasPreviousPage != other.hasPreviousPage) return false;
            if (offset != other.offset) return false;
            if (size != other.size) return false;
            if (!Intrinsics.areEqual(totalCount, other.totalCount)) return false;
            return true;
        }

        public int hashCode() {
            // Example: false, false, offset 10, size 0 and totalCount 5 step through 1237, 39584,
            // 1227114 and 38040534 to 1179256559. A null totalCount contributes 0, and overflow
            // wraps.
            int result = hasNextPage ? 1231 : 1237;
            result = 31 * result + (hasPreviousPage ? 1231 : 1237);
            result = 31 * result + offset;
            result = 31 * result + size;
            result = 31 * result + (totalCount == null ? 0 : totalCount.hashCode());
            return result;
        }

        public String toString() {
            return "PageInfo(hasNextPage=" + hasNextPage + ", hasPreviousPage=" + hasPreviousPage + ", offset=" + offset + ", size=" + size + ", totalCount=" + totalCount + ")";
        }
    }
}
