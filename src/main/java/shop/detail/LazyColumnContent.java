/*
 * Builds the items of a shop-detail lazy column. A shop-details item always comes first. A header,
 * rows of equal-height reward cards and a checkable text item follow, but only when the
 * reward-card list is non-empty. A contact-info item comes last, only when contact info is
 * present. Each item wraps its content object in an A0.d_2 with a fixed integer key. State values
 * are read when m runs, so the sections that appear depend on the states at that moment.
 */
package shop.detail;

import L0.g1_2;
import android.app.Activity;
import androidx.compose.runtime.MutableState;
import app.ui.base.SameHeightRowsKt;
import contact.ContactInfo;
import d0.B_2;
import df.w_2;
import java.util.Collection;
import java.util.List;
import app.theme.AppDimens;
import viewmodel.BaseViewModel;

/**
 * Receiver lambda for LazyColumn; holds the view model, the activity, a request code and the state
 * holders that its item content objects read.
 */
public final class LazyColumnContent implements rf.l_2 {
    public final MutableState addressState;
    public final Activity activity;
    public final BaseViewModel repository;
    public final MutableState badgeTextState;
    public final MutableState contactInfoState;
    public final MutableState checkableState;
    public final MutableState hoursState;
    public final MutableState isEnabledState;
    public final MutableState isOpenState;
    public final MutableState isVipState;
    public final MutableState phoneState;
    public final MutableState queueState;
    public final int requestCode;
    public final MutableState quantityState;
    public final MutableState rewardCardsState;
    public final MutableState shopTypeState;
    public final MutableState subtitleState;
    public final MutableState titleState;

    public LazyColumnContent(BaseViewModel repository, MutableState quantityState,
                             MutableState queueState, Activity activity, int requestCode,
                             MutableState titleState, MutableState addressState,
                             MutableState phoneState, MutableState isOpenState,
                             MutableState isEnabledState, MutableState hoursState,
                             MutableState isVipState, MutableState shopTypeState,
                             MutableState subtitleState, MutableState badgeTextState,
                             MutableState rewardCardsState, MutableState checkableState,
                             MutableState contactInfoState) {
        this.repository = repository;
        this.quantityState = quantityState;
        this.queueState = queueState;
        this.activity = activity;
        this.requestCode = requestCode;
        this.titleState = titleState;
        this.addressState = addressState;
        this.phoneState = phoneState;
        this.isOpenState = isOpenState;
        this.isEnabledState = isEnabledState;
        this.hoursState = hoursState;
        this.isVipState = isVipState;
        this.shopTypeState = shopTypeState;
        this.subtitleState = subtitleState;
        this.badgeTextState = badgeTextState;
        this.rewardCardsState = rewardCardsState;
        this.checkableState = checkableState;
        this.contactInfoState = contactInfoState;
    }

    @Override
    public final Object m(Object columnScope) {
        B_2 columnScope2 = (B_2) columnScope;
        // Rejects a null receiver before adding any items.
        sf.l_2.f(columnScope2, "$this$LazyColumn");
        BaseViewModel repository = this.repository;
        Activity activity = this.activity;
        MutableState subtitleState = this.subtitleState;
        MutableState badgeTextState = this.badgeTextState;
        MutableState quantityState = this.quantityState;
        MutableState queueState = this.queueState;
        int requestCode = this.requestCode;
        MutableState titleState = this.titleState;
        MutableState addressState = this.addressState;
        MutableState phoneState = this.phoneState;
        MutableState isOpenState = this.isOpenState;
        MutableState isEnabledState = this.isEnabledState;
        MutableState hoursState = this.hoursState;
        MutableState isVipState = this.isVipState;
        MutableState shopTypeState = this.shopTypeState;
        // The details item receives fifteen of the held values; rewardCardsState, checkableState
        // and contactInfoState are used only by the later sections.
        ShopDetailsItem shopDetailsItem = new ShopDetailsItem(repository, quantityState, queueState, activity,
                requestCode, titleState, addressState, phoneState, isOpenState, isEnabledState, hoursState,
                isVipState, shopTypeState, subtitleState, badgeTextState);
        // Added unconditionally and first, so the details item leads the list whatever the other
        // states hold.
        g1_2.b(columnScope2, null, new A0.d_2(-1593432711, shopDetailsItem, true),
                3);
        MutableState rewardCardsState = this.rewardCardsState;
        // A null or empty list skips the header, the card rows and the checkable item together;
        // for example an empty list leaves only the details item and, if present, the contact
        // item.
        Collection collection = (Collection) (List) rewardCardsState.getValue();
        if (collection != null && !collection.isEmpty()) {
            g1_2.b(columnScope2, null, StaticComposables.headerComposable, 3);
            androidx.compose.ui.Modifier horizontalPadding =
                    androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.ui.Modifier
                            .Companion.g, AppDimens.screenPadding, 0.0F, 2);
            // The list is read again here, and df.w_2.g is substituted if that second read returns
            // null.
            List list = (List) rewardCardsState.getValue();
            if (list == null) {
                list = w_2.g;
            }
            RewardCardRow rewardCardRow = new RewardCardRow(repository);
            // Cards are laid out by sameHeightRows with horizontal padding of
            // AppDimens.screenPadding, and each card is rendered through a RewardCardRow holding
            // the view model.
            SameHeightRowsKt.sameHeightRows(columnScope2, horizontalPadding, list,
                    new A0.d_2(-734854191, rewardCardRow, true), 8);
            MutableState checkableState = this.checkableState;
            // The checkable item exists only in this non-empty branch, placed after the card rows.
            CheckableTextItem checkableContent = new CheckableTextItem(checkableState, repository);
            g1_2.b(columnScope2, null, new A0.d_2(-878350745, checkableContent, true), 3);
        }
        // The contact section does not depend on the reward list; a null value omits it.
        ContactInfo contactInfo = (ContactInfo) this.contactInfoState.getValue();
        if (contactInfo != null) {
            ContactInfoItem item = new ContactInfoItem(contactInfo, repository);
            g1_2.b(columnScope2, null, new A0.d_2(-1761104801, item, true), 3);
        }
        return cf.E_2.a;
    }
}
