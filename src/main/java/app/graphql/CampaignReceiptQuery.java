/*
 * Describes one GraphQL read of a campaign's receipt pool and holds its typed result. The query
 * object keeps the caller's input. c writes that input under the variable name "input", e gives
 * the matching document text, a gives the operation name, and b supplies the wrapped
 * CampaignAdapter. The nested classes mirror the selection set from the outside in:
 * CampaignReceiptData holds Campaign, which holds ReceiptPool, whose item list and PageInfo carry
 * the rows and the paging. Every class has final fields, and its equals compares all of them, so
 * two queries with equal input are equal.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.GqlCampaignReceiptPoolQueryInput;
import app.graphql.adapter.RewardPageInputAdapter;
import app.graphql.adapter2.CampaignAdapter;
import app.util.BundleHelper;
import app.util.DateToStringHelper;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignReceiptQuery implements i4.s_2<CampaignReceiptQuery.CampaignReceiptData> {

    /**
     * Only state of the query object; equals, hashCode and toString look at nothing else.
     */
    public final GqlCampaignReceiptPoolQueryInput input;

    public CampaignReceiptQuery(GqlCampaignReceiptPoolQueryInput gqlcampaignreceiptpoolqueryinput) {
        input = gqlcampaignreceiptpoolqueryinput;
    }

    @Override
    public final i4.p_2 b() {
        // Returns CampaignAdapter wrapped by i4.c_2.b with the flag false; c wraps its input
        // adapter the same way.
        return i4.c_2.b(CampaignAdapter.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonwriter, i4.g_2 customscalaradapters)
            throws IOException {
        // Rejects a null adapters argument before the writer is used.
        Intrinsics.checkNotNullParameter(customscalaradapters, "customScalarAdapters");
        // The name "input" matches the $input variable declared in the document text returned by
        // e.
        jsonwriter.E0("input");
        // Hands the writer, the custom scalar adapters and the stored input to
        // RewardPageInputAdapter, wrapped as in b.
        i4.c_2.b(RewardPageInputAdapter.INSTANCE, false).a(jsonwriter, customscalaradapters, input);
    }

    @Override
    public final String d() {
        // Fixed identifier string; it does not depend on input, so every instance returns the same
        // value.
        return "2c1fe5e8d156f056f797066c4e4861e17a611caa68c4313574fb98ce40dc4b36";
    }

    @Override
    public final String e() {
        // Takes one required input variable and selects, under campaign.receiptPool, the item and
        // pageInfo fields that ReceiptItem and PageInfo hold one for one.
        return "query CampaignReceiptQuery($input: GqlCampaignReceiptPoolQueryInput!) { campaign { receiptPool(input: $input) { item { id shopId shopName mallId mallName amount receiptDate } pageInfo { size sort totalCount } } } }";
    }

    @Override
    public final String a() {
        return "CampaignReceiptQuery";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignReceiptQuery)) {
            return false;
        }
        CampaignReceiptQuery rewardPageQuery = (CampaignReceiptQuery) obj;
        // Intrinsics.areEqual is null-safe here, but hashCode calls input.hashCode() directly, so
        // input must be non-null for hashing.
        return Intrinsics.areEqual(input, rewardPageQuery.input);
    }

    @Override
    public final int hashCode() {
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "CampaignReceiptQuery(input=" + input + ')';
    }

    /**
     * One receipt row from receiptPool.item. The constructor takes id, shopId, shopName, mallId,
     * mallName, amount and receiptDate in the same order as the selection in e.
     */
    public static final class ReceiptItem {
        public final String id;

        public final int shopId;

        public final String shopName;

        public final int mallId;

        public final String mallName;

        public final int amount;

        public final long receiptDate;

        public ReceiptItem(String str, int i, String str1, int j, String str2, int k, long l) {
            id = str;
            shopId = i;
            shopName = str1;
            mallId = j;
            mallName = str2;
            amount = k;
            receiptDate = l;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReceiptItem)) return false;
            ReceiptItem receiptItem = (ReceiptItem) obj;
            // Strings go through null-safe areEqual, and the ints and the long go through ==. All
            // seven fields must match.
            if (Intrinsics.areEqual(id, receiptItem.id) && shopId == receiptItem.shopId && Intrinsics.areEqual(shopName, receiptItem.shopName) && mallId == receiptItem.mallId && Intrinsics.areEqual(mallName, receiptItem.mallName) && amount == receiptItem.amount && receiptDate == receiptItem.receiptDate) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order, multiplying by 31 between steps, with
            // HashUtils.combine mixing in the two name strings. id is dereferenced directly, so it
            // must be non-null.
            int i = (HashUtils.combine((HashUtils.combine((id.hashCode() * 31 + shopId) * 31, shopName, 31) + mallId) * 31, mallName, 31) + amount) * 31;
            long l1 = receiptDate;
            // Folds the 64-bit date into an int by XOR of its high and low halves. For example,
            // 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
            return i + (int) (l1 ^ l1 >>> 32);
        }

        @Override
        public final String toString() {
            // The prefix is "Item(", after the GraphQL field name rather than the class name.
            StringBuilder stringbuilder = new StringBuilder("Item(id=");
            stringbuilder.append(id);
            stringbuilder.append(", shopId=");
            stringbuilder.append(shopId);
            stringbuilder.append(", shopName=");
            stringbuilder.append(shopName);
            stringbuilder.append(", mallId=");
            stringbuilder.append(mallId);
            stringbuilder.append(", mallName=");
            stringbuilder.append(mallName);
            stringbuilder.append(", amount=");
            stringbuilder.append(amount);
            stringbuilder.append(", receiptDate=");
            // The date, the closing ")" and the builder are passed to
            // DateToStringHelper.appendWithSuffix, and its String result is returned.
            return DateToStringHelper.appendWithSuffix(receiptDate, ")", stringbuilder);
        }
    }

    public static final class ReceiptPool {
        /**
         * A raw ArrayList stored by reference, so later changes made through the caller's list
         * show through this object.
         */
        public final ArrayList item;

        public final PageInfo pageInfo;

        public ReceiptPool(ArrayList arraylist, PageInfo pageinfo) {
            item = arraylist;
            pageInfo = pageinfo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof ReceiptPool)) return false;
            ReceiptPool receiptPoolDetail1 = (ReceiptPool) obj;
            // Both fields are dereferenced, so neither may be null when equals runs.
            if (item.equals(receiptPoolDetail1.item) && pageInfo.equals(receiptPoolDetail1.pageInfo)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: an empty item list hashes to 1 under List.hashCode, so with a PageInfo hash
            // of 9610 the result is 9610 + 1 * 31 = 9641.
            return pageInfo.hashCode() + item.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "ReceiptPool(item=" + item + ", pageInfo=" + pageInfo + ')';
        }
    }

    public static final class Campaign {
        public final ReceiptPool receiptPool;

        public Campaign(ReceiptPool receiptPooldetail) {
            receiptPool = receiptPooldetail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Campaign)) {
                return false;
            }
            Campaign campaign = (Campaign) obj;
            return Intrinsics.areEqual(receiptPool, campaign.receiptPool);
        }

        @Override
        public final int hashCode() {
            return receiptPool.hashCode();
        }

        @Override
        public final String toString() {
            return "Campaign(receiptPool=" + receiptPool + ')';
        }
    }

    public static final class CampaignReceiptData implements i4.q_2.a_2 {
        public final Campaign campaign;

        public CampaignReceiptData(Campaign campaign1) {
            campaign = campaign1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CampaignReceiptData)) return false;
            CampaignReceiptData receiptPoolData = (CampaignReceiptData) obj;
            return Intrinsics.areEqual(campaign, receiptPoolData.campaign);
        }

        @Override
        public final int hashCode() {
            // Reads through campaign to receiptPool. This gives the same value as
            // Campaign.hashCode, which keeps it consistent with equals, but campaign must be
            // non-null.
            return campaign.receiptPool.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(campaign=" + campaign + ')';
        }
    }

    /**
     * Paging details of the pool; sort and totalCount may be null, size may not.
     */
    public static final class PageInfo {
        public final int size;

        public final String sort;

        public final Integer totalCount;

        /**
         * The argument order is size, totalCount, sort, unlike the field order, so callers must
         * pass the count before the sort string.
         */
        public PageInfo(int i, Integer integer, String s) {
            size = i;
            sort = s;
            totalCount = integer;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            if (size == pageInfo.size && Intrinsics.areEqual(sort, pageInfo.sort) && Intrinsics.areEqual(totalCount, pageInfo.totalCount)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int i = size;
            int j = i * 31;
            String s = sort;
            // Worked example: size 10 with null sort and null totalCount gives 10 * 31 = 310 plus
            // 0, then 310 * 31 = 9610 plus 0.
            int k = j + (s == null ? 0 : s.hashCode());
            Integer integer1 = totalCount;
            return k * 31 + (integer1 == null ? 0 : integer1.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder stringbuilder = new StringBuilder("PageInfo(size=");
            stringbuilder.append(size);
            stringbuilder.append(", sort=");
            stringbuilder.append(sort);
            stringbuilder.append(", totalCount=");
            // The nullable count, the closing ")" and the builder go to
            // BundleHelper.appendNullable, and its String result is returned.
            return BundleHelper.appendNullable(stringbuilder, totalCount, ")");
        }
    }
}
