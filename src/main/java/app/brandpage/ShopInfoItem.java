/*
 * Draws the shop info item in order. First comes a title from R.string.SHK_ShopInfo shown with
 * showTextStyleUpper, then an L_2.a element of spacingSmall. Next is a NewOffer card filled from
 * the stored OfferInfo with a cached click listener, and last an L_2.a element of spacingLarge.
 */
package app.brandpage;

import androidx.compose.foundation.layout.FillElement;

import app.location.ComposeModifiersKt;
import app.offer.OfferInfo;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.DigitOnlyFilter;
import app.ui.base.NewOfferCardKt;

import com.dalnenia.shkmalls.R;

import J0.L_2;

public final class ShopInfoItem implements rf.q_2 {
    public final OfferInfo offer;
    public final rf.l_2<Integer, cf.E_2> onClick;

    public ShopInfoItem(OfferInfo offerInfo, rf.l_2<? super Integer, cf.E_2> onClick) {
        this.offer = offerInfo;
        this.onClick = (rf.l_2<Integer, cf.E_2>) onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            String title = C0.m_2.q(R.string.SHK_ShopInfo, composer);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            TextComposables.showTextStyleUpper(fill, title, 0, 0, 0L, null, false, composer, 6, 124);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingSmall));
            // shadowModifier is defaultShadow applied to the same fill modifier used for the
            // title.
            androidx.compose.ui.e_2 shadowModifier = ComposeModifiersKt.defaultShadow(fill);
            OfferInfo offerInfo = this.offer;
            // offer must be non-null, because its imageRes, name and description are read
            // directly.
            int imageRes = offerInfo.imageRes;
            composer.L(5004770);
            rf.l_2<Integer, cf.E_2> onClick = this.onClick;
            boolean clickChanged = composer.K(onClick);
            Object listener = composer.i();
            // The DigitOnlyFilter wrapping onClick is rebuilt only when K(onClick) is true or the
            // slot read by i() equals j_2.a_2.a. Otherwise the stored listener is reused across
            // recompositions.
            if (clickChanged || listener == androidx.compose.runtime.j_2.a_2.a) {
                listener = new DigitOnlyFilter(1, onClick);
                composer.A(listener);
            }
            composer.z();
            // The card gets the offer's image resource, name and description, with two null
            // arguments left unset.
            NewOfferCardKt.NewOffer(shadowModifier, imageRes, offerInfo.name, offerInfo.description, null, null, (rf.l_2) listener, composer, 0, 48);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingLarge));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
