/*
 * Defines one data class per video tracking event, each nested in VastEvent and extending
 * VisitorEvent, whose initialize override registers a single pixel request through
 * addPixelRequest. Each event passes its own "vid:" event name together with the shared PATH
 * "vid", and none of them reads the VastModel argument. VideoMute picks its name from a flag and
 * Progress also edits the request it builds, while the other events differ only in their name
 * constant.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.player.common.Playable

/**
 * VAST tracking events.
 */
public sealed class VastEvent : VisitorEvent() {

    /**
     * Because playId is a var in the primary constructor, it is part of the generated equals,
     * hashCode and copy, so changing it after the event is placed in a hash-based set or map
     * changes the event's hash.
     */
    public data class Impression(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            // The event name is a private constant of each companion, so the name sent for an
            // event can only be changed inside that event's class.
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:impression"
        }
    }

    public data class Resume(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:resume"
        }
    }

    /**
     * Comp0 through Comp100p all have the same shape and differ only in their name constants, from
     * "vid:comp0" through "vid:comp25p", "vid:comp50p" and "vid:comp75p" to "vid:comp100p".
     */
    public data class Comp0(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:comp0"
        }
    }

    public data class Comp25p(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:comp25p"
        }
    }

    public data class Comp50p(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:comp50p"
        }
    }

    public data class Comp75p(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:comp75p"
        }
    }

    public data class Comp100p(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:comp100p"
        }
    }

    public data class EngagedView(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:engaged_view"
        }
    }

    public data class Pause(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:pause"
        }
    }

    /**
     * Event for when the video has been muted or unmuted.
     *
     * @param isMuted If true then the event sent is mute, otherwise it's unmute.
     */
    public data class VideoMute(
        override val playable: Playable,
        override var playId: String?,
        val isMuted: Boolean
    ) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            // With isMuted true the request is named "vid:mute", and with false it is named
            // "vid:unmute". Both go to the same PATH, so one class covers both changes of state.
            addPixelRequest(if (isMuted) MUTE else UNMUTE, PATH)
        }

        public companion object {
            private const val MUTE = "vid:mute"
            private const val UNMUTE = "vid:unmute"
        }
    }

    public data class Progress(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            // The trailing lambda casts its receiver to BasePixelEventRequest to store INTERVAL =
            // 1 in eventProperties, so the receiver must be of that type or the cast throws
            // ClassCastException.
            addPixelRequest(NAME, PATH) {
                (this as BasePixelEventRequest).eventProperties[INTERVAL] = 1
            }
        }

        public companion object {
            private const val NAME = "vid:progress"
        }
    }

    public data class FullScreen(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            private const val NAME = "vid:fullscreen"
        }
    }

    public data class ExitFullScreen(override val playable: Playable, override var playId: String?) : VisitorEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(NAME, PATH)
        }

        public companion object {
            /**
             * The name is "vid:exitFullscreen", which differs from FullScreen's "vid:fullscreen"
             * in more than a prefix, so the two are not derived from one another.
             */
            private const val NAME = "vid:exitFullscreen"
        }
    }

    public companion object {
        /**
         * PATH is used by every event in this file, so changing it moves all of their requests at
         * once.
         */
        public val PATH: String = "vid"
        /**
         * INTERVAL is the eventProperties key, and only Progress sets it.
         */
        public val INTERVAL: String = "interval"
    }
}
