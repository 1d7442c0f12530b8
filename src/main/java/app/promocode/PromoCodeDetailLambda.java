/*
 * Restart callback shared by three composables. It stores a modifier, a payload and flags, and on
 * k calls PromoCodeDetailContent, BookmarkRewardScreen.RewardInfo or RewardPointItem according to
 * kind. The payload is cast to the type the chosen call expects, so kind and payload must match.
 */
package app.promocode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bookmark3.BookmarkReward;
import app.components.RewardPointItemKt;
import app.parking.ui.BookmarkRewardScreen;

import cf.E_2;

import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail;

import rf.p_2;

public final class PromoCodeDetailLambda implements p_2 {
    public final int kind;
    public final Modifier modifier;
    public final Object payload;
    public final int changedFlags;

    /**
     * This constructor takes modifier first and kind last. Kind 0 needs a PromoCodeDetail payload,
     * kind 1 a BookmarkReward, and any other kind an Integer.
     */
    public PromoCodeDetailLambda(Modifier modifier, Object payload, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // kind selects which composable is restarted with the stored arguments
        switch (kind) {
            case 0: {
                // Each branch ORs bit 0 into the stored flags before C. The changed argument is
                // only cast.
                int i2 = B7.b_2.C(changedFlags | 1);
                PromoCodeDetailKt.PromoCodeDetailContent((PromoCodeDetail) payload, modifier, composer1, i2);
                return E_2.a;
            }
            case 1: {
                int i2 = B7.b_2.C(changedFlags | 1);
                BookmarkRewardScreen.RewardInfo(modifier, (BookmarkReward) payload, composer1, i2);
                return E_2.a;
            }
            // Any kind other than 0 or 1 ends here. The Integer cast lets null through to
            // RewardPointItem.
            default: {
                int i2 = B7.b_2.C(changedFlags | 1);
                RewardPointItemKt.RewardPointItem(modifier, (Integer) payload, composer1, i2);
                return E_2.a;
            }
        }
    }

    /**
     * PromoCodeDetailContent uses this constructor. It fixes kind at 0 and takes payload,
     * modifier, flags, an order different from the other constructor.
     */
    public PromoCodeDetailLambda(PromoCodeDetail payload, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.payload = payload;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
