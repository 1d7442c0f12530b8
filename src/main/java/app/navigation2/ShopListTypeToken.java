/*
 * Gson TypeToken subclass capturing RewardQueuingResult as its type argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import queue.state.RewardQueuingResult;

public final class ShopListTypeToken extends TypeToken<RewardQueuingResult> {
}
