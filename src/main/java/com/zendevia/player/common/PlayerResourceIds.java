/*
 * Holds int constants laid out like an Android R class, with one nested class per resource kind:
 * view ids, dimensions, strings, layouts, drawables, colors and styles. An Android call that takes
 * a resource id resolves whatever resource carries that number in the packaged resource table.
 * Each constant therefore points at the intended resource only while it matches the number the
 * table holds for that name. All members are static final and nothing holds state. In every group
 * the numbers rise with the character order of the names, not with the order of declaration.
 */
package com.zendevia.player.common;

public final class PlayerResourceIds {
    /**
     * Private, so the holder is never instantiated; it only namespaces the nested classes, which
     * callers reach as PlayerResourceIds.id.close, PlayerResourceIds.string.fw_player_common__ad
     * and so on.
     */
    private PlayerResourceIds() {}

    /**
     * View ids. Each is a compile-time constant, so Java copies the number into any class that
     * reads it, and editing a value here reaches other code only once that code is recompiled.
     * Unlike the other groups these numbers are not consecutive; for example, subtitle_on
     * 2131362659 is followed in name order by subtitle_toggle 2131362661.
     */
    public static final class id {
        /**
         * The name oursider is used as it stands and references must match it exactly; its
         * 2131362488 sits between optionsRecyclerView 2131362487 and poll_recycler_view 2131362522
         * in name order.
         */
        public static final int oursider = 2131362488;
        public static final int live_caption = 2131362348;
        public static final int subtitle_on = 2131362659;
        public static final int subtitle_off = 2131362658;
        public static final int subtitle_toggle = 2131362661;
        /**
         * The order is by character code, not by declaration: img_arrow_next_video 2131362273,
         * img_arrow_next_video_vertical 2131362274, img_arrow_prev_video 2131362275,
         * img_arrow_prev_video_vertical 2131362276. This holds even though the vertical names are
         * declared first.
         */
        public static final int img_arrow_prev_video_vertical = 2131362276;
        public static final int img_arrow_next_video_vertical = 2131362274;
        public static final int img_arrow_next_video = 2131362273;
        public static final int img_arrow_prev_video = 2131362275;
        public static final int fw_player_common__live = 2131362209;
        public static final int ad_badge = 2131361871;
        public static final int close = 2131361963;
        public static final int expand_container = 2131362130;
        public static final int mute_toggle = 2131362440;
        public static final int seekbar = 2131362596;
        public static final int btn_play_pause = 2131361933;
        public static final int seekbarContainer = 2131362597;
        public static final int tv_progress = 2131362770;
        public static final int progress = 2131362533;
        public static final int tv_duration = 2131362758;
        public static final int more = 2131362412;
        public static final int spacer = 2131362625;
        public static final int tv_separator = 2131362772;
        public static final int img_close = 2131362277;
        public static final int title_bar_container = 2131362715;
        public static final int live_logo_badge = 2131362350;
        public static final int poll_recycler_view = 2131362522;
        public static final int img_more = 2131362278;
        /**
         * Uppercase letters sort before an underscore, so title 2131362711 is followed by
         * titleBarrier 2131362712 and only then by title_bar_container 2131362715; btnEnter
         * 2131361926 sits below btn_play_pause 2131361933 for the same reason.
         */
        public static final int titleBarrier = 2131362712;
        public static final int closeOrCollapseBarrier = 2131361964;
        public static final int questionContainer = 2131362538;
        public static final int title_collapsed = 2131362717;
        public static final int email = 2131362050;
        public static final int enterEmail = 2131362063;
        public static final int fw_player_common__replay = 2131362210;
        public static final int terms_and_service = 2131362681;
        public static final int enhance_close = 2131362060;
        public static final int prompt = 2131362537;
        public static final int submit = 2131362655;
        public static final int thanks = 2131362701;
        public static final int error = 2131362072;
        public static final int tally = 2131362679;
        public static final int video_player_view = 2131362789;
        public static final int tvLabel = 2131362746;
        public static final int icon = 2131362260;
        public static final int title = 2131362711;
        public static final int histogram = 2131362246;
        public static final int answer = 2131361888;
        public static final int send = 2131362602;
        public static final int container = 2131361979;
        public static final int gatewayContainer = 2131362211;
        public static final int inputBarrier = 2131362290;
        public static final int etAccessCode = 2131362075;
        public static final int btnEnter = 2131361926;
        public static final int description = 2131362013;
        public static final int title_expanded = 2131362718;
        public static final int ivLock = 2131362299;
        public static final int close_or_collapse = 2131361965;
        public static final int text = 2131362683;
        public static final int option = 2131362483;
        public static final int optionStat = 2131362484;
        public static final int optionText = 2131362485;
        public static final int optionsRecyclerView = 2131362487;
        public static final int ivProductIcon = 2131362302;

        /**
         * Private, like the constructor of every other nested class here, so each nested class
         * only namespaces its constants and can never be created.
         */
        private id() {}
    }

    /**
     * Dimension ids. The six values run without a break from 2131165475 to 2131165480 in name
     * order: gateway_horizontal_margin is lowest, then icon_next_prev_video_size,
     * navigation_arrow_layer, and the translation_z entries for 0dp, 1dp and 2dp.
     */
    public static final class dimen {
        /**
         * The 0dp, 1dp and 2dp are only part of these names; the constants hold ids, and the size
         * itself comes from the dimension resource that a lookup with the id returns.
         */
        public static final int fw_player_common__translation_z_0dp = 2131165478;
        public static final int fw_player_common__translation_z_1dp = 2131165479;
        public static final int fw_player_common__translation_z_2dp = 2131165480;
        public static final int fw_player_common__icon_next_prev_video_size = 2131165476;
        public static final int fw_player_common__navigation_arrow_layer = 2131165477;
        public static final int fw_player_common__gateway_horizontal_margin = 2131165475;

        private dimen() {}
    }

    /**
     * String ids. All 51 form one unbroken run from 2131952380 to 2131952430 sorted by name, so
     * fw_player_common__access_code_hint is first and fw_player_common__wrong_access_code is last,
     * whatever order the declarations take.
     */
    public static final class string {
        public static final int fw_player_common__access_code_hint = 2131952380;
        public static final int fw_player_common__ad = 2131952381;
        public static final int fw_player_common__email_incorrect = 2131952382;
        public static final int fw_player_common__enter_access_code = 2131952383;
        public static final int fw_player_common__enter_access_code_label = 2131952384;
        public static final int fw_player_common__enter_already_email = 2131952385;
        public static final int fw_player_common__firework_branding_logo_url = 2131952386;
        public static final int fw_player_common__giveaway_terms_conditions = 2131952387;
        public static final int fw_player_common__giveaway_terms_conditions_link = 2131952388;
        public static final int fw_player_common__livestream_replay = 2131952389;
        public static final int fw_player_common__poll = 2131952390;
        public static final int fw_player_common__poll_results = 2131952391;
        public static final int fw_player_common__poll_thanks = 2131952392;
        public static final int fw_player_common__poll_title_collapse = 2131952393;
        public static final int fw_player_common__question = 2131952394;
        public static final int fw_player_common__question_answer_hint = 2131952395;
        public static final int fw_player_common__question_email_hint = 2131952396;
        public static final int fw_player_common__question_enter_email = 2131952397;
        public static final int fw_player_common__question_send = 2131952398;
        /**
         * Name order puts question_send 2131952398, question_sending 2131952399 and question_sent
         * 2131952400 together, because send is a prefix of sending and 'i' sorts before 't'.
         */
        public static final int fw_player_common__question_sending = 2131952399;
        public static final int fw_player_common__question_sent = 2131952400;
        public static final int fw_player_common__question_submit = 2131952401;
        public static final int fw_player_common__question_thanks = 2131952402;
        public static final int fw_player_common__question_title = 2131952403;
        public static final int fw_player_common__question_title_collapse = 2131952404;
        public static final int fw_player_common__seekbar_time_separator = 2131952405;
        public static final int fw_player_common__share_description = 2131952406;
        public static final int fw_player_common__share_title = 2131952407;
        public static final int fw_player_common__sharing_not_available = 2131952408;
        public static final int fw_player_common__sponsored = 2131952409;
        public static final int fw_player_common__take_part_in_this_poll = 2131952410;
        /**
         * Names starting with talkback_ are still plain string ids; nothing in this class links
         * one to a control, so the code that sets up a button has to pick the matching string
         * itself.
         */
        public static final int fw_player_common__talkback_playback_ad = 2131952411;
        public static final int fw_player_common__talkback_playback_back_btn = 2131952412;
        public static final int fw_player_common__talkback_playback_btn = 2131952413;
        public static final int fw_player_common__talkback_playback_close_btn = 2131952414;
        public static final int fw_player_common__talkback_playback_moreinfo_btn = 2131952415;
        public static final int fw_player_common__talkback_playback_mute_btn = 2131952416;
        public static final int fw_player_common__talkback_playback_next_btn = 2131952417;
        public static final int fw_player_common__talkback_playback_pause_btn = 2131952418;
        /**
         * Each _v2 string comes directly after its base name, e.g. pause_btn 2131952418 and
         * pause_btn_v2 2131952419. It is a separate resource with its own id, not a variant chosen
         * automatically.
         */
        public static final int fw_player_common__talkback_playback_pause_btn_v2 = 2131952419;
        public static final int fw_player_common__talkback_playback_play_btn = 2131952420;
        public static final int fw_player_common__talkback_playback_play_btn_v2 = 2131952421;
        public static final int fw_player_common__talkback_playback_previous_btn = 2131952422;
        public static final int fw_player_common__talkback_playback_share_btn = 2131952423;
        public static final int fw_player_common__talkback_playback_sponsored = 2131952424;
        public static final int fw_player_common__talkback_playback_turn_off_subtitle_btn = 2131952425;
        public static final int fw_player_common__talkback_playback_turn_on_subtitle_btn = 2131952426;
        public static final int fw_player_common__talkback_playback_unmute_btn = 2131952427;
        public static final int fw_player_common__talkback_playback_video_player_controls_pause_btn = 2131952428;
        public static final int fw_player_common__talkback_playback_video_player_controls_play_btn = 2131952429;
        public static final int fw_player_common__wrong_access_code = 2131952430;

        private string() {}
    }

    /**
     * Layout ids: 29 consecutive values from 2131558525 to 2131558553 in name order. For example,
     * view_question 2131558545 is followed by view_question_for_video 2131558546,
     * view_question_for_video_v2 2131558547 and view_question_v2 2131558548, because 'f' sorts
     * before 'v'.
     */
    public static final class layout {
        public static final int fw_player_common__view_more = 2131558538;
        public static final int fw_player_common__item_poll_option_v2 = 2131558528;
        public static final int fw_player_common__view_caption_control = 2131558534;
        public static final int fw_player_common__next_previous_video = 2131558531;
        public static final int fw_player_common__layout_title_bar = 2131558530;
        public static final int fw_player_common__item_poll_result_v2 = 2131558529;
        public static final int fw_player_common__view_seekbar = 2131558549;
        public static final int fw_player_common__view_play_pause = 2131558541;
        public static final int fw_player_common__item_poll_option = 2131558527;
        public static final int fw_player_common__view_subtitle = 2131558550;
        public static final int fw_player_common__view_ad_badge = 2131558533;
        public static final int fw_player_common__view_question_for_video_v2 = 2131558547;
        public static final int fw_player_common__view_question_for_video = 2131558546;
        public static final int fw_player_common__view_video_subtitle = 2131558553;
        public static final int fw_player_common__view_question = 2131558545;
        public static final int fw_player_common__view_poll_v2 = 2131558544;
        public static final int fw_player_common__view_question_v2 = 2131558548;
        public static final int fw_player_common__view_play_button = 2131558540;
        public static final int fw_player_common__view_close = 2131558535;
        public static final int fw_player_common__auto_player_view = 2131558525;
        public static final int fw_player_common__highlighted_product = 2131558526;
        /**
         * video_player_view 2131558532 comes just before view_ad_badge 2131558533 because "vid"
         * sorts before "vie". This layout id shares its name with id.video_player_view but is a
         * different number, 2131362789 there.
         */
        public static final int fw_player_common__video_player_view = 2131558532;
        public static final int fw_player_common__view_live_badge = 2131558537;
        public static final int fw_player_common__view_poll_for_video = 2131558543;
        public static final int fw_player_common__view_poll = 2131558542;
        public static final int fw_player_common__view_title_v2 = 2131558552;
        public static final int fw_player_common__view_gateway = 2131558536;
        public static final int fw_player_common__view_mute_control = 2131558539;
        public static final int fw_player_common__view_title = 2131558551;

        private layout() {}
    }

    /**
     * Drawable ids: 59 consecutive values from 2131231168 to 2131231226 in name order.
     * fw_player_common_fullscreen has a single underscore after common, and '_' has a lower
     * character code than 'f'. Every fw_player_common__ name therefore sorts ahead of it, which is
     * why its 2131231226 is the highest here even though it is declared in the middle.
     */
    public static final class drawable {
        public static final int fw_player_common__ic_locked = 2131231187;
        public static final int fw_player_common__bg_poll_item_v2 = 2131231172;
        public static final int fw_player_common__shape_question_answer = 2131231215;
        public static final int fw_player_common__ripple_rounded = 2131231203;
        public static final int fw_player_common__shape_question_button_success = 2131231222;
        /**
         * ic_mute 2131231190 and ic_mute_pip 2131231191 are separate drawables; a shorter name
         * sorts before any longer name it prefixes.
         */
        public static final int fw_player_common__ic_mute = 2131231190;
        public static final int fw_player_common__ic_collapse = 2131231184;
        public static final int fw_player_common__ic_cc_off = 2131231181;
        public static final int fw_player_common__ic_locked_small = 2131231188;
        public static final int fw_player_common__product_placeholder = 2131231202;
        public static final int fw_player_common__giveaway_mini_disable = 2131231176;
        public static final int fw_player_common__play_next = 2131231200;
        public static final int fw_player_common__ic_win = 2131231198;
        public static final int fw_player_common__ic_poll_indicator = 2131231194;
        public static final int fw_player_common__seekbar_progress_drawable = 2131231204;
        public static final int fw_player_common__ic_pause = 2131231192;
        public static final int fw_player_common__ic_poll_mini = 2131231195;
        public static final int fw_player_common__seekbar_thumb = 2131231205;
        public static final int fw_player_common__histogram = 2131231179;
        public static final int fw_player_common__ic_mute_pip = 2131231191;
        public static final int fw_player_common__play_prev = 2131231201;
        public static final int fw_player_common__background_tool_bar = 2131231169;
        public static final int fw_player_common__ic_unmute = 2131231197;
        public static final int fw_player_common__histogram_highlight = 2131231180;
        public static final int fw_player_common__shape_question = 2131231214;
        public static final int fw_player_common__ic_question_mini = 2131231196;
        public static final int fw_player_common__selector_question_button_v2 = 2131231209;
        public static final int fw_player_common__selector_question_button = 2131231208;
        public static final int fw_player_common__shape_background_accesscode = 2131231210;
        public static final int fw_player_common__ic_mail = 2131231189;
        public static final int fw_player_common__button_play = 2131231175;
        public static final int fw_player_common__shape_question_button_send_v2 = 2131231221;
        public static final int fw_player_common__selector_poll_option_text = 2131231207;
        public static final int fw_player_common__shape_poll_option_selected = 2131231213;
        public static final int fw_player_common__selector_poll_option = 2131231206;
        public static final int fw_player_common__shape_poll = 2131231211;
        public static final int fw_player_common__ic_cc_on = 2131231182;
        public static final int fw_player_common__bg_poll_v2 = 2131231173;
        public static final int fw_player_common_fullscreen = 2131231226;
        public static final int fw_player_common__button_pause = 2131231174;
        public static final int fw_player_common__shape_question_button = 2131231218;
        public static final int fw_player_common__ic_close_dark = 2131231183;
        public static final int fw_player_common__ic_gift = 2131231186;
        public static final int fw_player_common__shape_question_button_disabled = 2131231219;
        public static final int fw_player_common__shape_question_answer_error_v2 = 2131231216;
        public static final int fw_player_common__shape_question_title_icon_v2 = 2131231224;
        public static final int fw_player_common__shape_question_answer_v2 = 2131231217;
        public static final int fw_player_common__giveaway_mini_selector = 2131231178;
        public static final int fw_player_common__shape_question_v2 = 2131231225;
        public static final int fw_player_common__badge_replay_background = 2131231171;
        public static final int fw_player_common__ic_win_tag = 2131231199;
        public static final int fw_player_common__shape_question_button_v2 = 2131231223;
        public static final int fw_player_common__ic_exit = 2131231185;
        public static final int fw_player_common__badge_live_background = 2131231170;
        public static final int fw_player_common__ic_play = 2131231193;
        public static final int fw_player_common__shape_question_button_disabled_v2 = 2131231220;
        public static final int fw_player_common__shape_poll_option = 2131231212;
        public static final int fw_player_common__access_code_input_bg = 2131231168;
        public static final int fw_player_common__giveaway_mini_enable = 2131231177;

        private drawable() {}
    }

    /**
     * Color ids: four consecutive values from 2131099847 (poll_item_text_color) to 2131099850
     * (subtitle_overlay) in name order. The two selector_question_button_text entries differ only
     * by the _v2 suffix and by one in value.
     */
    public static final class color {
        public static final int fw_player_common__subtitle_overlay = 2131099850;
        public static final int fw_player_common__selector_question_button_text = 2131099848;
        public static final int fw_player_common__selector_question_button_text_v2 = 2131099849;
        public static final int fw_player_common__poll_item_text_color = 2131099847;

        private color() {}
    }

    /**
     * Style ids. Name order again sets the numbers: histogram_progress 2132018429,
     * player_progress_seek_bar_style 2132018430, then poll_item_v2 2132018431, because 'l' sorts
     * before 'o'. This holds even though poll_item_v2 is declared second.
     */
    public static final class style {
        public static final int fw_player_common__histogram_progress = 2132018429;
        public static final int fw_player_common__poll_item_v2 = 2132018431;
        public static final int fw_player_common__player_progress_seek_bar_style = 2132018430;

        private style() {}
    }
}
