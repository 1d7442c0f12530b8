/*
 * Static mappers from query results and API enums into campaign models. They convert receipt rows
 * into CampaignReceiptItem objects and map provider and campaign-type enums by ordinal.
 */
package app.campaign3;

import app.gql.input.ApiCampaignType;
import app.gql.input.ApiProviderType;
import app.flow2.DateFormatter;
import formatting.CurrencyFormatter;
import app.graphql.CampaignReceiptQuery;
import java.util.ArrayList;
import java.util.List;

public final class CampaignMappersKt {

    public static final ArrayList<CampaignReceiptItem> toCampaignReceipts(List<CampaignReceiptQuery.ReceiptItem> receipts) {
        sf.l_2.f(receipts, "<this>");
        // The value from df.o_2.r(receipts, 10) sets the result list's initial capacity.
        int size = df.o_2.r(receipts, 10);
        ArrayList<CampaignReceiptItem> result = new ArrayList<>(size);
        for (CampaignReceiptQuery.ReceiptItem item : receipts) {
            String id = item.id;
            int amountValue = item.amount;
            // The raw integer stays in CampaignAmount.value, and the formatted text becomes its
            // display.
            String amountDisplay = CurrencyFormatter.format(amountValue);
            CampaignAmount amount = new CampaignAmount(amountValue, amountDisplay);
            Pf.l_2 date = DateFormatter.parseDate(item.date);
            String shopName = item.shopName;
            String shopIcon = item.shopIcon;
            int shopId = item.shopId;
            // shopId comes before shopName and shopIcon in the constructor, which differs from the
            // order they are read.
            result.add(new CampaignReceiptItem(id, shopId, shopName, shopIcon, amount, date));
        }
        return result;
    }

    public static final CampaignBrand toProviderType(ApiProviderType providerType) {
        // Maps by ordinal, so it depends on the declaration order of ApiProviderType. Ordinal 0
        // gives Brand, 1 gives Mall and 2 gives null, and any other ordinal throws cf.l_2.
        // Reordering the enum's constants silently changes the mapping.
        int ordinal = providerType.ordinal();
        CampaignBrand brand;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                brand = null;
            } else {
                brand = CampaignBrand.Mall;
            }
        } else {
            brand = CampaignBrand.Brand;
        }
        return brand;
    }

    public static final EligibilityType toEligibilityType(ApiCampaignType campaignType) {
        // Same ordinal scheme: 0 gives EligibleSpending, 1 gives SpecificShop, 2 gives null, and
        // higher ordinals throw cf.l_2.
        int ordinal = campaignType.ordinal();
        EligibilityType eligibilityType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                eligibilityType = null;
            } else {
                eligibilityType = EligibilityType.SpecificShop;
            }
        } else {
            eligibilityType = EligibilityType.EligibleSpending;
        }
        return eligibilityType;
    }
}
