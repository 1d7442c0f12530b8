/*
 * Fills a LazyColumn with receipt history. For each CampaignReceiptDateItem it adds a
 * CampaignHeaderItem, then group.receipt.size() entries drawn by one shared RewardItemRow, then a
 * ReceiptDividerItem given the group's position and the whole list. A null items list adds no
 * groups, and a footer entry follows only when showFooter is true.
 */
package app.campaign.ui;

import L0.g1_2;

import app.campaign3.CampaignReceiptDateItem;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RewardsListBuilder implements rf.l_2 {
    public final List items;
    public final boolean showFooter;
    public final Locale locale;
    public final Set expandedIds;
    public final rf.l_2 onItemClick;

    public RewardsListBuilder(List list, boolean z, Locale locale, Set set, rf.l_2 function1) {
        this.items = list;
        this.showFooter = z;
        this.locale = locale;
        this.expandedIds = set;
        this.onItemClick = function1;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 LazyColumn = (d0.B_2) obj;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        List list = this.items;
        if (list != null) {
            int i = 0;
            for (Object obj2 : list) {
                int i2 = i + 1;
                // i turns negative only once the count has passed Integer.MAX_VALUE; that case
                // ends the build with an exception.
                if (i < 0) {
                    df.n_2.q();
                    throw null;
                }
                CampaignReceiptDateItem group = (CampaignReceiptDateItem) obj2;
                CampaignHeaderItem header = new CampaignHeaderItem(group, this.locale);
                g1_2.b(LazyColumn, null, new A0.d_2(774640946, header, true), 3);
                int size = group.receipt.size();
                // expandedIds becomes the row's unlockedKeys, so a receipt whose transactionId is
                // in it gets the Primary box colour.
                RewardItemRow row = new RewardItemRow(group, this.expandedIds, this.onItemClick);
                g1_2.c(LazyColumn, size, null, new A0.d_2(2017060937, row, true), 6);
                ReceiptDividerItem divider = new ReceiptDividerItem(i, list);
                g1_2.b(LazyColumn, null, new A0.d_2(-352603493, divider, true), 3);
                i = i2;
            }
        }
        if (this.showFooter) {
            g1_2.b(LazyColumn, null, DividerSingletons.footerLambda, 3);
        }
        return cf.E_2.a;
    }
}
