/*
 * Holds int identifiers for the player pager's dimensions, drawables, view ids, layouts, strings
 * and styles. Each kind of identifier sits in its own nested class, so code reads them as
 * PlayerPagerResources.id.pager and the like. Nothing is computed here; every value is a fixed
 * literal.
 */
package com.zendevia.player.pager;

/**
 * Every field is static final with a literal initializer, which makes it a compile-time constant
 * that Java copies into each class reading it. If a value changes, every such class must be
 * recompiled, or it keeps the old number.
 */
public final class PlayerPagerResources {

    public static final class dimen {
        public static final int fw_player_pager__option_menu_button_radius = 2131165481;

        /**
         * A private constructor here and in every other nested class and the outer class stops
         * instances being made, so these classes serve only as namespaces.
         */
        private dimen() {
        }
    }

    public static final class drawable {
        public static final int fw_player_pager__bg_btn_all_corners_rounded = 2131231227;
        public static final int fw_player_pager__bg_btn_option_selected = 2131231228;
        public static final int fw_player_pager__bg_btn_share_sheet = 2131231229;
        public static final int fw_player_pager_recycler_view_divider = 2131231230;

        private drawable() {
        }
    }

    /**
     * Within each group the values rise as the names sort, and the groups' ranges do not overlap,
     * so no number repeats anywhere in this class.
     */
    public static final class id {
        public static final int btn_back = 2131361929;
        public static final int container = 2131361979;
        public static final int guideline_15 = 2131362229;
        public static final int guideline_90 = 2131362233;
        public static final int imageContainer = 2131362268;
        public static final int imgLogo = 2131362270;
        public static final int imgLogoWithBadge = 2131362271;
        public static final int iv_arrow_right = 2131362303;
        public static final int iv_powered_by = 2131362314;
        public static final int layout_selection_item = 2131362333;
        public static final int loader = 2131362353;
        public static final int main_container = 2131362363;
        public static final int menu_card = 2131362393;
        public static final int menu_recycler_view = 2131362394;
        public static final int more_options_container = 2131362413;
        public static final int pager = 2131362494;
        public static final int player_pager_view = 2131362517;
        public static final int progress = 2131362533;
        public static final int subtitle_selection_tick = 2131362660;
        public static final int tv_caption = 2131362753;
        public static final int tv_option_menu_selection_result = 2131362763;
        public static final int tv_option_menu_selection_title = 2131362764;
        public static final int tv_subtitle_selection_title = 2131362774;

        private id() {
        }
    }

    /**
     * Layout constants name whole layouts, while the id group names individual views inside them.
     */
    public static final class layout {
        public static final int fw_player_pager__activity_player = 2131558554;
        public static final int fw_player_pager__fragment_option_menu_sheet = 2131558555;
        public static final int fw_player_pager__fragment_player_pager = 2131558556;
        public static final int fw_player_pager__menu_selection_item = 2131558557;
        public static final int fw_player_pager__option_menu_selection_sheet = 2131558558;
        public static final int fw_player_pager__subtitle_selection_item = 2131558559;
        public static final int fw_player_pager__widget_video_pager = 2131558560;

        private layout() {
        }
    }

    /**
     * These are int identifiers, not text; the strings themselves are not held in this class.
     */
    public static final class string {
        public static final int fw_player_pager__btn_back = 2131952431;
        public static final int fw_player_pager__btn_caption = 2131952432;
        public static final int fw_player_pager__btn_default = 2131952433;
        public static final int fw_player_pager__btn_off = 2131952434;
        public static final int fw_player_pager__btn_on = 2131952435;
        public static final int fw_player_pager__btn_share = 2131952436;
        public static final int fw_player_pager__btn_subtitle = 2131952437;
        public static final int fw_player_pager__talkback_powered_by_Firework = 2131952438;

        private string() {
        }
    }

    /**
     * Style names use CamelCase rather than the lowercase-with-underscores form of the other
     * groups, so refer to them by their exact spelling.
     */
    public static final class style {
        public static final int FwPlayerPagerDialogTheme = 2132017499;
        public static final int FwPlayerPagerPlayerActivity = 2132017500;

        private style() {
        }
    }

    private PlayerPagerResources() {
    }
}
