/*
 * Publishes fixed int identifiers for colors, dimensions, drawables, view ids, layouts, strings
 * and styles, each kind in its own nested holder class with no instances and no logic. Fields are
 * set in two ways. Some are initialized on their declaration and are constant variables. The rest
 * are blank finals that the holder's static block assigns. The constant ones can serve as switch
 * case labels and annotation values and are copied into readers when those readers are compiled,
 * while the others are read at run time and first trigger initialization of their holder class.
 */
package com.zendevia.shopping;

/**
 * Holds the library's resource identifiers, grouped by resource type.
 */
public final class ShoppingResources {

  /**
   * With only this private constructor and the final modifier on the class, no code outside
   * ShoppingResources can create or extend it, so every member is reached statically through a
   * nested holder.
   */
  private ShoppingResources() {}

  /**
   * Color identifiers. The 27 fields take every value from 0x7f0600cb to 0x7f0600e5 once, in their
   * alphabetical declaration order. For example, arrows_color at 0x7f0600cc sits between
   * add_to_cart_btn at 0x7f0600cb and bg_bottom_sheet at 0x7f0600cd.
   */
  public static final class color {
    /**
     * Nested holder constructors are private too. Java still lets the enclosing ShoppingResources
     * reach them, but no other class can instantiate a holder.
     */
    private color() {}

    /**
     * Initialized on its declaration, so this is a constant variable. Its value 0x7f0600cb is
     * copied into each class that reads it when that class is compiled, so changing it here only
     * reaches readers after they are recompiled.
     */
    public static final int fw_shopping__add_to_cart_btn = 0x7f0600cb;
    /**
     * Blank final with no initializer: the static block below assigns it exactly once. Java
     * rejects the class if any such field is left unassigned or assigned twice, so adding or
     * removing one of these means editing both places.
     */
    public static final int fw_shopping__arrows_color;
    public static final int fw_shopping__bg_bottom_sheet;
    /**
     * Dark and light variants are separate fields with adjacent values, 0x7f0600ce and 0x7f0600cf;
     * nothing in this class chooses between them.
     */
    public static final int fw_shopping__bg_btn_key_moment_dark = 0x7f0600ce;
    public static final int fw_shopping__bg_btn_key_moment_light = 0x7f0600cf;
    public static final int fw_shopping__bg_btn_link = 0x7f0600d0;
    public static final int fw_shopping__buy_now_color_selector = 0x7f0600d1;
    public static final int fw_shopping__description_dark_theme = 0x7f0600d2;
    public static final int fw_shopping__divider_color_dark_theme;
    public static final int fw_shopping__divider_color_light_theme;
    /**
     * fw_shopping__grey_50 (0x7f0600d5) and fw_shopping__product_grey_50 (0x7f0600de) are separate
     * values despite the similar names. Only this one is a constant variable.
     */
    public static final int fw_shopping__grey_50 = 0x7f0600d5;
    public static final int fw_shopping__grey_text_selector;
    public static final int fw_shopping__not_available = 0x7f0600d7;
    public static final int fw_shopping__option_item = 0x7f0600d8;
    public static final int fw_shopping__original_price_dark_theme;
    public static final int fw_shopping__original_price_light_theme;
    public static final int fw_shopping__overlay_background_dark = 0x7f0600db;
    public static final int fw_shopping__overlay_background_light = 0x7f0600dc;
    public static final int fw_shopping__product_card_original_price = 0x7f0600dd;
    public static final int fw_shopping__product_grey_50;
    public static final int fw_shopping__product_list_item_title_light;
    public static final int fw_shopping__product_list_item_title_sold_out_light;
    public static final int fw_shopping__secondary_btn = 0x7f0600e1;
    public static final int fw_shopping__selected_frame_light_theme = 0x7f0600e2;
    public static final int fw_shopping__text_option_subtitle = 0x7f0600e3;
    public static final int fw_shopping__unavailable_color = 0x7f0600e4;
    public static final int fw_shopping__white_text_selector;

    static {
      // Runs once, when this holder is first initialized, for instance by the first read of a
      // blank final such as this one. Reading an inline constant like fw_shopping__grey_50 does
      // not start it, because that value is already embedded in the reader.
      fw_shopping__arrows_color = 0x7f0600cc;
      fw_shopping__bg_bottom_sheet = 0x7f0600cd;
      fw_shopping__divider_color_dark_theme = 0x7f0600d3;
      fw_shopping__divider_color_light_theme = 0x7f0600d4;
      fw_shopping__grey_text_selector = 0x7f0600d6;
      fw_shopping__original_price_dark_theme = 0x7f0600d9;
      fw_shopping__original_price_light_theme = 0x7f0600da;
      fw_shopping__product_grey_50 = 0x7f0600de;
      fw_shopping__product_list_item_title_light = 0x7f0600df;
      fw_shopping__product_list_item_title_sold_out_light = 0x7f0600e0;
      fw_shopping__white_text_selector = 0x7f0600e5;
    }
  }

  /**
   * Dimension identifiers, six consecutive values from 0x7f07012a to 0x7f07012f. The first three
   * are constant variables and the last three are set in the static block, so only the first three
   * can be switch case labels or annotation values.
   */
  public static final class dimen {
    private dimen() {}

    public static final int fw_shopping__highlight_product_button_size = 0x7f07012a;
    public static final int fw_shopping__highlight_product_height = 0x7f07012b;
    public static final int fw_shopping__highlight_product_image_size = 0x7f07012c;
    public static final int fw_shopping__highlight_product_indicator_height;
    public static final int fw_shopping__highlight_product_indicator_max_width;
    public static final int fw_shopping__highlight_product_width;

    static {
      // The three assignments continue the sequence where the inline fields stop: image_size holds
      // 0x7f07012c and indicator_height gets 0x7f07012d.
      fw_shopping__highlight_product_indicator_height = 0x7f07012d;
      fw_shopping__highlight_product_indicator_max_width = 0x7f07012e;
      fw_shopping__highlight_product_width = 0x7f07012f;
    }
  }

  /**
   * Drawable identifiers. The 57 fields hold every value from 0x7f0801ff to 0x7f080237 once, in
   * declaration order. The first field, fw_shopping__divider_product_list, holds the lowest value
   * even though it is assigned in the static block rather than inline.
   */
  public static final class drawable {
    private drawable() {}

    public static final int fw_shopping__divider_product_list;
    public static final int fw_shopping__highlighted_item_bg_dark = 0x7f080200;
    public static final int fw_shopping__highlighted_item_bg_light = 0x7f080201;
    public static final int fw_shopping__ic_arrow_down = 0x7f080202;
    public static final int fw_shopping__ic_arrow_left = 0x7f080203;
    public static final int fw_shopping__ic_arrow_right = 0x7f080204;
    public static final int fw_shopping__ic_arrow_up = 0x7f080205;
    public static final int fw_shopping__ic_bag = 0x7f080206;
    /**
     * A _v2 name is a distinct identifier, 0x7f080207 here versus 0x7f080206 for
     * fw_shopping__ic_bag, not an alias of the unversioned one.
     */
    public static final int fw_shopping__ic_bag_v2 = 0x7f080207;
    public static final int fw_shopping__ic_drag_handle = 0x7f080208;
    public static final int fw_shopping__ic_empty_shopping_cart = 0x7f080209;
    public static final int fw_shopping__ic_link = 0x7f08020a;
    public static final int fw_shopping__ic_pin_dark;
    public static final int fw_shopping__ic_pin_light;
    public static final int fw_shopping__ic_pin_sold_out_dark;
    public static final int fw_shopping__ic_pin_sold_out_light;
    public static final int fw_shopping__ic_play_dark = 0x7f08020f;
    public static final int fw_shopping__ic_play_light = 0x7f080210;
    public static final int fw_shopping__ic_shadow = 0x7f080211;
    public static final int fw_shopping__ic_shopping_cart = 0x7f080212;
    public static final int fw_shopping__image_pager_counter_bg = 0x7f080213;
    public static final int fw_shopping__indicator_selected;
    public static final int fw_shopping__indicator_unselected;
    public static final int fw_shopping__pdp_link;
    /**
     * fw_shopping__product_placeholder (0x7f080217), its two background variants and its _dark and
     * _light variants are five different values, and none of these fields refers to another.
     */
    public static final int fw_shopping__product_placeholder;
    public static final int fw_shopping__product_placeholder_background_dark_theme;
    public static final int fw_shopping__product_placeholder_background_light_theme;
    public static final int fw_shopping__product_placeholder_dark = 0x7f08021a;
    public static final int fw_shopping__product_placeholder_light = 0x7f08021b;
    public static final int fw_shopping__ripple_rounded;
    public static final int fw_shopping__ripple_rounded_dark_v2 = 0x7f08021d;
    public static final int fw_shopping__ripple_rounded_light_v2 = 0x7f08021e;
    public static final int fw_shopping__selector_shopping_cart = 0x7f08021f;
    public static final int fw_shopping__shape_bg_bottom_sheet_dark;
    public static final int fw_shopping__shape_bg_bottom_sheet_light;
    public static final int fw_shopping__shape_bg_counter = 0x7f080222;
    public static final int fw_shopping__shape_bg_item_index_dark = 0x7f080223;
    public static final int fw_shopping__shape_bg_item_index_light = 0x7f080224;
    /**
     * The option shapes come in four fields, plain and selected, each for dark and light. They are
     * assigned in the static block as 0x7f080225 through 0x7f080228.
     */
    public static final int fw_shopping__shape_bg_item_option_dark;
    public static final int fw_shopping__shape_bg_item_option_light;
    public static final int fw_shopping__shape_bg_item_option_selected_dark;
    public static final int fw_shopping__shape_bg_item_option_selected_light;
    public static final int fw_shopping__shape_bg_key_moment_dark = 0x7f080229;
    public static final int fw_shopping__shape_bg_key_moment_light = 0x7f08022a;
    public static final int fw_shopping__shape_bg_link = 0x7f08022b;
    public static final int fw_shopping__shape_bg_product_card_dark;
    public static final int fw_shopping__shape_bg_product_card_light;
    public static final int fw_shopping__shape_bg_product_list_item_pinned_dark;
    public static final int fw_shopping__shape_bg_product_list_item_pinned_light;
    public static final int fw_shopping__shape_bg_product_list_item_pinned_sold_out_dark;
    public static final int fw_shopping__shape_bg_product_list_item_pinned_sold_out_light;
    public static final int fw_shopping__shape_dim_foreground = 0x7f080232;
    public static final int fw_shopping__shape_pink_circle = 0x7f080233;
    public static final int fw_shopping__shape_product_color_not_available_dark_theme;
    public static final int fw_shopping__shape_product_color_not_available_light_theme;
    public static final int fw_shopping__shape_product_color_selected_dark_theme;
    public static final int fw_shopping__shape_product_color_selected_light_theme;

    static {
      // Assignments follow declaration order, so each value can be checked against its neighbors.
      // ic_pin_dark gets 0x7f08020b, right after the constant ic_link at 0x7f08020a.
      fw_shopping__divider_product_list = 0x7f0801ff;
      fw_shopping__ic_pin_dark = 0x7f08020b;
      fw_shopping__ic_pin_light = 0x7f08020c;
      fw_shopping__ic_pin_sold_out_dark = 0x7f08020d;
      fw_shopping__ic_pin_sold_out_light = 0x7f08020e;
      fw_shopping__indicator_selected = 0x7f080214;
      fw_shopping__indicator_unselected = 0x7f080215;
      fw_shopping__pdp_link = 0x7f080216;
      fw_shopping__product_placeholder = 0x7f080217;
      fw_shopping__product_placeholder_background_dark_theme = 0x7f080218;
      fw_shopping__product_placeholder_background_light_theme = 0x7f080219;
      fw_shopping__ripple_rounded = 0x7f08021c;
      fw_shopping__shape_bg_bottom_sheet_dark = 0x7f080220;
      fw_shopping__shape_bg_bottom_sheet_light = 0x7f080221;
      fw_shopping__shape_bg_item_option_dark = 0x7f080225;
      fw_shopping__shape_bg_item_option_light = 0x7f080226;
      fw_shopping__shape_bg_item_option_selected_dark = 0x7f080227;
      fw_shopping__shape_bg_item_option_selected_light = 0x7f080228;
      fw_shopping__shape_bg_product_card_dark = 0x7f08022c;
      fw_shopping__shape_bg_product_card_light = 0x7f08022d;
      fw_shopping__shape_bg_product_list_item_pinned_dark = 0x7f08022e;
      fw_shopping__shape_bg_product_list_item_pinned_light = 0x7f08022f;
      fw_shopping__shape_bg_product_list_item_pinned_sold_out_dark = 0x7f080230;
      fw_shopping__shape_bg_product_list_item_pinned_sold_out_light = 0x7f080231;
      fw_shopping__shape_product_color_not_available_dark_theme = 0x7f080234;
      fw_shopping__shape_product_color_not_available_light_theme = 0x7f080235;
      fw_shopping__shape_product_color_selected_dark_theme = 0x7f080236;
      fw_shopping__shape_product_color_selected_light_theme = 0x7f080237;
    }
  }

  /**
   * View identifiers. Unlike the other groups, their values have gaps, for instance 0x7f0a01ed for
   * indicator_0 and then 0x7f0a01f0 for indicator_container, so a value cannot be inferred from a
   * neighbor. Only bottomSheetLayout and indicator_0 are constant variables. Every other id is a
   * blank final read at run time, so it cannot be a switch case label.
   */
  public static final class id {
    private id() {}

    public static final int badge;
    /**
     * bottomSheetLayout (0x7f0a007a) and bottom_sheet_layout (0x7f0a007f) are different values
     * despite the similar names, so they are not interchangeable. The same holds for tvPrice and
     * tv_price, tvTitle and tv_title, and tvDiscount and tv_discount.
     */
    public static final int bottomSheetLayout = 0x7f0a007a;
    public static final int bottom_sheet_layout;
    public static final int bottom_sheet_pager;
    public static final int btn_cta;
    public static final int btn_cta_secondary;
    public static final int button;
    public static final int color_selector;
    public static final int content_container;
    public static final int cta_label_container;
    public static final int custom_card_container;
    public static final int dimOverlay;
    public static final int divider;
    public static final int divider_bottom;
    public static final int divider_top;
    public static final int fl_footer;
    public static final int fl_footer_container;
    public static final int fl_footer_secondary;
    public static final int footer_divider;
    public static final int frameColorUnavailable;
    public static final int highlight_products_view;
    public static final int imagePager;
    /**
     * indicator_0 is one of the two inline constants among the ids, so unlike indicator_container
     * it can serve as a switch case label or an annotation value.
     */
    public static final int indicator_0 = 0x7f0a01ed;
    public static final int indicator_container;
    public static final int ivImage;
    public static final int ivPinned;
    public static final int ivProductColor;
    public static final int ivProductIcon;
    public static final int iv_arrow_right;
    public static final int iv_cta_label_arrow;
    public static final int iv_drag_handle;
    public static final int iv_navigate_back;
    public static final int iv_product_image;
    public static final int iv_product_link_fallback;
    public static final int iv_product_placeholder_background;
    public static final int iv_product_placeholder_container;
    public static final int iv_shopping_cart;
    public static final int keyMoment;
    public static final int keyMomentDark;
    public static final int keyMomentLight;
    public static final int layoutPrice;
    public static final int loader;
    public static final int overlay;
    public static final int price_container;
    public static final int rvOptions;
    public static final int rvProductDetails;
    public static final int rvProducts;
    public static final int rv_color_images;
    public static final int rv_image_pager;
    public static final int soldOutOverlay;
    public static final int split_line;
    public static final int title;
    public static final int title_barrier;
    public static final int tvDiscount;
    public static final int tvOriginalPrice;
    public static final int tvPageIndicator;
    public static final int tvPrice;
    public static final int tvSort;
    public static final int tvSubTitle;
    public static final int tvTitle;
    public static final int tv_color_label;
    public static final int tv_color_value;
    public static final int tv_cta_label;
    public static final int tv_discount;
    public static final int tv_original_price;
    public static final int tv_placeholder_text;
    public static final int tv_price;
    public static final int tv_product_name;
    public static final int tv_product_title;
    public static final int tv_sub_title;
    public static final int tv_title;
    public static final int tv_unavailable;

    static {
      // Each id assignment here is a plain int store that depends on no other field, so reordering
      // the lines in this block does not change any result.
      badge = 0x7f0a006e;
      bottom_sheet_layout = 0x7f0a007f;
      bottom_sheet_pager = 0x7f0a0080;
      btn_cta = 0x7f0a008a;
      btn_cta_secondary = 0x7f0a008b;
      button = 0x7f0a0090;
      color_selector = 0x7f0a00b1;
      content_container = 0x7f0a00be;
      cta_label_container = 0x7f0a00cb;
      custom_card_container = 0x7f0a00cf;
      dimOverlay = 0x7f0a00e4;
      divider = 0x7f0a00ee;
      divider_bottom = 0x7f0a00ef;
      divider_top = 0x7f0a00f0;
      fl_footer = 0x7f0a016a;
      fl_footer_container = 0x7f0a016b;
      fl_footer_secondary = 0x7f0a016c;
      footer_divider = 0x7f0a0170;
      frameColorUnavailable = 0x7f0a0173;
      highlight_products_view = 0x7f0a01c5;
      imagePager = 0x7f0a01dd;
      indicator_container = 0x7f0a01f0;
      ivImage = 0x7f0a01fa;
      ivPinned = 0x7f0a01fc;
      ivProductColor = 0x7f0a01fd;
      ivProductIcon = 0x7f0a01fe;
      iv_arrow_right = 0x7f0a01ff;
      iv_cta_label_arrow = 0x7f0a0202;
      iv_drag_handle = 0x7f0a0203;
      iv_navigate_back = 0x7f0a0208;
      iv_product_image = 0x7f0a020b;
      iv_product_link_fallback = 0x7f0a020c;
      iv_product_placeholder_background = 0x7f0a020d;
      iv_product_placeholder_container = 0x7f0a020e;
      iv_shopping_cart = 0x7f0a0210;
      keyMoment = 0x7f0a0216;
      keyMomentDark = 0x7f0a0217;
      keyMomentLight = 0x7f0a0218;
      layoutPrice = 0x7f0a021c;
      loader = 0x7f0a0231;
      overlay = 0x7f0a02bb;
      price_container = 0x7f0a02e3;
      // The three rv-prefixed camel-case ids take 0x7f0a0306 to 0x7f0a0308, directly followed by
      // rv_color_images and rv_image_pager at 0x7f0a0309 and 0x7f0a030a.
      rvOptions = 0x7f0a0306;
      rvProductDetails = 0x7f0a0307;
      rvProducts = 0x7f0a0308;
      rv_color_images = 0x7f0a0309;
      rv_image_pager = 0x7f0a030a;
      soldOutOverlay = 0x7f0a033f;
      split_line = 0x7f0a0348;
      title = 0x7f0a0397;
      title_barrier = 0x7f0a039c;
      tvDiscount = 0x7f0a03b8;
      tvOriginalPrice = 0x7f0a03bb;
      tvPageIndicator = 0x7f0a03bc;
      tvPrice = 0x7f0a03bd;
      tvSort = 0x7f0a03be;
      tvSubTitle = 0x7f0a03bf;
      tvTitle = 0x7f0a03c0;
      tv_color_label = 0x7f0a03c2;
      tv_color_value = 0x7f0a03c3;
      tv_cta_label = 0x7f0a03c4;
      tv_discount = 0x7f0a03c5;
      tv_original_price = 0x7f0a03cd;
      tv_placeholder_text = 0x7f0a03ce;
      tv_price = 0x7f0a03cf;
      tv_product_name = 0x7f0a03d0;
      tv_product_title = 0x7f0a03d1;
      tv_sub_title = 0x7f0a03d5;
      tv_title = 0x7f0a03d7;
      tv_unavailable = 0x7f0a03d8;
    }
  }

  /**
   * Layout identifiers: 28 blank finals, all assigned in the static block below, with consecutive
   * values from 0x7f0d00a1 to 0x7f0d00bc. None is a constant variable, so each read goes through
   * the field and initializes this holder on first use.
   */
  public static final class layout {
    private layout() {}

    public static final int fw_shopping__btn_cta_button;
    public static final int fw_shopping__btn_cta_secondary_button;
    public static final int fw_shopping__cart_view;
    public static final int fw_shopping__custom_item_container;
    public static final int fw_shopping__fragment_options;
    public static final int fw_shopping__fragment_product_details;
    public static final int fw_shopping__fragment_products;
    public static final int fw_shopping__highlighted_product_dark_v2;
    public static final int fw_shopping__highlighted_product_for_video_light_v2;
    public static final int fw_shopping__highlighted_product_light_v2;
    public static final int fw_shopping__image_pager_item;
    public static final int fw_shopping__image_pager_view;
    public static final int fw_shopping__item_hidden_product;
    public static final int fw_shopping__item_indicator;
    public static final int fw_shopping__item_option_value;
    public static final int fw_shopping__item_product;
    public static final int fw_shopping__item_product_details_color_selector;
    public static final int fw_shopping__item_product_details_description;
    public static final int fw_shopping__item_product_details_header;
    public static final int fw_shopping__item_product_details_options;
    public static final int fw_shopping__item_product_title;
    public static final int fw_shopping__key_moment_view;
    public static final int fw_shopping__product_card_container;
    public static final int fw_shopping__product_card_item;
    public static final int fw_shopping__product_color_item;
    public static final int fw_shopping__product_color_selector_view;
    public static final int fw_shopping__shopping_bottom_sheet;
    public static final int fw_shopping__view_products_v2;

    static {
      // Values rise by one per field in declaration order. For example, fw_shopping__cart_view
      // gets 0x7f0d00a3, right after the two button layouts at 0x7f0d00a1 and 0x7f0d00a2.
      fw_shopping__btn_cta_button = 0x7f0d00a1;
      fw_shopping__btn_cta_secondary_button = 0x7f0d00a2;
      fw_shopping__cart_view = 0x7f0d00a3;
      fw_shopping__custom_item_container = 0x7f0d00a4;
      fw_shopping__fragment_options = 0x7f0d00a5;
      fw_shopping__fragment_product_details = 0x7f0d00a6;
      fw_shopping__fragment_products = 0x7f0d00a7;
      fw_shopping__highlighted_product_dark_v2 = 0x7f0d00a8;
      fw_shopping__highlighted_product_for_video_light_v2 = 0x7f0d00a9;
      fw_shopping__highlighted_product_light_v2 = 0x7f0d00aa;
      fw_shopping__image_pager_item = 0x7f0d00ab;
      fw_shopping__image_pager_view = 0x7f0d00ac;
      fw_shopping__item_hidden_product = 0x7f0d00ad;
      fw_shopping__item_indicator = 0x7f0d00ae;
      fw_shopping__item_option_value = 0x7f0d00af;
      fw_shopping__item_product = 0x7f0d00b0;
      fw_shopping__item_product_details_color_selector = 0x7f0d00b1;
      fw_shopping__item_product_details_description = 0x7f0d00b2;
      fw_shopping__item_product_details_header = 0x7f0d00b3;
      fw_shopping__item_product_details_options = 0x7f0d00b4;
      fw_shopping__item_product_title = 0x7f0d00b5;
      fw_shopping__key_moment_view = 0x7f0d00b6;
      fw_shopping__product_card_container = 0x7f0d00b7;
      fw_shopping__product_card_item = 0x7f0d00b8;
      fw_shopping__product_color_item = 0x7f0d00b9;
      fw_shopping__product_color_selector_view = 0x7f0d00ba;
      fw_shopping__shopping_bottom_sheet = 0x7f0d00bb;
      fw_shopping__view_products_v2 = 0x7f0d00bc;
    }
  }

  /**
   * String identifiers, 11 consecutive values from 0x7f130337 to 0x7f130341. Five are inline
   * constant variables and six are set in the static block.
   */
  public static final class string {
    private string() {}

    public static final int fw_shopping__add_to_cart;
    public static final int fw_shopping__buy_now;
    public static final int fw_shopping__color_selector_color = 0x7f130339;
    public static final int fw_shopping__description = 0x7f13033a;
    public static final int fw_shopping__no_image_available = 0x7f13033b;
    public static final int fw_shopping__product_key_moment = 0x7f13033c;
    public static final int fw_shopping__product_position;
    public static final int fw_shopping__shop;
    public static final int fw_shopping__shop_now;
    public static final int fw_shopping__sold_out;
    public static final int fw_shopping__unavailable = 0x7f130341;

    static {
      // Assigned values interleave with the inline ones. add_to_cart and buy_now take 0x7f130337
      // and 0x7f130338, just below the constant fw_shopping__color_selector_color at 0x7f130339.
      fw_shopping__add_to_cart = 0x7f130337;
      fw_shopping__buy_now = 0x7f130338;
      fw_shopping__product_position = 0x7f13033d;
      fw_shopping__shop = 0x7f13033e;
      fw_shopping__shop_now = 0x7f13033f;
      // sold_out gets 0x7f130340, the value just below the constant fw_shopping__unavailable at
      // 0x7f130341, which closes the string range.
      fw_shopping__sold_out = 0x7f130340;
    }
  }

  /**
   * Style identifiers, ten consecutive values from 0x7f14015d to 0x7f140166. Every field here is
   * initialized inline and there is no static block, so all are constant variables and reading one
   * never triggers initialization of this holder.
   */
  public static final class style {
    private style() {}

    /**
     * Each CTA button name has three entries, ParentStyle, ShapeAppearance and Style, as separate
     * values: 0x7f14015d to 0x7f14015f for the plain one and 0x7f140160 to 0x7f140162 for the
     * Secondary one.
     */
    public static final int FwShoppingCtaButtonParentStyle = 0x7f14015d;
    public static final int FwShoppingCtaButtonShapeAppearance = 0x7f14015e;
    public static final int FwShoppingCtaButtonStyle = 0x7f14015f;
    public static final int FwShoppingCtaSecondaryButtonParentStyle = 0x7f140160;
    public static final int FwShoppingCtaSecondaryButtonShapeAppearance = 0x7f140161;
    public static final int FwShoppingCtaSecondaryButtonStyle = 0x7f140162;
    /**
     * Text styles finish the range with 0x7f140163 to 0x7f140166. Like every field here they are
     * final, so nothing can rebind them at run time.
     */
    public static final int FwShoppingProductTextRegular = 0x7f140163;
    public static final int FwShoppingProductTextSmall = 0x7f140164;
    public static final int FwShoppingTextBold = 0x7f140165;
    public static final int FwShoppingTextRegular = 0x7f140166;
  }
}
