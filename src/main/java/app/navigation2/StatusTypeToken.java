/*
 * Gson type token that makes QueueStatus the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import queue.state.QueueStatus;

public final class StatusTypeToken extends TypeToken<QueueStatus> {
}
