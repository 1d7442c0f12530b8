/*
 * Gson TypeToken for CardType2; ReturnNavTypes.cardTypeType parses route values with it.
 */
package app.navigation2;

import app.soldato.CardType2;
import com.google.gson.reflect.TypeToken;

public final class CardTypeToken extends TypeToken<CardType2> {
}
