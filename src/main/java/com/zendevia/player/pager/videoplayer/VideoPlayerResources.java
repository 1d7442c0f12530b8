/*
 * Holds the integer view and layout IDs that the video player binding code reads, grouped into
 * nested id and layout classes.
 */
package com.zendevia.player.pager.videoplayer;

public final class VideoPlayerResources {

    /**
     * Each constant is passed to ViewBindings.findChildViewById in the binding's bind method. If a
     * value matches no view under the inflated root, that lookup returns null and bind fails, so
     * these values must stay in step with the layout.
     */
    public static final class id {

        public static final int ad_badge = 2131361871;
        public static final int bottomContainer = 2131361913;
        public static final int bottom_barrier = 2131361915;

        public static final int btn_play_pause = 2131361933;
        public static final int btn_play_pause_small = 2131361934;
        public static final int container = 2131361979;
        public static final int cta_button = 2131361994;
        public static final int gatewayView = 2131362212;
        public static final int header_view_container = 2131362236;
        public static final int ic_poll_mini = 2131362258;
        public static final int ic_question_mini = 2131362259;
        public static final int mute_pip = 2131362439;
        public static final int pip_aware_container = 2131362513;
        public static final int pollView = 2131362519;
        public static final int poll_mini_title = 2131362520;
        public static final int poll_mini_view = 2131362521;
        public static final int previous_next_video_layout = 2131362530;
        public static final int productCardsView = 2131362532;
        public static final int questionView = 2131362539;
        public static final int question_mini_title = 2131362542;
        public static final int question_mini_view = 2131362543;
        public static final int seek_bar = 2131362595;
        public static final int shopping_overlay = 2131362606;
        public static final int subtitleView = 2131362657;
        public static final int title_bar = 2131362714;
        public static final int video_player_view = 2131362789;

        /**
         * The private constructors here and in the other classes keep these holder classes from
         * being instantiated; only their static fields are read.
         */
        private id() {
        }
    }

    private VideoPlayerResources() {
    }

    /**
     * FwVideoPlayerVideoPlayerFragmentBinding inflates fw_video_player__video_player_fragment, not
     * the v2 entry.
     */
    public static final class layout {

        public static final int fw_video_player__video_player_fragment = 2131558596;
        public static final int fw_video_player__video_player_fragment_v2 = 2131558597;

        private layout() {
        }
    }

}
