/*
 * Holds integer resource IDs for the call-to-action button's colors, dimensions, view ID, layout
 * and styles. They are grouped in nested classes by resource type. Private constructors keep every
 * class here from being instantiated.
 */
package com.zendevia.cta;

public final class CtaResources {
    private CtaResources() { }

    public static final class color {
        private color() { }

        public static final int fw_cta_bg_bluelake = 2131099834;
        public static final int fw_cta_gnt_white = 2131099835;
    }

    public static final class dimen {
        private dimen() { }

        public static final int fw_cta__padding = 2131165418;
        public static final int fw_cta__rounded_corners_radius = 2131165419;
        public static final int fw_cta__space_normal = 2131165420;
        public static final int fw_cta__text_size = 2131165421;
    }

    public static final class id {
        private id() { }

        /**
         * FwCtaBtnCtaBinding.bind searches the root for this ID and throws if no view carries it.
         */
        public static final int cta = 2131361993;
    }

    public static final class layout {
        private layout() { }

        /**
         * FwCtaBtnCtaBinding.inflate inflates this layout into the parent it is given.
         */
        public static final int fw_cta__btn_cta = 2131558468;
    }

    public static final class style {
        private style() { }

        public static final int FwCtaButtonViewParentStyle = 2132017487;
        public static final int FwCtaButtonViewShapeAppearance = 2132017488;
        public static final int FwCtaButtonViewStyle = 2132017489;
    }
}
