/*
 * Groups shared constants: three engagement thresholds in milliseconds and the snake_case string
 * keys naming context, id, playback and interaction values.
 */
package com.zendevia.common

internal object CommonConstants {
    /**
     * 3000 ms is three seconds.
     */
    internal const val ENGAGED_THRESHOLD_MILLIS_V1 = 3000L
    /**
     * 10000 ms, ten seconds; the SV variant below stays at the V1 value of 3000 ms.
     */
    internal const val ENGAGED_THRESHOLD_MILLIS_V2 = 10000L
    internal const val ENGAGED_THRESHOLD_MILLIS_V2_SV = 3000L

    internal const val KEY_APP_CONTEXT_TYPE = "app_context_type"
    internal const val KEY_OAUTH_APP_UID = "oauth_app_uid"
    internal const val KEY_PRESENTATION = "presentation"
    internal const val KEY_PLAYER_LAYOUT = "player_layout"
    internal const val KEY_INITIAL_PLAYER_LAYOUT = "initial_player_layout"
    internal const val KEY_IS_ACTIVE = "is_active"
    internal const val KEY_CONTEXT = "context"
    /**
     * These four id keys, and the interactive interaction id key below, begin with an underscore
     * while the other keys do not.
     */
    internal const val KEY_CHANNEL_ID = "_channel_id"
    internal const val KEY_LIVESTREAM_ID = "_live_stream_id"
    internal const val KEY_PLAYLIST_ID = "_playlist_id"
    internal const val KEY_VIDEO_ID = "_video_id"
    internal const val KEY_VISITOR_ID = "visitor_id"
    internal const val KEY_GUEST_ID = "guest_id"
    internal const val KEY_EMBED_INSTANCE_ID = "embed_instance_id"
    internal const val KEY_LIVESTREAM_STATUS = "live_stream_status"
    internal const val KEY_PLAY_TRIGGER = "play_trigger"
    internal const val KEY_AUTOPLAY = "autoplay"
    internal const val KEY_VIDEO_PLAY_ID = "video_play_id"
    internal const val KEY_SECONDS_WATCHED = "seconds_watched"
    /**
     * Its string value is only "prompt", not a giveaway-specific name.
     */
    internal const val KEY_INTERACTION_GIVEAWAY_PROMPT = "prompt"
    internal const val KEY_ELAPSED_TIME = "elapsed_time"
    internal const val KEY_DURATION = "duration"
    internal const val KEY_HASHTAG = "hashtag"
    internal const val KEY_VARIANT = "variant"
    internal const val KEY_INTERACTIVE_INTERACTION_ID = "_interactive_interaction_id"
    internal const val KEY_INTERACTIVE_INTERACTION_RESPONSE = "interactive_interaction_response"
}
