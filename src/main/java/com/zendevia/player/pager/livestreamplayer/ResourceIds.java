/*
 * Holds the integer handles for the livestream player's drawables, view ids, strings, plurals,
 * dimensions, styles, colors and layouts, with one nested holder class per kind so callers write
 * names such as ResourceIds.id.chat_input. Nothing here computes anything: every field is a public
 * static final int, and the outer class and each nested class have a private constructor, so none
 * of them can be instantiated. Some fields get their value inline and are compile-time constants.
 * The rest are blank finals filled in by a static initializer and are read only at run time, after
 * their holder class is initialized. Within each holder no value repeats, so one handle never
 * stands for two entries of the same kind.
 */
package com.zendevia.player.pager.livestreamplayer;

/**
 * Outer holder used only for namespacing. Each nested class groups the handles of one kind, and
 * because every field is static, callers reach them through the class names without creating any
 * object.
 */
public final class ResourceIds {

    /**
     * Private and empty so no ResourceIds object can be built from outside; the class has no
     * instance state and nothing in it would use one.
     */
    private ResourceIds() {
    }

    /**
     * Drawable handles: 68 fields whose values run without a gap from 2131231100 to 2131231167 in
     * declaration order. Most are assigned inline. The seventeen left blank here get their values
     * in the static block below, and that block keeps the run unbroken. For example, ic_chat is
     * 2131231121, the blank ic_chat_ai_assistant_v2 is given 2131231122 there, and ic_chat_host is
     * given 2131231123.
     */
    public static final class drawable {
        /**
         * A literal assigned inline makes this a constant variable: the compiler copies 2131231100
         * into every class that reads it, and it may appear as a switch case label or an
         * annotation argument. A class compiled against an older value keeps that older value
         * until it is recompiled.
         */
        public static final int fw_livestream_player___background_pinned_message = 2131231100;
        /**
         * Plain and _v2 drawables are separate handles with adjacent values, here 2131231100 and
         * 2131231101; the holder itself does nothing to choose between them.
         */
        public static final int fw_livestream_player___background_pinned_message_v2 = 2131231101;
        public static final int fw_livestream_player___background_viewer_count = 2131231102;
        public static final int fw_livestream_player___gradient_chat = 2131231103;
        public static final int fw_livestream_player___ic_viewer_count = 2131231104;
        public static final int fw_livestream_player__background_dialog_update_username = 2131231105;
        public static final int fw_livestream_player__bg_transparent_black_round_rectangle = 2131231106;
        public static final int fw_livestream_player__bg_white_round_rectangle = 2131231107;
        public static final int fw_livestream_player__chat_input_bg = 2131231108;
        public static final int fw_livestream_player__chat_input_bg_v2 = 2131231109;
        public static final int fw_livestream_player__close_emoji = 2131231110;
        public static final int fw_livestream_player__emoji_bg = 2131231111;
        public static final int fw_livestream_player__emoji_bg_clicked = 2131231112;
        public static final int fw_livestream_player__emoji_item_selector = 2131231113;
        public static final int fw_livestream_player__emoji_selector = 2131231114;
        public static final int fw_livestream_player__emoji_selector_v2 = 2131231115;
        public static final int fw_livestream_player__enter_livestream_bg = 2131231116;
        public static final int fw_livestream_player__giveaway_lottery = 2131231117;
        public static final int fw_livestream_player__giveaway_mini_gift = 2131231118;
        public static final int fw_livestream_player__giveaway_mini_win = 2131231119;
        public static final int fw_livestream_player__heart_count = 2131231120;
        public static final int fw_livestream_player__ic_chat = 2131231121;
        /**
         * Declared without a value, this blank final is known only at run time. It cannot be a
         * switch case label, and reading it from another class is a real field access that first
         * initializes drawable if that has not already happened.
         */
        public static final int fw_livestream_player__ic_chat_ai_assistant_v2;
        public static final int fw_livestream_player__ic_chat_host;
        public static final int fw_livestream_player__ic_chat_host_v2;
        public static final int fw_livestream_player__ic_chat_moderator;
        public static final int fw_livestream_player__ic_chat_moderator_v2;
        /**
         * Back to an inline constant. Where a field is assigned does not change its place in the
         * numbering: 2131231127 follows the blank moderator icons at 2131231125 and 2131231126.
         */
        public static final int fw_livestream_player__ic_circle_arrow_down = 2131231127;
        public static final int fw_livestream_player__ic_copy;
        public static final int fw_livestream_player__ic_edit = 2131231129;
        public static final int fw_livestream_player__ic_edit_v2 = 2131231130;
        public static final int fw_livestream_player__ic_emoji = 2131231131;
        public static final int fw_livestream_player__ic_emoji_pressed = 2131231132;
        public static final int fw_livestream_player__ic_emoji_pressed_v2 = 2131231133;
        public static final int fw_livestream_player__ic_emoji_v2 = 2131231134;
        public static final int fw_livestream_player__ic_heart;
        public static final int fw_livestream_player__ic_heart_border = 2131231136;
        public static final int fw_livestream_player__ic_heart_border_v2 = 2131231137;
        public static final int fw_livestream_player__ic_pin = 2131231138;
        public static final int fw_livestream_player__ic_quote_indicator = 2131231139;
        public static final int fw_livestream_player__ic_reply_indicator = 2131231140;
        public static final int fw_livestream_player__ic_status_success;
        public static final int fw_livestream_player__ic_up_arrow = 2131231142;
        public static final int fw_livestream_player__ic_volume_bars = 2131231143;
        public static final int fw_livestream_player__link = 2131231144;
        public static final int fw_livestream_player__missed_messages_background = 2131231145;
        public static final int fw_livestream_player__selector_dialog_update_username_cancel = 2131231146;
        public static final int fw_livestream_player__selector_dialog_update_username_save = 2131231147;
        public static final int fw_livestream_player__send_chat = 2131231148;
        /**
         * The count-down background shapes switch between blank and inline. Dark and light are set
         * in the static block, remind_me just below is inline, and the two time shapes are blank
         * again. Their values still run 2131231149 to 2131231153 with no gap.
         */
        public static final int fw_livestream_player__shape_background_count_down_dark;
        public static final int fw_livestream_player__shape_background_count_down_light;
        public static final int fw_livestream_player__shape_background_count_down_remind_me = 2131231151;
        public static final int fw_livestream_player__shape_background_count_down_time_dark;
        public static final int fw_livestream_player__shape_background_count_down_time_light;
        public static final int fw_livestream_player__shape_background_username_save_disabled = 2131231154;
        public static final int fw_livestream_player__shape_background_username_save_normal = 2131231155;
        public static final int fw_livestream_player__shape_background_username_save_pressed = 2131231156;
        public static final int fw_livestream_player__shape_dialog_update_username_cancel_disabled = 2131231157;
        public static final int fw_livestream_player__shape_dialog_update_username_cancel_normal = 2131231158;
        public static final int fw_livestream_player__shape_dialog_update_username_cancel_pressed = 2131231159;
        public static final int fw_livestream_player__trivia_autoplay_progress_drawable = 2131231160;
        public static final int fw_livestream_player__trivia_giveaway_entered = 2131231161;
        /**
         * The five trivia indicator and option drawables are all blank finals. Only
         * trivia_question_correct after them has an inline value, and it closes the drawable range
         * at 2131231167.
         */
        public static final int fw_livestream_player__trivia_indicator_selected;
        public static final int fw_livestream_player__trivia_indicator_unselected;
        public static final int fw_livestream_player__trivia_option_correct;
        public static final int fw_livestream_player__trivia_option_selected;
        public static final int fw_livestream_player__trivia_option_unselected;
        public static final int fw_livestream_player__trivia_question_correct = 2131231167;

        static {
            // Runs once, when drawable is first initialized, and assigns each blank final exactly
            // once. The compiler rejects the class if a blank final is left unassigned or is
            // assigned twice. Adding a blank field therefore means adding its line here, and
            // removing a line here means giving that field an inline value.
            fw_livestream_player__ic_chat_ai_assistant_v2 = 2131231122;
            fw_livestream_player__ic_chat_host = 2131231123;
            fw_livestream_player__ic_chat_host_v2 = 2131231124;
            fw_livestream_player__ic_chat_moderator = 2131231125;
            fw_livestream_player__ic_chat_moderator_v2 = 2131231126;
            fw_livestream_player__ic_copy = 2131231128;
            fw_livestream_player__ic_heart = 2131231135;
            fw_livestream_player__ic_status_success = 2131231141;
            fw_livestream_player__shape_background_count_down_dark = 2131231149;
            fw_livestream_player__shape_background_count_down_light = 2131231150;
            fw_livestream_player__shape_background_count_down_time_dark = 2131231152;
            fw_livestream_player__shape_background_count_down_time_light = 2131231153;
            fw_livestream_player__trivia_indicator_selected = 2131231162;
            fw_livestream_player__trivia_indicator_unselected = 2131231163;
            fw_livestream_player__trivia_option_correct = 2131231164;
            fw_livestream_player__trivia_option_selected = 2131231165;
            fw_livestream_player__trivia_option_unselected = 2131231166;
        }

        /**
         * Private so drawable is never instantiated; only its static fields are ever read.
         */
        private drawable() {
        }
    }

    /**
     * View id handles. Unlike the other holders, these values rise in declaration order but with
     * gaps: announcement is 2131361885 and autoPlayProgressBar is 2131361898, so a skipped number
     * does not mean a field is missing. Only ten are inline constants: announcementContainer,
     * count, imgShoppingBag, item_container, lblUpdateUsername, live_caption, message_detail,
     * message_with_reply, title_bar_container and tv_emoji. All the others are blank finals.
     */
    public static final class id {
        public static final int announcement;
        /**
         * One of the few id handles usable as a switch case label, because it is assigned inline.
         * announcement above and announcements below are blank finals with the neighbouring values
         * 2131361885 and 2131361887.
         */
        public static final int announcementContainer = 2131361886;
        public static final int announcements;
        public static final int autoPlayProgressBar;
        public static final int background_overlay;
        public static final int blurlayer;
        /**
         * bottomBarrier and bottom_barrier, two lines below, are separate handles with different
         * values, 2131361912 and 2131361915. They are not two spellings of one id and cannot be
         * swapped.
         */
        public static final int bottomBarrier;
        public static final int bottomContainer;
        public static final int bottom_barrier;
        public static final int bottom_buttons_container;
        public static final int btnCancel;
        public static final int btnRemindMe;
        public static final int btnSave;
        public static final int btn_enter_livestream;
        public static final int btn_play_pause;
        public static final int btn_play_pause_small;
        public static final int btn_shopping_bag;
        public static final int center_hint;
        public static final int chat_input;
        public static final int close;
        public static final int compactTimeContainer;
        public static final int container;
        public static final int copy;
        /**
         * Inline constant 2131361988, placed between copy at 2131361986 and countDown at
         * 2131361989 in both name order and value order.
         */
        public static final int count = 2131361988;
        public static final int countDown;
        public static final int countDownTitle;
        public static final int cta_button;
        public static final int dateContainer;
        public static final int dateTime;
        public static final int discountDescription;
        public static final int email;
        public static final int email_filling_container;
        public static final int emojis;
        public static final int emojisView;
        public static final int end_padding_guideline;
        public static final int enhance_close;
        public static final int enterEmail;
        public static final int enter_as;
        public static final int enter_email_container;
        public static final int enter_email_giveaway_title;
        public static final int enter_email_minimize;
        /**
         * enteredContainer (2131362068) and entered_container (2131362071) are distinct handles,
         * as are indicatorContainer and indicator_container. Writing the other spelling resolves
         * to a different value, not to the same view id.
         */
        public static final int enteredContainer;
        public static final int entered_baseline;
        public static final int entered_close;
        public static final int entered_container;
        public static final int error;
        public static final int error_to_proceed;
        public static final int etUsername;
        public static final int et_chat_input;
        public static final int expandLayout;
        public static final int gatewayView;
        public static final int gift;
        public static final int gift_mini;
        public static final int giveawayContainer;
        public static final int giveawayView;
        public static final int giveaway_mini_view;
        public static final int giveaway_title;
        public static final int guideline_50_percent_height;
        public static final int guideline_50_percent_width;
        public static final int guideline_70_percent_height;
        public static final int header_view_container;
        public static final int heart;
        public static final int heart_count;
        public static final int heart_image;
        public static final int highlight_products;
        public static final int highlight_products_view;
        public static final int hourSeparator;
        public static final int icEntered;
        public static final int icWined;
        public static final int ic_poll_mini;
        public static final int ic_question_mini;
        public static final int icon;
        public static final int imgShoppingBag = 2131362272;
        public static final int img_close;
        /**
         * indicatorContainer is 2131362284 while indicator_container is 2131362288, and the three
         * indicator_N handles lie between them.
         */
        public static final int indicatorContainer;
        /**
         * indicator_0, indicator_1 and indicator_2 hold 2131362285, 2131362286 and 2131362287.
         * They are three separate fields, so picking one by a position number needs an explicit
         * mapping, for instance position 1 to indicator_1.
         */
        public static final int indicator_0;
        public static final int indicator_1;
        public static final int indicator_2;
        public static final int indicator_container;
        public static final int item_container = 2131362296;
        public static final int iv_close_emoji;
        public static final int iv_correct_option;
        public static final int iv_emoji;
        public static final int iv_icon;
        public static final int iv_pin_image;
        public static final int iv_send_message;
        public static final int iv_up_arrow;
        public static final int iv_update_username;
        public static final int keyboardTouchCatcher;
        public static final int lblAnnouncement1;
        public static final int lblUpdateUsername = 2131362335;
        public static final int link_header_view;
        public static final int live_badge;
        public static final int live_badge_pip;
        public static final int live_caption = 2131362348;
        public static final int live_end_badge;
        public static final int live_transcription_view;
        public static final int livestream_player_view;
        public static final int logo_hint;
        public static final int message_container;
        public static final int message_content;
        public static final int message_detail = 2131362398;
        public static final int message_list_view;
        public static final int message_with_reply = 2131362400;
        public static final int minimize;
        public static final int minuteSeparator;
        public static final int missing_messages;
        public static final int more;
        public static final int mute_pip;
        public static final int mute_toggle;
        public static final int option_text;
        public static final int optionsRecyclerView;
        public static final int pausedContainer;
        public static final int pausedView;
        public static final int pinned_message;
        public static final int pip_aware_container;
        public static final int pollView;
        public static final int poll_mini_title;
        public static final int poll_mini_view;
        public static final int previous_next_video_layout;
        public static final int productCardsView;
        public static final int prompt;
        public static final int questionView;
        public static final int question_container;
        public static final int question_indicator_container;
        public static final int question_mini_title;
        public static final int question_mini_view;
        public static final int question_prompt_title;
        public static final int quote_indicator;
        public static final int recycler_view;
        public static final int remaining;
        public static final int replay_seek_bar;
        public static final int reply_container;
        public static final int reply_content;
        public static final int reply_indicator;
        public static final int scroll_to_last;
        public static final int seek_bar;
        public static final int shopping_bag;
        public static final int shopping_overlay;
        public static final int start_label_guideline;
        public static final int start_padding_guideline;
        public static final int submit;
        public static final int subtitleView;
        public static final int subtitle_toggle;
        public static final int tapToEnter;
        public static final int terms_and_service;
        public static final int text;
        public static final int thumbnail;
        public static final int time;
        public static final int timeContainer;
        /**
         * The six digit-slot handles timeHour1 through timeSec2 take the consecutive values
         * 2131362705 to 2131362710 in hour, minute, second order. hourSeparator and
         * minuteSeparator sit far away at 2131362253 and 2131362404.
         */
        public static final int timeHour1;
        public static final int timeHour2;
        public static final int timeMin1;
        public static final int timeMin2;
        public static final int timeSec1;
        public static final int timeSec2;
        public static final int title;
        public static final int title_bar;
        /**
         * Inline 2131362715, right after title_bar at 2131362714; title_bar and
         * title_bar_container are different handles.
         */
        public static final int title_bar_container = 2131362715;
        public static final int topBarrier;
        public static final int triviaGiveawayView;
        public static final int trivia_gift;
        public static final int trivia_giveaway_mini_view;
        public static final int trivia_text;
        public static final int trivia_win;
        public static final int tvError;
        public static final int tv_emoji = 2131362759;
        public static final int tv_message;
        public static final int tv_send_message;
        public static final int tv_user_name;
        /**
         * This update_username is a view id with value 2131362783. The similarly named entries in
         * string and layout are other handles with other values, so the holder class in the
         * reference decides which one is meant.
         */
        public static final int update_username;
        public static final int useCode;
        public static final int video_player_view;
        public static final int viewer_count;
        public static final int visibility;
        public static final int win;
        public static final int win_coming;
        public static final int win_mini;
        /**
         * The wined_ handles run 2131362818 to 2131362821 and the winner handles follow at
         * 2131362822 to 2131362824, so winner_list_container ends the id numbering.
         */
        public static final int wined_close;
        public static final int wined_container;
        public static final int wined_subtitle;
        public static final int wined_title;
        public static final int winner;
        public static final int winner_list;
        public static final int winner_list_container;

        static {
            // Assigns each id blank final once, when id is initialized. As in the drawable block,
            // a new blank field with no line here, or a second assignment, stops compilation. The
            // lines follow declaration order, which is also ascending value order.
            announcement = 2131361885;
            announcements = 2131361887;
            autoPlayProgressBar = 2131361898;
            background_overlay = 2131361901;
            blurlayer = 2131361910;
            bottomBarrier = 2131361912;
            bottomContainer = 2131361913;
            bottom_barrier = 2131361915;
            bottom_buttons_container = 2131361916;
            btnCancel = 2131361925;
            btnRemindMe = 2131361927;
            btnSave = 2131361928;
            btn_enter_livestream = 2131361932;
            btn_play_pause = 2131361933;
            btn_play_pause_small = 2131361934;
            btn_shopping_bag = 2131361935;
            center_hint = 2131361946;
            chat_input = 2131361953;
            close = 2131361963;
            compactTimeContainer = 2131361970;
            container = 2131361979;
            copy = 2131361986;
            countDown = 2131361989;
            countDownTitle = 2131361990;
            cta_button = 2131361994;
            dateContainer = 2131362003;
            dateTime = 2131362004;
            discountDescription = 2131362027;
            email = 2131362050;
            email_filling_container = 2131362051;
            emojis = 2131362053;
            emojisView = 2131362054;
            end_padding_guideline = 2131362059;
            enhance_close = 2131362060;
            enterEmail = 2131362063;
            enter_as = 2131362064;
            enter_email_container = 2131362065;
            enter_email_giveaway_title = 2131362066;
            enter_email_minimize = 2131362067;
            enteredContainer = 2131362068;
            entered_baseline = 2131362069;
            entered_close = 2131362070;
            entered_container = 2131362071;
            error = 2131362072;
            error_to_proceed = 2131362073;
            etUsername = 2131362076;
            et_chat_input = 2131362077;
            expandLayout = 2131362128;
            gatewayView = 2131362212;
            gift = 2131362215;
            gift_mini = 2131362216;
            giveawayContainer = 2131362217;
            giveawayView = 2131362218;
            giveaway_mini_view = 2131362219;
            giveaway_title = 2131362220;
            guideline_50_percent_height = 2131362230;
            guideline_50_percent_width = 2131362231;
            guideline_70_percent_height = 2131362232;
            header_view_container = 2131362236;
            heart = 2131362237;
            heart_count = 2131362238;
            heart_image = 2131362239;
            highlight_products = 2131362244;
            highlight_products_view = 2131362245;
            hourSeparator = 2131362253;
            icEntered = 2131362256;
            icWined = 2131362257;
            ic_poll_mini = 2131362258;
            ic_question_mini = 2131362259;
            icon = 2131362260;
            img_close = 2131362277;
            indicatorContainer = 2131362284;
            indicator_0 = 2131362285;
            indicator_1 = 2131362286;
            indicator_2 = 2131362287;
            indicator_container = 2131362288;
            iv_close_emoji = 2131362304;
            iv_correct_option = 2131362305;
            iv_emoji = 2131362308;
            iv_icon = 2131362309;
            iv_pin_image = 2131362313;
            iv_send_message = 2131362319;
            iv_up_arrow = 2131362321;
            iv_update_username = 2131362322;
            keyboardTouchCatcher = 2131362329;
            lblAnnouncement1 = 2131362334;
            link_header_view = 2131362343;
            live_badge = 2131362346;
            live_badge_pip = 2131362347;
            live_end_badge = 2131362349;
            live_transcription_view = 2131362351;
            livestream_player_view = 2131362352;
            logo_hint = 2131362357;
            message_container = 2131362396;
            message_content = 2131362397;
            message_list_view = 2131362399;
            minimize = 2131362403;
            minuteSeparator = 2131362404;
            missing_messages = 2131362405;
            more = 2131362412;
            mute_pip = 2131362439;
            mute_toggle = 2131362440;
            option_text = 2131362486;
            optionsRecyclerView = 2131362487;
            pausedContainer = 2131362504;
            pausedView = 2131362505;
            pinned_message = 2131362512;
            pip_aware_container = 2131362513;
            pollView = 2131362519;
            poll_mini_title = 2131362520;
            poll_mini_view = 2131362521;
            previous_next_video_layout = 2131362530;
            productCardsView = 2131362532;
            prompt = 2131362537;
            questionView = 2131362539;
            question_container = 2131362540;
            question_indicator_container = 2131362541;
            question_mini_title = 2131362542;
            question_mini_view = 2131362543;
            question_prompt_title = 2131362544;
            quote_indicator = 2131362545;
            recycler_view = 2131362549;
            remaining = 2131362550;
            replay_seek_bar = 2131362551;
            reply_container = 2131362552;
            reply_content = 2131362553;
            reply_indicator = 2131362554;
            scroll_to_last = 2131362582;
            seek_bar = 2131362595;
            shopping_bag = 2131362605;
            shopping_overlay = 2131362606;
            start_label_guideline = 2131362647;
            start_padding_guideline = 2131362648;
            submit = 2131362655;
            subtitleView = 2131362657;
            subtitle_toggle = 2131362661;
            tapToEnter = 2131362680;
            terms_and_service = 2131362681;
            text = 2131362683;
            thumbnail = 2131362702;
            time = 2131362703;
            timeContainer = 2131362704;
            timeHour1 = 2131362705;
            timeHour2 = 2131362706;
            timeMin1 = 2131362707;
            timeMin2 = 2131362708;
            timeSec1 = 2131362709;
            timeSec2 = 2131362710;
            title = 2131362711;
            title_bar = 2131362714;
            topBarrier = 2131362723;
            triviaGiveawayView = 2131362739;
            trivia_gift = 2131362740;
            trivia_giveaway_mini_view = 2131362741;
            trivia_text = 2131362742;
            trivia_win = 2131362743;
            tvError = 2131362745;
            tv_message = 2131362762;
            tv_send_message = 2131362771;
            tv_user_name = 2131362777;
            update_username = 2131362783;
            useCode = 2131362784;
            video_player_view = 2131362789;
            viewer_count = 2131362805;
            visibility = 2131362806;
            win = 2131362814;
            win_coming = 2131362815;
            win_mini = 2131362816;
            wined_close = 2131362818;
            wined_container = 2131362819;
            wined_subtitle = 2131362820;
            wined_title = 2131362821;
            winner = 2131362822;
            winner_list = 2131362823;
            winner_list_container = 2131362824;
        }

        /**
         * Private so id is used only through its static fields.
         */
        private id() {
        }
    }

    /**
     * String handles: 61 fields running without a gap from 2131952319 to 2131952379. chat and
     * chat_btn_send are inline. Most count-down entries after them are blank finals set below,
     * except count_down_remind_me and count_down_time_separator, which are inline at 2131952332
     * and 2131952334. In all, 22 strings are inline and 39 are blank.
     */
    public static final class string {
        public static final int fw_livestream_player__chat = 2131952319;
        public static final int fw_livestream_player__chat_btn_send = 2131952320;
        /**
         * First blank final among the strings. It gets 2131952321 in the static block, right after
         * chat_btn_send at 2131952320, and it cannot serve as a compile-time constant anywhere.
         */
        public static final int fw_livestream_player__chat_input_hint;
        public static final int fw_livestream_player__count_down_date_format;
        public static final int fw_livestream_player__count_down_date_time;
        public static final int fw_livestream_player__count_down_day_of_week_format;
        public static final int fw_livestream_player__count_down_going_live_in;
        public static final int fw_livestream_player__count_down_live;
        public static final int fw_livestream_player__count_down_live_in;
        public static final int fw_livestream_player__count_down_live_in_days;
        public static final int fw_livestream_player__count_down_live_on;
        public static final int fw_livestream_player__count_down_prompt;
        public static final int fw_livestream_player__count_down_remained_time;
        public static final int fw_livestream_player__count_down_remind_me = 2131952332;
        public static final int fw_livestream_player__count_down_time_format;
        public static final int fw_livestream_player__count_down_time_separator = 2131952334;
        public static final int fw_livestream_player__count_down_tomorrow;
        public static final int fw_livestream_player__default_username;
        public static final int fw_livestream_player__discount_description;
        public static final int fw_livestream_player__empty_message_error;
        public static final int fw_livestream_player__giveaway = 2131952339;
        public static final int fw_livestream_player__giveaway_enter_email = 2131952340;
        public static final int fw_livestream_player__giveaway_entered_as;
        public static final int fw_livestream_player__giveaway_multi_winners_subtitle;
        public static final int fw_livestream_player__giveaway_multi_winners_title;
        public static final int fw_livestream_player__giveaway_single_winner_subtitle;
        public static final int fw_livestream_player__giveaway_single_winner_title;
        public static final int fw_livestream_player__giveaway_submit;
        public static final int fw_livestream_player__giveaway_winner = 2131952347;
        public static final int fw_livestream_player__giveaway_winner_coming = 2131952348;
        public static final int fw_livestream_player__giveaway_winner_selecting = 2131952349;
        public static final int fw_livestream_player__heart_count = 2131952350;
        public static final int fw_livestream_player__livestream_completed = 2131952351;
        public static final int fw_livestream_player__missed_message;
        public static final int fw_livestream_player__missed_messages;
        public static final int fw_livestream_player__missed_messages_max_display_value;
        public static final int fw_livestream_player__ordered_text_format;
        public static final int fw_livestream_player__paused = 2131952356;
        public static final int fw_livestream_player__pinned_message;
        public static final int fw_livestream_player__private = 2131952358;
        public static final int fw_livestream_player__seekbar_time_separator = 2131952359;
        public static final int fw_livestream_player__tap_to_enter;
        public static final int fw_livestream_player__tap_to_enter_simple;
        public static final int fw_livestream_player__trivia_giveaway = 2131952362;
        public static final int fw_livestream_player__trivia_giveaway_answer_to_proceed;
        public static final int fw_livestream_player__trivia_giveaway_correct_answer_title;
        public static final int fw_livestream_player__trivia_giveaway_correct_answer_title_placeholder;
        public static final int fw_livestream_player__trivia_giveaway_enter_as;
        public static final int fw_livestream_player__trivia_giveaway_win_comming = 2131952367;
        public static final int fw_livestream_player__trivia_giveaway_wined_subtitle = 2131952368;
        public static final int fw_livestream_player__trivia_giveaway_wined_title = 2131952369;
        public static final int fw_livestream_player__update_username = 2131952370;
        public static final int fw_livestream_player__update_username_cancel = 2131952371;
        public static final int fw_livestream_player__update_username_save = 2131952372;
        public static final int fw_livestream_player__update_username_text = 2131952373;
        public static final int fw_livestream_player__use_code;
        /**
         * The five viewer count string handles, including the _k and _m variants and the two
         * viewers_count_by forms, are blank finals with the values 2131952375 to 2131952379. The
         * plural entry for viewers is a separate handle kept in plurals.
         */
        public static final int fw_livestream_player__viewer_count;
        public static final int fw_livestream_player__viewer_count_k;
        public static final int fw_livestream_player__viewer_count_m;
        public static final int fw_livestream_player__viewers_count_by_k;
        public static final int fw_livestream_player__viewers_count_by_m;

        static {
            // Sets the 39 blank string finals, one line each, when string is initialized. Each
            // must be assigned exactly once here for the class to compile, and the lines keep
            // declaration order so the values stay ascending.
            fw_livestream_player__chat_input_hint = 2131952321;
            fw_livestream_player__count_down_date_format = 2131952322;
            fw_livestream_player__count_down_date_time = 2131952323;
            fw_livestream_player__count_down_day_of_week_format = 2131952324;
            fw_livestream_player__count_down_going_live_in = 2131952325;
            fw_livestream_player__count_down_live = 2131952326;
            fw_livestream_player__count_down_live_in = 2131952327;
            fw_livestream_player__count_down_live_in_days = 2131952328;
            fw_livestream_player__count_down_live_on = 2131952329;
            fw_livestream_player__count_down_prompt = 2131952330;
            fw_livestream_player__count_down_remained_time = 2131952331;
            fw_livestream_player__count_down_time_format = 2131952333;
            fw_livestream_player__count_down_tomorrow = 2131952335;
            fw_livestream_player__default_username = 2131952336;
            fw_livestream_player__discount_description = 2131952337;
            fw_livestream_player__empty_message_error = 2131952338;
            fw_livestream_player__giveaway_entered_as = 2131952341;
            fw_livestream_player__giveaway_multi_winners_subtitle = 2131952342;
            fw_livestream_player__giveaway_multi_winners_title = 2131952343;
            fw_livestream_player__giveaway_single_winner_subtitle = 2131952344;
            fw_livestream_player__giveaway_single_winner_title = 2131952345;
            fw_livestream_player__giveaway_submit = 2131952346;
            fw_livestream_player__missed_message = 2131952352;
            fw_livestream_player__missed_messages = 2131952353;
            fw_livestream_player__missed_messages_max_display_value = 2131952354;
            fw_livestream_player__ordered_text_format = 2131952355;
            fw_livestream_player__pinned_message = 2131952357;
            fw_livestream_player__tap_to_enter = 2131952360;
            fw_livestream_player__tap_to_enter_simple = 2131952361;
            fw_livestream_player__trivia_giveaway_answer_to_proceed = 2131952363;
            fw_livestream_player__trivia_giveaway_correct_answer_title = 2131952364;
            fw_livestream_player__trivia_giveaway_correct_answer_title_placeholder = 2131952365;
            fw_livestream_player__trivia_giveaway_enter_as = 2131952366;
            fw_livestream_player__use_code = 2131952374;
            fw_livestream_player__viewer_count = 2131952375;
            fw_livestream_player__viewer_count_k = 2131952376;
            fw_livestream_player__viewer_count_m = 2131952377;
            fw_livestream_player__viewers_count_by_k = 2131952378;
            fw_livestream_player__viewers_count_by_m = 2131952379;
        }

        /**
         * Private so string is never instantiated.
         */
        private string() {
        }
    }

    /**
     * Holds a single plural handle. Even this lone field is a blank final set in the static block,
     * so it is not a compile-time constant. Its value is distinct from the viewer count handles in
     * string despite the shared wording in the names.
     */
    public static final class plurals {
        public static final int fw_livestream_player__viewers;

        static {
            // Runs when plurals is first initialized and gives the one field its value,
            // 2131820548.
            fw_livestream_player__viewers = 2131820548;
        }

        /**
         * Private so plurals is used only through its static field.
         */
        private plurals() {
        }
    }

    /**
     * Dimension handles: 18 fields running 2131165457 to 2131165474 without a gap. Thirteen are
     * inline constants. giveaway_winner_item_height and the four trivia giveaway carousel and
     * indicator entries are blank finals filled below.
     */
    public static final class dimen {
        public static final int fw_livestream_player__bottom_container_layer = 2131165457;
        public static final int fw_livestream_player__chat_height = 2131165458;
        public static final int fw_livestream_player__chat_layer = 2131165459;
        public static final int fw_livestream_player__chat_width_percentage = 2131165460;
        public static final int fw_livestream_player__cta_layer = 2131165461;
        public static final int fw_livestream_player__emoji_close_size = 2131165462;
        public static final int fw_livestream_player__enter_layer = 2131165463;
        /**
         * Blank final that is given 2131165464, between enter_layer at 2131165463 and
         * header_link_layer at 2131165465.
         */
        public static final int fw_livestream_player__giveaway_winner_item_height;
        public static final int fw_livestream_player__header_link_layer = 2131165465;
        public static final int fw_livestream_player__heart_btn_size = 2131165466;
        public static final int fw_livestream_player__highlight_product_button_size = 2131165467;
        public static final int fw_livestream_player__highlight_product_layer = 2131165468;
        public static final int fw_livestream_player__text_chat_size = 2131165469;
        public static final int fw_livestream_player__top_bar_layer = 2131165470;
        /**
         * The four trivia giveaway dimensions at the end of the class are all blank. The
         * horizontal indicator height is its own handle (2131165474), separate from the plain one
         * (2131165473).
         */
        public static final int fw_livestream_player__trivia_giveaway_carousel_indicator_gap;
        public static final int fw_livestream_player__trivia_giveaway_carousel_indicator_width;
        public static final int fw_livestream_player__trivia_giveaway_indicator_container_height;
        public static final int fw_livestream_player__trivia_giveaway_indicator_container_height_horizontal;

        static {
            // Assigns the five blank dimension finals once, when dimen is initialized; each must
            // be set exactly once here for the class to compile.
            fw_livestream_player__giveaway_winner_item_height = 2131165464;
            fw_livestream_player__trivia_giveaway_carousel_indicator_gap = 2131165471;
            fw_livestream_player__trivia_giveaway_carousel_indicator_width = 2131165472;
            fw_livestream_player__trivia_giveaway_indicator_container_height = 2131165473;
            fw_livestream_player__trivia_giveaway_indicator_container_height_horizontal = 2131165474;
        }

        /**
         * Private so dimen is never instantiated.
         */
        private dimen() {
        }
    }

    /**
     * Style handles: four consecutive values from 2132018425 to 2132018428. Every field is
     * assigned inline and there is no static block, so all four are compile-time constants that
     * the compiler copies into callers and that may be used as switch case labels.
     */
    public static final class style {
        public static final int fw_livestream_player__fw__player_progress_seek_bar_style = 2132018425;
        public static final int fw_livestream_player__trivia_giveaway_poll_subtitle_text = 2132018426;
        public static final int fw_livestream_player__trivia_giveaway_poll_title_text = 2132018427;
        public static final int fw_livestream_player__trivia_giveaway_trivia_option_text = 2132018428;

        /**
         * Private so style is used only through its static fields.
         */
        private style() {
        }
    }

    /**
     * Color handles 2131099844 to 2131099846, all inline constants like those in style, with no
     * static block.
     */
    public static final class color {
        public static final int fw_livestream_player__btn_chat_post = 2131099844;
        public static final int fw_livestream_player__selector_update_username = 2131099845;
        public static final int fw_livestream_player_trivia_option_text_color = 2131099846;

        /**
         * Private so color is never instantiated.
         */
        private color() {
        }
    }

    /**
     * Layout handles: 45 fields running without a gap from 2131558480 to 2131558524 in declaration
     * order. Every one is a blank final set in the static block below, so none is a compile-time
     * constant. Each read goes through the field and first causes layout to be initialized.
     */
    public static final class layout {
        public static final int fw_livestream_player__chat_input_view;
        public static final int fw_livestream_player__chat_input_view_v2;
        public static final int fw_livestream_player__dialog_update_username;
        public static final int fw_livestream_player__enter_livestream;
        public static final int fw_livestream_player__expandable_layout_header_layout;
        public static final int fw_livestream_player__fragment_completed;
        /**
         * Many layouts come in a plain and a _v2 form, and each pair takes adjacent values:
         * fragment_live is 2131558486 and fragment_live_v2 is 2131558487. They are separate
         * handles, and which one is used is up to the caller.
         */
        public static final int fw_livestream_player__fragment_live;
        public static final int fw_livestream_player__fragment_live_v2;
        public static final int fw_livestream_player__fragment_livestream;
        public static final int fw_livestream_player__fragment_livestream_trailer;
        public static final int fw_livestream_player__fragment_livestream_trailer_v2;
        public static final int fw_livestream_player__fragment_replay;
        public static final int fw_livestream_player__fragment_replay_v2;
        public static final int fw_livestream_player__item_chat_emoji;
        public static final int fw_livestream_player__item_chat_emoji_v2;
        public static final int fw_livestream_player__item_chat_message;
        public static final int fw_livestream_player__item_chat_message_v2;
        public static final int fw_livestream_player__item_coupon_message;
        public static final int fw_livestream_player__item_reply;
        public static final int fw_livestream_player__item_trivia_giveaway_option;
        public static final int fw_livestream_player__layout_title_bar;
        public static final int fw_livestream_player__layout_title_bar_v2;
        public static final int fw_livestream_player__live_transcription;
        public static final int fw_livestream_player__missed_messages;
        public static final int fw_livestream_player__view_announcement;
        public static final int fw_livestream_player__view_chat_message_v2;
        public static final int fw_livestream_player__view_count_down;
        public static final int fw_livestream_player__view_emojis;
        public static final int fw_livestream_player__view_emojis_v2;
        public static final int fw_livestream_player__view_giveaway;
        public static final int fw_livestream_player__view_heart;
        public static final int fw_livestream_player__view_heart_v2;
        public static final int fw_livestream_player__view_highlighted_products;
        public static final int fw_livestream_player__view_highlighted_products_v2;
        public static final int fw_livestream_player__view_link_item;
        public static final int fw_livestream_player__view_paused;
        public static final int fw_livestream_player__view_pinned_message;
        public static final int fw_livestream_player__view_pinned_message_v2;
        public static final int fw_livestream_player__view_shopping_bag;
        public static final int fw_livestream_player__view_shopping_bag_v2;
        public static final int fw_livestream_player__view_trivia_giveaway;
        public static final int fw_livestream_player__view_trivia_giveaway_question;
        public static final int fw_livestream_player__view_update_username;
        public static final int fw_livestream_player__view_viewer_count;
        public static final int fw_livestream_player__view_viewer_count_v2;

        static {
            // Assigns all 45 layout finals once, in declaration order. Dropping a line here or
            // assigning a field twice makes the class fail to compile. The values are distinct,
            // one per name, so no two layout names resolve to the same handle.
            fw_livestream_player__chat_input_view = 2131558480;
            fw_livestream_player__chat_input_view_v2 = 2131558481;
            fw_livestream_player__dialog_update_username = 2131558482;
            fw_livestream_player__enter_livestream = 2131558483;
            fw_livestream_player__expandable_layout_header_layout = 2131558484;
            fw_livestream_player__fragment_completed = 2131558485;
            fw_livestream_player__fragment_live = 2131558486;
            fw_livestream_player__fragment_live_v2 = 2131558487;
            fw_livestream_player__fragment_livestream = 2131558488;
            fw_livestream_player__fragment_livestream_trailer = 2131558489;
            fw_livestream_player__fragment_livestream_trailer_v2 = 2131558490;
            fw_livestream_player__fragment_replay = 2131558491;
            fw_livestream_player__fragment_replay_v2 = 2131558492;
            fw_livestream_player__item_chat_emoji = 2131558493;
            fw_livestream_player__item_chat_emoji_v2 = 2131558494;
            fw_livestream_player__item_chat_message = 2131558495;
            fw_livestream_player__item_chat_message_v2 = 2131558496;
            fw_livestream_player__item_coupon_message = 2131558497;
            fw_livestream_player__item_reply = 2131558498;
            fw_livestream_player__item_trivia_giveaway_option = 2131558499;
            fw_livestream_player__layout_title_bar = 2131558500;
            fw_livestream_player__layout_title_bar_v2 = 2131558501;
            fw_livestream_player__live_transcription = 2131558502;
            fw_livestream_player__missed_messages = 2131558503;
            fw_livestream_player__view_announcement = 2131558504;
            fw_livestream_player__view_chat_message_v2 = 2131558505;
            fw_livestream_player__view_count_down = 2131558506;
            fw_livestream_player__view_emojis = 2131558507;
            fw_livestream_player__view_emojis_v2 = 2131558508;
            fw_livestream_player__view_giveaway = 2131558509;
            fw_livestream_player__view_heart = 2131558510;
            fw_livestream_player__view_heart_v2 = 2131558511;
            fw_livestream_player__view_highlighted_products = 2131558512;
            fw_livestream_player__view_highlighted_products_v2 = 2131558513;
            fw_livestream_player__view_link_item = 2131558514;
            fw_livestream_player__view_paused = 2131558515;
            fw_livestream_player__view_pinned_message = 2131558516;
            fw_livestream_player__view_pinned_message_v2 = 2131558517;
            fw_livestream_player__view_shopping_bag = 2131558518;
            fw_livestream_player__view_shopping_bag_v2 = 2131558519;
            fw_livestream_player__view_trivia_giveaway = 2131558520;
            fw_livestream_player__view_trivia_giveaway_question = 2131558521;
            fw_livestream_player__view_update_username = 2131558522;
            fw_livestream_player__view_viewer_count = 2131558523;
            fw_livestream_player__view_viewer_count_v2 = 2131558524;
        }

        /**
         * Private so layout is never instantiated; only its static fields are read.
         */
        private layout() {
        }
    }
}
