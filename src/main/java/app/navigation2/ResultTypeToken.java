/*
 * Gson TypeToken whose getType() yields RealtimeEvent for fromJson calls.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import realtimeevent.RealtimeEvent;

public final class ResultTypeToken extends TypeToken<RealtimeEvent> {
}
