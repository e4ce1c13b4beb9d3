package com.prilanor.android.pager;

/** The pager module's R.styleable under the name the tab strip imports. */
public final class Styleable {
    public static final int CommonTabLayout_tl_tab_width_auto = R.styleable.CommonTabLayout_tl_tab_width_auto;
    public static final int CommonTabLayout_tl_tab_width_auto_max = R.styleable.CommonTabLayout_tl_tab_width_auto_max;
    public static final int CommonTabLayout_tl_tab_background_color = R.styleable.CommonTabLayout_tl_tab_background_color;
    public static final int CommonTabLayout_tl_tab_smooth_scroll = R.styleable.CommonTabLayout_tl_tab_smooth_scroll;
    public static final int CommonTabLayout_tl_tab_scroll_offset = R.styleable.CommonTabLayout_tl_tab_scroll_offset;
    public static final int CommonTabLayout_tl_tab_text_anim = R.styleable.CommonTabLayout_tl_tab_text_anim;
    public static final int CommonTabLayout_tl_tab_indicator_anim = R.styleable.CommonTabLayout_tl_tab_indicator_anim;
    public static final int CommonTabLayout_tl_tab_indicator_location = R.styleable.CommonTabLayout_tl_tab_indicator_location;
    public static final int CommonTabLayout_tl_tab_text_size_default = R.styleable.CommonTabLayout_tl_tab_text_size_default;
    public static final int CommonTabLayout_tl_tab_text_size_selected = R.styleable.CommonTabLayout_tl_tab_text_size_selected;
    public static final int CommonTabLayout_tl_tab_text_color_default = R.styleable.CommonTabLayout_tl_tab_text_color_default;
    public static final int CommonTabLayout_tl_tab_text_color_selected = R.styleable.CommonTabLayout_tl_tab_text_color_selected;
    public static final int CommonTabLayout_tl_tab_text_bold_selected = R.styleable.CommonTabLayout_tl_tab_text_bold_selected;
    public static final int CommonTabLayout_tl_tab_text_typeface = R.styleable.CommonTabLayout_tl_tab_text_typeface;
    public static final int CommonTabLayout_tl_tab_text_padding_horizontal = R.styleable.CommonTabLayout_tl_tab_text_padding_horizontal;
    public static final int CommonTabLayout_tl_tab_text_margin_top = R.styleable.CommonTabLayout_tl_tab_text_margin_top;
    public static final int CommonTabLayout_tl_tab_text_margin_bottom = R.styleable.CommonTabLayout_tl_tab_text_margin_bottom;
    public static final int CommonTabLayout_tl_tab_text_margin_left = R.styleable.CommonTabLayout_tl_tab_text_margin_left;
    public static final int CommonTabLayout_tl_tab_text_margin_right = R.styleable.CommonTabLayout_tl_tab_text_margin_right;
    public static final int CommonTabLayout_tl_tab_text_shadow_x = R.styleable.CommonTabLayout_tl_tab_text_shadow_x;
    public static final int CommonTabLayout_tl_tab_text_shadow_y = R.styleable.CommonTabLayout_tl_tab_text_shadow_y;
    public static final int CommonTabLayout_tl_tab_text_shadow_radius = R.styleable.CommonTabLayout_tl_tab_text_shadow_radius;
    public static final int CommonTabLayout_tl_tab_text_shadow_color = R.styleable.CommonTabLayout_tl_tab_text_shadow_color;
    public static final int CommonTabLayout_tl_indicator_color = R.styleable.CommonTabLayout_tl_indicator_color;
    public static final int CommonTabLayout_tl_indicator_width = R.styleable.CommonTabLayout_tl_indicator_width;
    public static final int CommonTabLayout_tl_indicator_height = R.styleable.CommonTabLayout_tl_indicator_height;
    public static final int CommonTabLayout_tl_indicator_radius = R.styleable.CommonTabLayout_tl_indicator_radius;
    public static final int CommonTabLayout_tl_divider_width = R.styleable.CommonTabLayout_tl_divider_width;
    public static final int CommonTabLayout_tl_divider_color = R.styleable.CommonTabLayout_tl_divider_color;
}
