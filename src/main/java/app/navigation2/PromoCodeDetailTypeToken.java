/*
 * Gson TypeToken for PromoCodeDetail, used by PromoCodeDetailNavTypes when parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail;

public final class PromoCodeDetailTypeToken extends TypeToken<PromoCodeDetail> {
}
