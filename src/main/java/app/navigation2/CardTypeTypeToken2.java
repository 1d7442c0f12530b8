/*
 * Gson TypeToken for CardType2, used by DetailNavTypes.cardTypeType when parsing.
 */
package app.navigation2;

import app.soldato.CardType2;
import com.google.gson.reflect.TypeToken;

public final class CardTypeTypeToken2 extends TypeToken<CardType2> {
}
