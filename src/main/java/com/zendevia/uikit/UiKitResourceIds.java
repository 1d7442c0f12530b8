/*
 * Integer resource ids for the uikit package, grouped into nested holder classes, one per resource
 * type, each with a private constructor so only its static fields are used. In every holder but
 * styleable the values ascend in declaration order, usually in steps of one. A constant is
 * assigned either at its declaration or in its holder's static block: only the first kind are
 * compile-time constants, which using classes copy when they are built, while the second are read
 * from here at run time. The styleable holder pairs each attribute-id array with int indices into
 * that array.
 */
package com.zendevia.uikit;

public final class UiKitResourceIds {

    /**
     * Attribute ids, 2130969154 to 2130969163 in steps of one; the styleable arrays repeat these
     * numbers as literals rather than referencing these fields, so a changed value here must also
     * be changed there.
     */
    public static final class attr {
        /**
         * First entry of styleable.ExpandableLayout, which is why
         * ExpandableLayout_fw__default_expanded is 0.
         */
        public static final int fw__default_expanded = 2130969154;
        /**
         * 2130969155 lies between fw__default_expanded and fw__header_icon, yet it opens
         * FadingEdgeLayout instead and gets index 0 there.
         */
        public static final int fw__fel_edge = 2130969155;
        public static final int fw__fel_size_bottom = 2130969156;
        public static final int fw__fel_size_left = 2130969157;
        public static final int fw__fel_size_right = 2130969158;
        public static final int fw__fel_size_top = 2130969159;
        public static final int fw__header_icon = 2130969160;
        public static final int fw__header_layout = 2130969161;
        public static final int fw__header_text = 2130969162;
        /**
         * The only member of styleable.FwProgressBar, at index 0.
         */
        public static final int fw__indeterminate_progress_color = 2130969163;

        /**
         * Private so the holder cannot be instantiated from outside; it serves only as a namespace
         * for static fields.
         */
        private attr() {
        }
    }

    /**
     * Color ids run from 2131099768 to 2131099833, one per entry in declaration order, whether the
     * value is written inline or in the static block below.
     */
    public static final class color {
        /**
         * Blank final assigned in the static block: not a compile-time constant, so it cannot
         * label a switch case, and callers load it from this class at run time, which triggers the
         * class's initialization.
         */
        public static final int fw__bg_black;
        /**
         * Inline literal, so a compile-time constant that using classes copy when they are built;
         * after changing it, rebuild them or they keep 2131099769.
         */
        public static final int fw__bg_black_light = 2131099769;
        public static final int fw__bg_blue;
        public static final int fw__bg_bluelake = 2131099771;
        public static final int fw__bg_bluelake_30 = 2131099772;
        public static final int fw__bg_chat_end = 2131099773;
        public static final int fw__bg_chat_start = 2131099774;
        public static final int fw__bg_chat_stoker = 2131099775;
        public static final int fw__bg_deepbluelake = 2131099776;
        public static final int fw__bg_deepbluelake_50 = 2131099777;
        public static final int fw__bg_green = 2131099778;
        /**
         * Shows the interleaving: 2131099779 comes from the static block, between inline
         * fw__bg_green at 2131099778 and fw__bg_player at 2131099780.
         */
        public static final int fw__bg_pip_cover_color;
        public static final int fw__bg_player = 2131099780;
        public static final int fw__bg_toolbar_end;
        public static final int fw__bg_toolbar_start = 2131099782;
        public static final int fw__blur_dark;
        public static final int fw__blur_light;
        public static final int fw__dark_grey;
        public static final int fw__dark_grey_30;
        public static final int fw__dark_grey_50;
        public static final int fw__divider = 2131099788;
        public static final int fw__gnt_ad_badge_background = 2131099789;
        public static final int fw__gnt_ad_green = 2131099790;
        public static final int fw__gnt_ad_green_50 = 2131099791;
        public static final int fw__gnt_black = 2131099792;
        public static final int fw__gnt_black_30 = 2131099793;
        public static final int fw__gnt_black_40 = 2131099794;
        public static final int fw__gnt_black_50;
        public static final int fw__gnt_black_60 = 2131099796;
        public static final int fw__gnt_black_70 = 2131099797;
        public static final int fw__gnt_blue = 2131099798;
        public static final int fw__gnt_gray = 2131099799;
        public static final int fw__gnt_gray2_light;
        public static final int fw__gnt_green = 2131099801;
        public static final int fw__gnt_off_white;
        public static final int fw__gnt_outline = 2131099803;
        public static final int fw__gnt_red = 2131099804;
        public static final int fw__gnt_red2;
        public static final int fw__gnt_red2_30;
        public static final int fw__gnt_red2_50;
        public static final int fw__gnt_red2_80;
        public static final int fw__gnt_red3 = 2131099809;
        public static final int fw__gnt_red4 = 2131099810;
        public static final int fw__gnt_white;
        public static final int fw__gnt_white_30 = 2131099812;
        public static final int fw__gnt_white_40;
        public static final int fw__gnt_white_50;
        public static final int fw__gnt_white_70 = 2131099815;
        public static final int fw__gnt_white_80;
        public static final int fw__gnt_white_90 = 2131099817;
        public static final int fw__gnt_white_border;
        public static final int fw__gray;
        public static final int fw__gray_1 = 2131099820;
        public static final int fw__gray_30;
        public static final int fw__gray_60;
        public static final int fw__gray_80 = 2131099823;
        public static final int fw__menu_divider = 2131099824;
        public static final int fw__overlay_end = 2131099825;
        public static final int fw__overlay_end_60 = 2131099826;
        public static final int fw__overlay_start = 2131099827;
        public static final int fw__pink = 2131099828;
        public static final int fw__progress_bar_color = 2131099829;
        public static final int fw__purple = 2131099830;
        public static final int fw__red = 2131099831;
        public static final int fw__salmon = 2131099832;
        /**
         * Highest color id, 2131099833, sixty-five past fw__bg_black.
         */
        public static final int fw__text_grey = 2131099833;

        static {
            // Takes 2131099768, the lowest color id, one below the inline fw__bg_black_light.
            fw__bg_black = 2131099768;
            fw__bg_blue = 2131099770;
            fw__bg_pip_cover_color = 2131099779;
            fw__bg_toolbar_end = 2131099781;
            fw__blur_dark = 2131099783;
            fw__blur_light = 2131099784;
            fw__dark_grey = 2131099785;
            fw__dark_grey_30 = 2131099786;
            fw__dark_grey_50 = 2131099787;
            fw__gnt_black_50 = 2131099795;
            fw__gnt_gray2_light = 2131099800;
            fw__gnt_off_white = 2131099802;
            fw__gnt_red2 = 2131099805;
            fw__gnt_red2_30 = 2131099806;
            fw__gnt_red2_50 = 2131099807;
            fw__gnt_red2_80 = 2131099808;
            fw__gnt_white = 2131099811;
            fw__gnt_white_40 = 2131099813;
            fw__gnt_white_50 = 2131099814;
            fw__gnt_white_80 = 2131099816;
            fw__gnt_white_border = 2131099818;
            fw__gray = 2131099819;
            fw__gray_30 = 2131099821;
            // fw__gray_60 gets 2131099822, just below the inline fw__gray_80 at 2131099823.
            fw__gray_60 = 2131099822;
        }

        private color() {
        }
    }

    /**
     * dimen ids rise by one from 2131165367 to 2131165417, fifty-one entries in all, with only the
     * last field outside that run.
     */
    public static final class dimen {
        public static final int fw__back_video_title_text_size = 2131165367;
        public static final int fw__chat_text_size = 2131165368;
        public static final int fw__cta_button_size = 2131165369;
        public static final int fw__cta_button_size_half = 2131165370;
        public static final int fw__cta_text_size = 2131165371;
        public static final int fw__error_text_size = 2131165372;
        public static final int fw__feed_text_size;
        /**
         * 2131165374 here; the next entry, fw__font_size_14 from the static block, is 2131165375.
         */
        public static final int fw__font_size_12 = 2131165374;
        public static final int fw__font_size_14;
        public static final int fw__font_size_15 = 2131165376;
        public static final int fw__font_size_16;
        public static final int fw__font_size_18 = 2131165378;
        public static final int fw__font_size_20 = 2131165379;
        public static final int fw__font_size_24 = 2131165380;
        public static final int fw__hashtag_text_size = 2131165381;
        public static final int fw__horizontal_progress_bar_corners = 2131165382;
        public static final int fw__padding_10;
        public static final int fw__padding_12;
        public static final int fw__padding_14;
        public static final int fw__padding_16 = 2131165386;
        public static final int fw__padding_18 = 2131165387;
        public static final int fw__padding_20 = 2131165388;
        public static final int fw__padding_36;
        public static final int fw__padding_5 = 2131165390;
        public static final int fw__padding_6;
        public static final int fw__padding_64 = 2131165392;
        public static final int fw__player_play_button_size = 2131165393;
        public static final int fw__player_progress_bar_size = 2131165394;
        public static final int fw__player_progress_seek_bar_height = 2131165395;
        public static final int fw__player_seekbar_bar_height = 2131165396;
        public static final int fw__player_seekbar_thumb_size = 2131165397;
        public static final int fw__player_share_button_size = 2131165398;
        public static final int fw__player_shopping_bag_button_size = 2131165399;
        public static final int fw__progress_size = 2131165400;
        public static final int fw__rounded_corner_radius_player_frame = 2131165401;
        public static final int fw__seekbar_timer_text_size = 2131165402;
        public static final int fw__share_sheet_title_text_size = 2131165403;
        public static final int fw__shopping_layer = 2131165404;
        public static final int fw__space_large = 2131165405;
        public static final int fw__space_normal;
        public static final int fw__space_small;
        public static final int fw__space_xlarge = 2131165408;
        public static final int fw__space_xsmall;
        public static final int fw__space_xxlarge = 2131165410;
        public static final int fw__space_xxsmall;
        public static final int fw__space_xxxlarge = 2131165412;
        public static final int fw__space_zero = 2131165413;
        public static final int fw__title_bar_icon_size = 2131165414;
        public static final int fw__title_bar_icon_small_size;
        public static final int fw__title_bar_large_icon_size;
        public static final int fw__video_title_text_size = 2131165417;
        /**
         * Outside the run above: 2131165488 is 71 past fw__video_title_text_size.
         */
        public static final int fw_video_player__enter_layer = 2131165488;

        static {
            fw__feed_text_size = 2131165373;
            fw__font_size_14 = 2131165375;
            fw__font_size_16 = 2131165377;
            fw__padding_10 = 2131165383;
            fw__padding_12 = 2131165384;
            fw__padding_14 = 2131165385;
            fw__padding_36 = 2131165389;
            fw__padding_6 = 2131165391;
            fw__space_normal = 2131165406;
            fw__space_small = 2131165407;
            fw__space_xsmall = 2131165409;
            fw__space_xxsmall = 2131165411;
            fw__title_bar_icon_small_size = 2131165415;
            fw__title_bar_large_icon_size = 2131165416;
        }

        private dimen() {
        }
    }

    /**
     * Drawable ids, eighteen entries consecutive from 2131231003 to 2131231020 across inline and
     * static-block assignments.
     */
    public static final class drawable {
        public static final int fw__badge_ended_background = 2131231003;
        public static final int fw__badge_live_background = 2131231004;
        public static final int fw__bg_pip_cover;
        public static final int fw__bg_player_frame = 2131231006;
        public static final int fw__bg_player_frame_round = 2131231007;
        public static final int fw__bg_player_share_sheet_fit_mode;
        public static final int fw__bg_player_share_sheet_fullbleed;
        public static final int fw__ic_close;
        public static final int fw__ic_down;
        public static final int fw__ic_firework_logo = 2131231012;
        public static final int fw__ic_horizontal_progress_bar;
        public static final int fw__ic_more = 2131231014;
        public static final int fw__ic_play = 2131231015;
        public static final int fw__ic_progress_bar;
        public static final int fw__ic_share = 2131231017;
        public static final int fw__ic_video_plays_in_pip = 2131231018;
        public static final int fw__pink_border = 2131231019;
        public static final int fw__purple_border = 2131231020;

        static {
            fw__bg_pip_cover = 2131231005;
            fw__bg_player_share_sheet_fit_mode = 2131231008;
            fw__bg_player_share_sheet_fullbleed = 2131231009;
            fw__ic_close = 2131231010;
            fw__ic_down = 2131231011;
            fw__ic_horizontal_progress_bar = 2131231013;
            fw__ic_progress_bar = 2131231016;
        }

        private drawable() {
        }
    }

    /**
     * View ids; they ascend in declaration order but with gaps, and none equals a
     * StoryBlockResourceIds.id value such as its loader at 2131362353.
     */
    public static final class id {
        public static final int bottom_label_guideline;
        public static final int bottom_padding_guideline;
        public static final int debug_text;
        public static final int end_label_guideline;
        public static final int end_padding_guideline;
        /**
         * One of two inline constants here, with tv_video_plays_in_pip; the other fourteen are
         * blank finals.
         */
        public static final int iv_video_plays_in_pip = 2131362323;
        public static final int logoImageView;
        public static final int progress;
        public static final int scene;
        public static final int start_label_guideline;
        public static final int start_padding_guideline;
        public static final int top_label_guideline;
        public static final int top_padding_guideline;
        public static final int tv_live_label;
        /**
         * 2131362778 sits 455 above iv_video_plays_in_pip, one of the gaps between view ids.
         */
        public static final int tv_video_plays_in_pip = 2131362778;
        public static final int viewBorder;

        static {
            bottom_label_guideline = 2131361917;
            bottom_padding_guideline = 2131361918;
            debug_text = 2131362006;
            end_label_guideline = 2131362057;
            end_padding_guideline = 2131362059;
            logoImageView = 2131362356;
            progress = 2131362533;
            scene = 2131362576;
            start_label_guideline = 2131362647;
            start_padding_guideline = 2131362648;
            top_label_guideline = 2131362725;
            top_padding_guideline = 2131362726;
            tv_live_label = 2131362761;
            viewBorder = 2131362790;
        }

        private id() {
        }
    }

    /**
     * Layout ids 2131558463 to 2131558467 in declaration order; only fw__video_in_pip is inline,
     * the rest come from the static block.
     */
    public static final class layout {
        public static final int fw__ended_logo;
        public static final int fw__expandable_layout_default_header_layout;
        public static final int fw__live_logo;
        public static final int fw__livestream_player_view;
        public static final int fw__video_in_pip = 2131558467;

        static {
            fw__ended_logo = 2131558463;
            fw__expandable_layout_default_header_layout = 2131558464;
            fw__live_logo = 2131558465;
            fw__livestream_player_view = 2131558466;
        }

        private layout() {
        }
    }

    /**
     * String ids, three consecutive inline constants starting at 2131952271.
     */
    public static final class string {
        public static final int fw__ended = 2131952271;
        public static final int fw__live = 2131952272;
        public static final int fw__video_is_playing_in_pip = 2131952273;

        private string() {
        }
    }

    /**
     * Style ids, all inline; the run skips from 2132017486 to 2132017490 and from 2132017498 to
     * 2132017511, so the values are not evenly spaced.
     */
    public static final class style {
        public static final int FwCloseButtonStyle = 2132017486;
        public static final int FwFeeThumbnailStyle = 2132017490;
        public static final int FwFeedTextStyle = 2132017491;
        public static final int FwHashtagStyle = 2132017492;
        public static final int FwHorizontalTextStyle = 2132017493;
        public static final int FwNoActionBar = 2132017494;
        public static final int FwNoActionBar_FwFullScreen = 2132017495;
        public static final int FwPlayBackVideoTitleStyle = 2132017496;
        public static final int FwPlayBackVideoTitleStyle_FwVideoTitleRevealStyle = 2132017497;
        public static final int FwPlayButtonStyle = 2132017498;
        public static final int FwTooltipTextStyle = 2132017511;
        /**
         * Last style, 2132017512, one past FwTooltipTextStyle.
         */
        public static final int FwVideoTitleStyle = 2132017512;

        private style() {
        }
    }

    /**
     * Each int[] lists attr ids in ascending order, copied as literals, and each plain int gives
     * its attribute's position in that array, so an array and its indices must change together.
     */
    public static final class styleable {
        /**
         * Holds fw__default_expanded, fw__header_icon, fw__header_layout and fw__header_text, so
         * their indices below are 0, 1, 2 and 3.
         */
        public static final int[] ExpandableLayout = {2130969154, 2130969160, 2130969161, 2130969162};
        public static final int ExpandableLayout_fw__default_expanded;
        public static final int ExpandableLayout_fw__header_icon;
        public static final int ExpandableLayout_fw__header_layout;
        public static final int ExpandableLayout_fw__header_text;
        /**
         * Holds 2130969155 to 2130969159: fw__fel_edge, then fw__fel_size_bottom,
         * fw__fel_size_left, fw__fel_size_right and fw__fel_size_top, at indices 0 to 4.
         */
        public static final int[] FadingEdgeLayout = {2130969155, 2130969156, 2130969157, 2130969158, 2130969159};
        public static final int FadingEdgeLayout_fw__fel_edge;
        public static final int FadingEdgeLayout_fw__fel_size_bottom;
        public static final int FadingEdgeLayout_fw__fel_size_left;
        public static final int FadingEdgeLayout_fw__fel_size_right;
        public static final int FadingEdgeLayout_fw__fel_size_top;
        /**
         * One-element array, so its only index constant is 0.
         */
        public static final int[] FwProgressBar = {2130969163};
        public static final int FwProgressBar_fw__indeterminate_progress_color;

        static {
            ExpandableLayout_fw__default_expanded = 0;
            ExpandableLayout_fw__header_icon = 1;
            ExpandableLayout_fw__header_layout = 2;
            ExpandableLayout_fw__header_text = 3;
            FadingEdgeLayout_fw__fel_edge = 0;
            FadingEdgeLayout_fw__fel_size_bottom = 1;
            FadingEdgeLayout_fw__fel_size_left = 2;
            FadingEdgeLayout_fw__fel_size_right = 3;
            // fw__fel_size_top is the fifth id in FadingEdgeLayout, 2130969159, hence index 4.
            FadingEdgeLayout_fw__fel_size_top = 4;
            // Index 0 because FwProgressBar lists only 2130969163.
            FwProgressBar_fw__indeterminate_progress_color = 0;
        }

        private styleable() {
        }
    }

    /**
     * Private so the outer class, like its holders, cannot be instantiated from outside.
     */
    private UiKitResourceIds() {
    }
}
