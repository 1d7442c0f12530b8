/*
 * Gson TypeToken subclass that captures CardType as a runtime Type for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import cards.CardType;

public final class CardTypeTypeToken extends TypeToken<CardType> {
}
