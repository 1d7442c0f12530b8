/*
 * Holds the EarnPointUploadReceiptHistory GraphQL query. e() holds the query text, c() writes the
 * single $input variable from the held GqlEarnPointReceiptHistoryInput, and b() supplies
 * EarnPointAdapter for the response. The nested Data, EarnPoint, UploadReceiptHistory, Item and
 * PageInfo classes follow the selection set in e() level by level: earnPoint, then
 * uploadReceiptHistory, then items and pageInfo. Each of them is an immutable value holder whose
 * equals and hashCode work field by field.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.GqlEarnPointReceiptHistoryInput;
import app.gql.input.UploadStatus;
import app.graphql.adapter.PageRequestInputAdapter3;
import app.graphql.adapter2.EarnPointAdapter;

/**
 * Instances are compared by their input, so two queries built from equal inputs are equal.
 */
public final class EarnPointUploadReceiptHistoryQuery implements i4.s_2<EarnPointUploadReceiptHistoryQuery.Data> {
    public final GqlEarnPointReceiptHistoryInput input;

    public EarnPointUploadReceiptHistoryQuery(GqlEarnPointReceiptHistoryInput input) {
        this.input = input;
    }

    @Override
    public final String a() {
        return "EarnPointUploadReceiptHistory";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EarnPointAdapter.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        i4.c_2.b(PageRequestInputAdapter3.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        return "106d1db0563cb6ab2dd57416b02b48c81df0f1fa8d1efdd8c1757f8c6c115d22";
    }

    @Override
    public final String e() {
        return "query EarnPointUploadReceiptHistory($input: GqlEarnPointReceiptHistoryInput!) { earnPoint { uploadReceiptHistory(input: $input) { items { mallId mallLogoImgUrl shopId shopName receiptUploadDateTime amount status statusUpdateDateTime pointEarned rejectReason } pageInfo { offset hasNextPage hasPreviousPage totalCount size } } } }";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EarnPointUploadReceiptHistoryQuery)) return false;
        EarnPointUploadReceiptHistoryQuery other = (EarnPointUploadReceiptHistoryQuery) o;
        if (!sf.l_2.a(this.input, other.input)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.pageRequest.hashCode();
    }

    public final String toString() {
        return "EarnPointUploadReceiptHistoryQuery(input=" + this.input + ")";
    }

    /**
     * Root of the response, holding the earnPoint field selected at the top of the query.
     */
    public static final class Data implements i4.q_2.a_2 {
        public final EarnPoint earnPoint;

        public Data(EarnPoint earnPoint) {
            this.earnPoint = earnPoint;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!sf.l_2.a(this.earnPoint, other.earnPoint)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.earnPoint.uploadReceiptHistory.hashCode();
        }

        public final String toString() {
            return "Data(earnPoint=" + this.earnPoint + ")";
        }
    }

    public static final class EarnPoint {
        public final UploadReceiptHistory uploadReceiptHistory;

        public EarnPoint(UploadReceiptHistory uploadReceiptHistory) {
            this.uploadReceiptHistory = uploadReceiptHistory;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EarnPoint)) return false;
            EarnPoint other = (EarnPoint) o;
            if (!sf.l_2.a(this.uploadReceiptHistory, other.uploadReceiptHistory)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.uploadReceiptHistory.hashCode();
        }

        public final String toString() {
            return "EarnPoint(uploadReceiptHistory=" + this.uploadReceiptHistory + ")";
        }
    }

    /**
     * One uploaded receipt from the items list, with fields in the order the query selects them.
     */
    public static final class Item {
        public final String mallId;
        public final String mallLogoImgUrl;
        public final String shopId;
        public final String shopName;
        /**
         * A primitive long, so the upload time always has a value. statusUpdateDateTime below is a
         * boxed Long, which hashCode allows to be null.
         */
        public final long receiptUploadDateTime;
        public final String amount;
        public final UploadStatus status;
        public final Long statusUpdateDateTime;
        /**
         * A primitive int, compared with != in equals and added as its raw value in hashCode.
         */
        public final int pointEarned;
        public final String rejectReason;

        public Item(String mallId, String mallLogoImgUrl, String shopId, String shopName, long receiptUploadDateTime, String amount, UploadStatus status, Long statusUpdateDateTime, int pointEarned, String rejectReason) {
            this.mallId = mallId;
            this.mallLogoImgUrl = mallLogoImgUrl;
            this.shopId = shopId;
            this.shopName = shopName;
            this.receiptUploadDateTime = receiptUploadDateTime;
            this.amount = amount;
            this.status = status;
            this.statusUpdateDateTime = statusUpdateDateTime;
            this.pointEarned = pointEarned;
            this.rejectReason = rejectReason;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;
            Item other = (Item) o;
            if (!sf.l_2.a(this.mallId, other.mallId)) return false;
            if (!sf.l_2.a(this.mallLogoImgUrl, other.mallLogoImgUrl)) return false;
            if (!sf.l_2.a(this.shopId, other.shopId)) return false;
            if (!sf.l_2.a(this.shopName, other.shopName)) return false;
            if (this.receiptUploadDateTime != other.receiptUploadDateTime) return false;
            if (!sf.l_2.a(this.amount, other.amount)) return false;
            if (this.status != other.status) return false;
            if (!sf.l_2.a(this.statusUpdateDateTime, other.statusUpdateDateTime)) return false;
            if (this.pointEarned != other.pointEarned) return false;
            if (!sf.l_2.a(this.rejectReason, other.rejectReason)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(this.mallId.hashCode() * 31, this.mallLogoImgUrl, 31), this.shopId, 31), this.shopName, 31);
            long j = this.receiptUploadDateTime;
            // The long is folded as (int)(j ^ (j >>> 32)), which mixes its high and low halves.
            // For example, j = 0x100000002 gives j >>> 32 = 1 and j ^ 1 = 0x100000003, and the int
            // cast keeps 3.
            int hashCode2 = this.status.hashCode() + D5.x0_2.c((((int) (j ^ j >>> 32)) + hashCode) * 31, this.amount, 31);
            Long l = this.statusUpdateDateTime;
            int hashCode3 = l == null ? 0 : l.hashCode();
            int i8 = hashCode2 * 31;
            String str = this.rejectReason;
            return ((((i8 + hashCode3) * 31) + this.pointEarned) * 31) + (str != null ? str.hashCode() : 0);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Item(mallId=");
            sb2.append(this.mallId);
            sb2.append(", mallLogoImgUrl=");
            sb2.append(this.mallLogoImgUrl);
            sb2.append(", shopId=");
            sb2.append(this.shopId);
            sb2.append(", shopName=");
            sb2.append(this.shopName);
            sb2.append(", receiptUploadDateTime=");
            sb2.append(this.receiptUploadDateTime);
            sb2.append(", amount=");
            sb2.append(this.amount);
            sb2.append(", status=");
            sb2.append(this.status);
            sb2.append(", statusUpdateDateTime=");
            sb2.append(this.statusUpdateDateTime);
            sb2.append(", pointEarned=");
            sb2.append(this.pointEarned);
            sb2.append(", rejectReason=");
            return K.u_2.g(sb2, this.rejectReason, ")");
        }
    }

    /**
     * Paging state of the returned page, as selected under pageInfo in the query.
     */
    public static final class PageInfo {
        public final int offset;
        public final boolean hasNextPage;
        public final boolean hasPreviousPage;
        /**
         * A boxed Integer, so it may be absent; hashCode maps null to 0.
         */
        public final Integer totalCount;
        public final int size;

        /**
         * Parameter order differs from field order: size comes second and the two booleans come
         * last. Callers must pass (offset, size, totalCount, hasNextPage, hasPreviousPage).
         */
        public PageInfo(int offset, int size, Integer totalCount, boolean hasNextPage, boolean hasPreviousPage) {
            this.offset = offset;
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.totalCount = totalCount;
            this.size = size;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PageInfo)) return false;
            PageInfo other = (PageInfo) o;
            if (this.offset != other.offset) return false;
            if (this.hasNextPage != other.hasNextPage) return false;
            if (this.hasPreviousPage != other.hasPreviousPage) return false;
            if (!sf.l_2.a(this.totalCount, other.totalCount)) return false;
            if (this.size != other.size) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int i8 = this.offset * 31;
            int i10 = 0;
            // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
            // With offset 0, hasNextPage true, hasPreviousPage false, a null totalCount and size
            // 10, i11 is ((0 + 1231) * 31 + 1237) * 31 = 1221338, and the result is 1221338 * 31 +
            // 10 = 37861488.
            int i11 = (((i8 + (this.hasNextPage ? 1231 : 1237)) * 31) + (this.hasPreviousPage ? 1231 : 1237)) * 31;
            Integer num = this.totalCount;
            if (num != null) {
                i10 = num.hashCode();
            }
            return ((i11 + i10) * 31) + this.size;
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("PageInfo(offset=");
            sb2.append(this.offset);
            sb2.append(", hasNextPage=");
            sb2.append(this.hasNextPage);
            sb2.append(", hasPreviousPage=");
            sb2.append(this.hasPreviousPage);
            sb2.append(", totalCount=");
            sb2.append(this.totalCount);
            sb2.append(", size=");
            return s.c_2.a(sb2, this.size, ")");
        }
    }

    /**
     * One page of history: the receipt items plus their paging information.
     */
    public static final class UploadReceiptHistory {
        /**
         * A raw ArrayList whose equality and hash come from ArrayList, so two histories match only
         * when their items match one by one in the same order.
         */
        public final ArrayList items;
        public final PageInfo pageInfo;

        public UploadReceiptHistory(ArrayList items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UploadReceiptHistory)) return false;
            UploadReceiptHistory other = (UploadReceiptHistory) o;
            if (!this.items.equals(other.items)) return false;
            if (!this.pageInfo.equals(other.pageInfo)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines as the items hash times 31 plus the pageInfo hash. A null items or pageInfo
            // throws NullPointerException here and in equals.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        public final String toString() {
            return "UploadReceiptHistory(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }
}
