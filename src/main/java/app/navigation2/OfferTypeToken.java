/*
 * Gson TypeToken whose getType() yields RewardTab for fromJson calls.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.carousel.RewardTab;

public final class OfferTypeToken extends TypeToken<RewardTab> {
}
