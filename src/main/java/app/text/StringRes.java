/*
 * Holds int identifiers of string resources as named constants, so code can refer to a string by
 * name. Each value is written out in full and must equal the id that the app's resource table
 * gives that name. Most are constant expressions, while two are blank finals set in the static
 * block at the end.
 */
package app.text;

/**
 * 字符串资源描述文件
 */
public final class StringRes {
    /**
     * The abc_ entries take the consecutive values 2131886083 through 2131886109, so these 27
     * declarations fill that range with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131886083;

    public static final int abc_action_bar_up_description = 2131886084;

    public static final int abc_action_menu_overflow_description = 2131886085;

    public static final int abc_action_mode_done = 2131886086;

    public static final int abc_activity_chooser_view_see_all = 2131886087;

    public static final int abc_activitychooserview_choose_application = 2131886088;

    public static final int abc_capital_off = 2131886089;

    public static final int abc_capital_on = 2131886090;

    public static final int abc_menu_alt_shortcut_label = 2131886091;

    public static final int abc_menu_ctrl_shortcut_label = 2131886092;

    public static final int abc_menu_delete_shortcut_label = 2131886093;

    public static final int abc_menu_enter_shortcut_label = 2131886094;

    public static final int abc_menu_function_shortcut_label = 2131886095;

    public static final int abc_menu_meta_shortcut_label = 2131886096;

    public static final int abc_menu_shift_shortcut_label = 2131886097;

    public static final int abc_menu_space_shortcut_label = 2131886098;

    public static final int abc_menu_sym_shortcut_label = 2131886099;

    /**
     * Values rise by exactly one per line in this run: abc_prepend_shortcut_label at 2131886100
     * sits one above abc_menu_sym_shortcut_label. Since every value is a literal, adding or
     * removing a line renumbers nothing else.
     */
    public static final int abc_prepend_shortcut_label = 2131886100;

    public static final int abc_search_hint = 2131886101;

    public static final int abc_searchview_description_clear = 2131886102;

    public static final int abc_searchview_description_query = 2131886103;

    public static final int abc_searchview_description_search = 2131886104;

    public static final int abc_searchview_description_submit = 2131886105;

    public static final int abc_searchview_description_voice = 2131886106;

    public static final int abc_shareactionprovider_share_with = 2131886107;

    public static final int abc_shareactionprovider_share_with_application = 2131886108;

    public static final int abc_toolbar_collapse_description = 2131886109;

    /**
     * The values jump here, with app_name at 2131886183 following 2131886109. Gaps do no harm
     * because each constant carries its own literal rather than an offset.
     */
    public static final int app_name = 2131886183;

    public static final int appbar_scrolling_view_behavior = 2131886186;

    public static final int bottom_sheet_behavior = 2131886225;

    /**
     * Passing an id that the resource table lacks to Resources.getString throws
     * Resources.NotFoundException, so each literal here must stay in step with that table.
     */
    public static final int cancel = 2131886239;

    public static final int character_counter_content_description = 2131886241;

    public static final int character_counter_overflowed_content_description = 2131886242;

    public static final int character_counter_pattern = 2131886243;

    public static final int chip_text = 2131886244;

    public static final int clear_text_end_icon_content_description = 2131886245;

    public static final int confirm = 2131886303;

    public static final int error_icon_content_description = 2131886338;

    public static final int exposed_dropdown_menu_content_description = 2131886343;

    public static final int fab_transformation_scrim_behavior = 2131886344;

    public static final int fab_transformation_sheet_behavior = 2131886345;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886356;

    public static final int icon_content_description = 2131886383;

    public static final int item_view_role_description = 2131886385;

    public static final int material_slider_range_end = 2131886458;

    public static final int material_slider_range_start = 2131886459;

    /**
     * The mtrl_ entries run without gaps from 2131886493 to 2131886527, 35 constants. Each value
     * is 2131886493 plus its position in the run counted from zero, so mtrl_picker_save at
     * position 24 is 2131886517.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886493;

    public static final int mtrl_chip_close_icon_content_description = 2131886494;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886495;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886496;

    public static final int mtrl_picker_a11y_next_month = 2131886497;

    public static final int mtrl_picker_a11y_prev_month = 2131886498;

    public static final int mtrl_picker_announce_current_selection = 2131886499;

    public static final int mtrl_picker_cancel = 2131886500;

    public static final int mtrl_picker_confirm = 2131886501;

    public static final int mtrl_picker_date_header_selected = 2131886502;

    public static final int mtrl_picker_date_header_title = 2131886503;

    public static final int mtrl_picker_date_header_unselected = 2131886504;

    public static final int mtrl_picker_day_of_week_column_header = 2131886505;

    public static final int mtrl_picker_invalid_format = 2131886506;

    public static final int mtrl_picker_invalid_format_example = 2131886507;

    public static final int mtrl_picker_invalid_format_use = 2131886508;

    public static final int mtrl_picker_invalid_range = 2131886509;

    public static final int mtrl_picker_navigate_to_year_description = 2131886510;

    public static final int mtrl_picker_out_of_range = 2131886511;

    public static final int mtrl_picker_range_header_only_end_selected = 2131886512;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886513;

    public static final int mtrl_picker_range_header_selected = 2131886514;

    public static final int mtrl_picker_range_header_title = 2131886515;

    public static final int mtrl_picker_range_header_unselected = 2131886516;

    public static final int mtrl_picker_save = 2131886517;

    public static final int mtrl_picker_text_input_date_hint = 2131886518;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886519;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886520;

    public static final int mtrl_picker_text_input_day_abbr = 2131886521;

    public static final int mtrl_picker_text_input_month_abbr = 2131886522;

    public static final int mtrl_picker_text_input_year_abbr = 2131886523;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886524;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886525;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886526;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886527;

    /**
     * password_toggle_content_description at 2131886558 and the four path_password entries after
     * it form one contiguous run ending at 2131886562.
     */
    public static final int password_toggle_content_description = 2131886558;

    public static final int path_password_eye = 2131886559;

    public static final int path_password_eye_mask_strike_through = 2131886560;

    public static final int path_password_eye_mask_visible = 2131886561;

    public static final int path_password_strike_through = 2131886562;

    public static final int search_menu_title = 2131886680;

    public static final int status_bar_notification_info_overflow = 2131886721;

    /**
     * text_collapse and text_expand have no initializer, so they are blank finals and must each be
     * assigned exactly once in a static initializer.
     */
    public static final int text_collapse;

    public static final int text_expand;

    /**
     * text_full_text takes 2131886743, right after the two values set in the static block, so the
     * three text_ ids are consecutive.
     */
    public static final int text_full_text = 2131886743;

    /**
     * rotate sits out of numeric order, below text_full_text. Declaration order carries no meaning
     * here; only the literal values do.
     */
    public static final int rotate = 2131886662;

    /**
     * The six personal_empty entries run from 2131886568 to 2131886573 without gaps.
     */
    public static final int personal_empty_load_pic_fail_hint = 2131886568;

    public static final int personal_empty_parse_pic_fail = 2131886569;

    public static final int personal_empty_pic_not_found = 2131886570;

    public static final int personal_empty_pic_small_size = 2131886571;

    public static final int personal_empty_save_path = 2131886572;

    public static final int personal_empty_save_pic_fail_hint = 2131886573;

    static {
        // Because they are assigned here rather than in their declarations, these two are not
        // constant expressions, so unlike the others they can't serve as case labels in a switch.
        text_collapse = 2131886741;
        text_expand = 2131886742;
    }
}
