/*
 * Gson TypeToken subclass that captures QueueState as a runtime Type for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import queue.QueueState;

public final class PribeZaTypeToken extends TypeToken<QueueState> {
}
