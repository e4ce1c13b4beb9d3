package app.res;

/**
 * Holds only public static final int fields, and each is a compile-time constant. Java therefore
 * copies the literal value into every class that reads one, so changing a value here does not
 * reach already-compiled callers until they are rebuilt too. The class is final, so it can't be
 * subclassed. It declares no instance fields, so any instance carries no data. Fields are listed
 * in ASCII order of name, and each value is larger than the one before it, so both orders agree
 * from the first field to the last.
 */
public final class StringResources {
    /**
     * Sorts first because ASCII puts uppercase 'P' (80) before every lowercase letter (97 and up),
     * so it comes ahead of abc_... even though it starts with a later letter. Its value,
     * 2131886080, is the smallest in the class, and the next two fields follow at +1 and +2.
     */
    public static final int Pro_pay_toast_1 = 2131886080;

    public static final int Pro_pay_toast_2 = 2131886081;

    public static final int Pro_pay_toast_3 = 2131886082;

    /**
     * The abc_ group runs from 2131886083 to 2131886109, which is 27 names at 27 consecutive
     * values with no gaps. Inside the group, names that share a prefix are ordered character by
     * character, so abc_action_bar_home_description comes before abc_action_bar_up_description
     * because 'h' sorts before 'u'.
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
     * access_apply_description1 to 3 sort before access_apply_title because 'd' precedes 't'.
     * Their values run 2131886110, 2131886111, 2131886112, and the title follows at 2131886113.
     */
    public static final int access_apply_description1 = 2131886110;

    public static final int access_apply_description2 = 2131886111;

    public static final int access_apply_description3 = 2131886112;

    public static final int access_apply_title = 2131886113;

    public static final int access_refuse_title = 2131886114;

    public static final int ad_pro_button_1 = 2131886115;

    public static final int ad_pro_button_2 = 2131886116;

    public static final int ad_pro_subtitle = 2131886117;

    public static final int ad_pro_title = 2131886118;

    public static final int ads_failed_pop_button = 2131886119;

    public static final int ads_nonfinish_toast = 2131886120;

    public static final int ads_nonload_toast = 2131886121;

    public static final int aiart_template_null = 2131886122;

    /**
     * The value jumps here from 2131886122 (aiart_template_null) to 2131886177, a step of 55.
     * Neighbouring fields are therefore not always one apart, so never derive a value by adding to
     * the previous field; refer to each one by name.
     */
    public static final int androidx_startup = 2131886177;

    public static final int app_exit_tips = 2131886178;

    public static final int app_loading_process_name = 2131886179;

    public static final int app_main_crash_close = 2131886180;

    public static final int app_main_crash_hint = 2131886181;

    public static final int app_main_crash_restart = 2131886182;

    public static final int app_name = 2131886183;

    public static final int app_other_crash_hint = 2131886184;

    public static final int app_service_error = 2131886185;

    public static final int appbar_scrolling_view_behavior = 2131886186;

    /**
     * Another jump, from 2131886186 (appbar_scrolling_view_behavior) to 2131886220, a step of 34.
     * Ordering by name still holds across the jump, since "au" sorts after "ap".
     */
    public static final int audit_toast = 2131886220;

    public static final int bind_number_error = 2131886221;

    public static final int bind_successed = 2131886222;

    public static final int bind_tips = 2131886223;

    public static final int bind_title = 2131886224;

    public static final int bottom_sheet_behavior = 2131886225;

    public static final int bottomsheet_action_expand_halfway = 2131886226;

    /**
     * camera_Retake comes before camera_access_notice because uppercase 'R' (82) sorts before
     * lowercase 'a' (97). Its value, 2131886228, is two above bottomsheet_action_expand_halfway
     * (2131886226), so one value is skipped between them.
     */
    public static final int camera_Retake = 2131886228;

    public static final int camera_access_notice = 2131886229;

    public static final int camera_access_notice_title = 2131886230;

    public static final int camera_access_pop = 2131886231;

    public static final int camera_confirm = 2131886232;

    public static final int camera_error_setting_pop = 2131886233;

    public static final int camera_error_setting_pop_1 = 2131886234;

    public static final int camera_prohibit_toast = 2131886235;

    /**
     * Three values are skipped before this one, going from 2131886235 to 2131886239. cancel is a
     * separate constant from common_cancel (2131886271) and mtrl_picker_cancel (2131886500), so a
     * check against one of them won't match the others.
     */
    public static final int cancel = 2131886239;

    /**
     * One value is skipped, 2131886239 to 2131886241. The character_counter_ fields then run at
     * consecutive values from 2131886241 to 2131886243.
     */
    public static final int character_counter_content_description = 2131886241;

    public static final int character_counter_overflowed_content_description = 2131886242;

    public static final int character_counter_pattern = 2131886243;

    public static final int chip_text = 2131886244;

    public static final int clear_text_end_icon_content_description = 2131886245;

    public static final int com_crashlytics_android_build_id = 2131886246;

    /**
     * One value is skipped after com_crashlytics_android_build_id (2131886246). The com_facebook_
     * group then spans 2131886248 to 2131886270 at consecutive values, 23 fields in all.
     */
    public static final int com_facebook_device_auth_instructions = 2131886248;

    public static final int com_facebook_image_download_unknown_error = 2131886249;

    public static final int com_facebook_internet_permission_error_message = 2131886250;

    public static final int com_facebook_internet_permission_error_title = 2131886251;

    public static final int com_facebook_like_button_liked = 2131886252;

    public static final int com_facebook_like_button_not_liked = 2131886253;

    public static final int com_facebook_loading = 2131886254;

    public static final int com_facebook_loginview_cancel_action = 2131886255;

    public static final int com_facebook_loginview_log_in_button = 2131886256;

    public static final int com_facebook_loginview_log_in_button_continue = 2131886257;

    public static final int com_facebook_loginview_log_in_button_long = 2131886258;

    public static final int com_facebook_loginview_log_out_action = 2131886259;

    public static final int com_facebook_loginview_log_out_button = 2131886260;

    public static final int com_facebook_loginview_logged_in_as = 2131886261;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886262;

    public static final int com_facebook_send_button_text = 2131886263;

    public static final int com_facebook_share_button_text = 2131886264;

    public static final int com_facebook_smart_device_instructions = 2131886265;

    public static final int com_facebook_smart_device_instructions_or = 2131886266;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131886267;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886268;

    public static final int com_facebook_smart_login_confirmation_title = 2131886269;

    public static final int com_facebook_tooltip_default = 2131886270;

    /**
     * The common_ group begins here at 2131886271. Within it,
     * common_google_play_services_enable_button sorts before
     * common_google_play_services_enable_text because 'b' precedes 't'. Field order follows
     * characters, not the length of the names.
     */
    public static final int common_cancel = 2131886271;

    public static final int common_confirm = 2131886272;

    public static final int common_forced_login_subtitle = 2131886273;

    public static final int common_forced_login_title = 2131886274;

    public static final int common_forced_retry_login = 2131886275;

    public static final int common_google_play_services_enable_button = 2131886276;

    public static final int common_google_play_services_enable_text = 2131886277;

    public static final int common_google_play_services_enable_title = 2131886278;

    public static final int common_google_play_services_install_button = 2131886279;

    public static final int common_google_play_services_install_text = 2131886280;

    public static final int common_google_play_services_install_title = 2131886281;

    public static final int common_google_play_services_notification_channel_name = 2131886282;

    public static final int common_google_play_services_notification_ticker = 2131886283;

    public static final int common_google_play_services_unknown_issue = 2131886284;

    public static final int common_google_play_services_unsupported_text = 2131886285;

    public static final int common_google_play_services_update_button = 2131886286;

    public static final int common_google_play_services_update_text = 2131886287;

    public static final int common_google_play_services_update_title = 2131886288;

    public static final int common_google_play_services_updating_text = 2131886289;

    public static final int common_google_play_services_wear_update_text = 2131886290;

    /**
     * After the common_google_play_services_ fields comes common_network_request_fail at
     * 2131886291. "common_n" sorts after "common_g" in ASCII, which is why the two groups appear
     * in this order.
     */
    public static final int common_network_request_fail = 2131886291;

    public static final int common_no_network = 2131886292;

    public static final int common_no_network_reload = 2131886293;

    public static final int common_open_on_phone = 2131886294;

    public static final int common_review_failure = 2131886295;

    public static final int common_save_fail = 2131886296;

    public static final int common_save_success = 2131886297;

    public static final int common_session_expiration = 2131886298;

    public static final int common_signin_button_text = 2131886299;

    public static final int common_signin_button_text_long = 2131886300;

    public static final int common_update_app = 2131886301;

    public static final int common_update_confirm = 2131886302;

    /**
     * Three constants with similar names stay distinct: camera_confirm is 2131886232,
     * common_confirm is 2131886272 and confirm is 2131886303. Because every value in the class is
     * different, all of them can be used together as case labels in one switch without a
     * duplicate-label compile error.
     */
    public static final int confirm = 2131886303;

    public static final int confirm_button = 2131886304;

    public static final int confirm_pro_button = 2131886305;

    public static final int confirm_pro_subtitle = 2131886306;

    public static final int confirm_subtitle = 2131886307;

    public static final int copy_toast_msg = 2131886308;

    public static final int default_empty_content = 2131886309;

    /**
     * Two values are skipped after default_empty_content, going from 2131886309 to 2131886312.
     */
    public static final int description_automatically_renew = 2131886312;

    public static final int drag_load_full = 2131886313;

    /**
     * The value jumps from 2131886313 (drag_load_full) to 2131886331, a step of 18.
     */
    public static final int enhance = 2131886331;

    public static final int enhance_pro_button = 2131886332;

    public static final int enhance_pro_button_subtitle = 2131886333;

    public static final int enhance_subtitle = 2131886334;

    /**
     * erro_connect_failed and erro_timeout sort before every error_ field. At the fifth character
     * '_' (95) comes before 'r' (114). erro_timeout (2131886336) and error_timeout (2131886342)
     * are different constants whose names differ by one letter.
     */
    public static final int erro_connect_failed = 2131886335;

    public static final int erro_timeout = 2131886336;

    public static final int error_default = 2131886337;

    public static final int error_icon_content_description = 2131886338;

    public static final int error_net_unavailable = 2131886339;

    public static final int error_service_forbid = 2131886340;

    public static final int error_ssh = 2131886341;

    public static final int error_timeout = 2131886342;

    public static final int exposed_dropdown_menu_content_description = 2131886343;

    public static final int fab_transformation_scrim_behavior = 2131886344;

    public static final int fab_transformation_sheet_behavior = 2131886345;

    public static final int fallback_menu_item_copy_link = 2131886346;

    public static final int fallback_menu_item_open_in_browser = 2131886347;

    public static final int fallback_menu_item_share_link = 2131886348;

    public static final int fcm_fallback_notification_channel_label = 2131886349;

    public static final int feature_choose_title = 2131886350;

    /**
     * A step of six, from 2131886350 (feature_choose_title) to 2131886356.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886356;

    public static final int hold_tips = 2131886357;

    /**
     * home_HD_button, home_HD_subtitle and home_HD_title come before home_aiart_title because
     * uppercase 'H' (72) sorts before lowercase 'a' (97).
     */
    public static final int home_HD_button = 2131886358;

    public static final int home_HD_subtitle = 2131886359;

    public static final int home_HD_title = 2131886360;

    public static final int home_aiart_title = 2131886361;

    public static final int home_colorize = 2131886362;

    public static final int home_colorize_subtitle = 2131886363;

    public static final int home_colorize_title = 2131886364;

    public static final int home_descratch = 2131886365;

    /**
     * home_gallery comes before home_gallery_new, which comes before home_gallery_new_button. A
     * name that is a prefix of another always sorts first, and the values follow: 2131886366,
     * 2131886367, 2131886368.
     */
    public static final int home_gallery = 2131886366;

    public static final int home_gallery_new = 2131886367;

    public static final int home_gallery_new_button = 2131886368;

    public static final int home_more_tips = 2131886369;

    public static final int home_nophoto = 2131886370;

    public static final int home_photo = 2131886371;

    public static final int home_photo_noaccess_pop = 2131886372;

    public static final int home_pixel_subtitle = 2131886373;

    public static final int home_pixel_title = 2131886374;

    public static final int home_remove_subtitle = 2131886375;

    public static final int home_remove_title = 2131886376;

    public static final int home_scratch_subtitle = 2131886377;

    public static final int home_scratch_title = 2131886378;

    public static final int home_tab_photo = 2131886379;

    public static final int home_tab_video = 2131886380;

    public static final int home_take_photo_button = 2131886381;

    public static final int home_task_pop = 2131886382;

    public static final int icon_content_description = 2131886383;

    public static final int identifier_access_pop = 2131886384;

    public static final int item_view_role_description = 2131886385;

    public static final int label = 2131886386;

    /**
     * lead_page_1_button (2131886387) sorts before lead_page_1_button_description (2131886388)
     * because it is a prefix of it. lead_page_1_subtitle follows at 2131886389, since "_s" sorts
     * after "_b".
     */
    public static final int lead_page_1_button = 2131886387;

    public static final int lead_page_1_button_description = 2131886388;

    public static final int lead_page_1_subtitle = 2131886389;

    public static final int lead_page_1_title = 2131886390;

    public static final int lead_page_2_button = 2131886391;

    public static final int lead_page_2_subtitle = 2131886392;

    public static final int lead_page_2_title = 2131886393;

    public static final int lead_page_3_subtitle = 2131886394;

    public static final int lead_page_3_title = 2131886395;

    public static final int lead_page_subtitle_aiart = 2131886396;

    public static final int lead_page_subtitle_pixel = 2131886397;

    public static final int lead_page_subtitle_remove = 2131886398;

    public static final int lead_page_title_aiart = 2131886399;

    public static final int lead_page_title_pixel = 2131886400;

    public static final int lead_page_title_remove = 2131886401;

    public static final int lead_photo_enhance_1 = 2131886402;

    public static final int lead_photo_enhance_2 = 2131886403;

    public static final int lead_photo_enhance_3 = 2131886404;

    public static final int lead_photo_enhance_button = 2131886405;

    public static final int lead_skip = 2131886406;

    public static final int lead_swipe_pop = 2131886407;

    public static final int load_failure = 2131886408;

    public static final int loading_toast = 2131886409;

    public static final int location_access_pop = 2131886410;

    public static final int login_button = 2131886411;

    public static final int login_failed_toast = 2131886412;

    public static final int login_failed_toast_auto = 2131886413;

    public static final int login_phone_code_tips = 2131886414;

    public static final int login_phone_getcode_button = 2131886415;

    public static final int login_phone_number_tips = 2131886416;

    public static final int login_phone_oneclick_button = 2131886417;

    public static final int login_phone_switch_button = 2131886418;

    public static final int login_phone_title = 2131886419;

    public static final int login_privacy_check_description = 2131886420;

    public static final int login_privacy_check_toast = 2131886421;

    public static final int login_privacy_phone_check_description = 2131886422;

    public static final int login_privacy_phone_check_toast = 2131886423;

    public static final int login_succeed_toast = 2131886424;

    public static final int login_weixin_button = 2131886425;

    /**
     * The m3_ group runs from 2131886426 to 2131886440 at consecutive values, 15 fields.
     */
    public static final int m3_ref_typeface_brand_medium = 2131886426;

    public static final int m3_ref_typeface_brand_regular = 2131886427;

    public static final int m3_ref_typeface_plain_medium = 2131886428;

    public static final int m3_ref_typeface_plain_regular = 2131886429;

    public static final int m3_sys_motion_easing_emphasized = 2131886430;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886431;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886432;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886433;

    public static final int m3_sys_motion_easing_legacy = 2131886434;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886435;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886436;

    public static final int m3_sys_motion_easing_linear = 2131886437;

    public static final int m3_sys_motion_easing_standard = 2131886438;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131886439;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131886440;

    /**
     * A step of seven, from 2131886440 (m3_sys_motion_easing_standard_decelerate) to 2131886447.
     */
    public static final int material_clock_display_divider = 2131886447;

    public static final int material_clock_toggle_content_description = 2131886448;

    public static final int material_hour_selection = 2131886449;

    public static final int material_hour_suffix = 2131886450;

    public static final int material_minute_selection = 2131886451;

    public static final int material_minute_suffix = 2131886452;

    public static final int material_motion_easing_accelerated = 2131886453;

    public static final int material_motion_easing_decelerated = 2131886454;

    public static final int material_motion_easing_emphasized = 2131886455;

    public static final int material_motion_easing_linear = 2131886456;

    public static final int material_motion_easing_standard = 2131886457;

    public static final int material_slider_range_end = 2131886458;

    public static final int material_slider_range_start = 2131886459;

    public static final int material_timepicker_am = 2131886460;

    public static final int material_timepicker_clock_mode_description = 2131886461;

    public static final int material_timepicker_hour = 2131886462;

    public static final int material_timepicker_minute = 2131886463;

    public static final int material_timepicker_pm = 2131886464;

    public static final int material_timepicker_select_time = 2131886465;

    public static final int material_timepicker_text_input_mode_description = 2131886466;

    /**
     * A step of 26, from 2131886466 (material_timepicker_text_input_mode_description) to
     * 2131886492.
     */
    public static final int messenger_send_button_text = 2131886492;

    /**
     * The mtrl_ group runs from 2131886493 to 2131886528 at consecutive values, 36 fields. "mt"
     * sorts after "me", so this group follows messenger_send_button_text.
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

    public static final int mtrl_timepicker_confirm = 2131886528;

    /**
     * Three values are skipped after mtrl_timepicker_confirm, going from 2131886528 to 2131886532.
     */
    public static final int network_error = 2131886532;

    public static final int network_error_retry_button = 2131886533;

    public static final int network_error_retry_title = 2131886534;

    public static final int network_error_setting_pop = 2131886535;

    public static final int network_error_setting_pop_1 = 2131886536;

    public static final int network_error_setting_pop_button = 2131886537;

    /**
     * One value is skipped, from 2131886537 to 2131886539.
     */
    public static final int new_version_button = 2131886539;

    public static final int new_version_subtitle = 2131886540;

    public static final int new_version_title = 2131886541;

    public static final int next_step = 2131886542;

    public static final int no_internet_connection = 2131886543;

    public static final int noface_detect_pop = 2131886544;

    /**
     * Three values are skipped, from 2131886544 (noface_detect_pop) to 2131886548.
     */
    public static final int null_scheme_dialog_upgrade = 2131886548;

    public static final int null_scheme_upgrade_dialog_msg = 2131886549;

    /**
     * Seven values are skipped, from 2131886549 to 2131886557.
     */
    public static final int ok = 2131886557;

    public static final int password_toggle_content_description = 2131886558;

    public static final int path_password_eye = 2131886559;

    public static final int path_password_eye_mask_strike_through = 2131886560;

    public static final int path_password_eye_mask_visible = 2131886561;

    public static final int path_password_strike_through = 2131886562;

    public static final int payment_choose_pop_alipay = 2131886563;

    public static final int payment_choose_pop_title = 2131886564;

    public static final int payment_choose_pop_weixin = 2131886565;

    public static final int permission_desc_camera = 2131886566;

    public static final int permission_desc_storage = 2131886567;

    public static final int personal_empty_load_pic_fail_hint = 2131886568;

    public static final int personal_empty_parse_pic_fail = 2131886569;

    public static final int personal_empty_pic_not_found = 2131886570;

    public static final int personal_empty_pic_small_size = 2131886571;

    public static final int personal_empty_save_path = 2131886572;

    public static final int personal_empty_save_pic_fail_hint = 2131886573;

    public static final int personal_processing_wait = 2131886574;

    public static final int photo_access_notice_1 = 2131886575;

    public static final int photo_access_notice_2 = 2131886576;

    public static final int photo_access_pop = 2131886577;

    public static final int photo_noaccess_pop = 2131886578;

    public static final int photo_noaccess_pop_button_1 = 2131886579;

    public static final int photo_noaccess_pop_button_2 = 2131886580;

    public static final int photo_prohibit_pop = 2131886581;

    public static final int photo_prohibit_pop_button = 2131886582;

    public static final int photo_unavailable_pop = 2131886583;

    public static final int player_alert_network_cost = 2131886584;

    public static final int player_error_connect_failed = 2131886585;

    public static final int player_error_normal = 2131886586;

    public static final int player_error_timeout = 2131886587;

    public static final int player_network_unavailable = 2131886588;

    /**
     * privacy_policy (2131886589) sorts before privacy_policy_1 (2131886590) because it is a
     * prefix of it.
     */
    public static final int privacy_policy = 2131886589;

    public static final int privacy_policy_1 = 2131886590;

    public static final int privacy_pop_button_1 = 2131886591;

    public static final int privacy_pop_button_2 = 2131886592;

    public static final int privacy_pop_description = 2131886593;

    public static final int privacy_pop_title = 2131886594;

    public static final int pro_banner_subtitle = 2131886595;

    public static final int pro_banner_title = 2131886596;

    public static final int pro_button_android = 2131886597;

    public static final int pro_button_google = 2131886598;

    public static final int pro_ddl_title = 2131886599;

    public static final int pro_purchase_failed_toast = 2131886600;

    public static final int pro_restore = 2131886601;

    public static final int pro_restore_enquire = 2131886602;

    public static final int pro_restore_enquire_failed = 2131886603;

    public static final int pro_rotation_1_subtitle = 2131886604;

    public static final int pro_rotation_1_title = 2131886605;

    public static final int pro_rotation_2_subtitle = 2131886606;

    public static final int pro_rotation_2_title = 2131886607;

    public static final int pro_rotation_3_subtitle = 2131886608;

    public static final int pro_rotation_3_title = 2131886609;

    public static final int pro_rotation_subtitle_aiart = 2131886610;

    public static final int pro_rotation_subtitle_pixel = 2131886611;

    public static final int pro_rotation_subtitle_remove = 2131886612;

    public static final int pro_rotation_title_aiart = 2131886613;

    public static final int pro_rotation_title_pixel = 2131886614;

    public static final int pro_rotation_title_remove = 2131886615;

    /**
     * pro_subscription_description (2131886616) sorts before pro_subscription_description1 to 4
     * (2131886617 to 2131886620) because it is their common prefix. The digits 1 to 4 then sort in
     * numeric order because they are single characters.
     */
    public static final int pro_subscription_description = 2131886616;

    public static final int pro_subscription_description1 = 2131886617;

    public static final int pro_subscription_description2 = 2131886618;

    public static final int pro_subscription_description3 = 2131886619;

    public static final int pro_subscription_description4 = 2131886620;

    public static final int pro_subscription_discount_tag = 2131886621;

    public static final int pro_subscription_discount_weekly_content = 2131886622;

    public static final int pro_subscription_discount_weekly_content_small = 2131886623;

    public static final int pro_subscription_discount_yearly_content = 2131886624;

    public static final int pro_subscription_name_android = 2131886625;

    public static final int pro_subscription_name_done = 2131886626;

    public static final int pro_subscription_name_google = 2131886627;

    public static final int pro_subscription_note_google = 2131886628;

    public static final int pro_subscription_title = 2131886629;

    public static final int pro_subscription_title_2 = 2131886630;

    public static final int pro_title_multiple_results = 2131886631;

    public static final int pro_title_video_enhance = 2131886632;

    public static final int process_failed_toast = 2131886633;

    public static final int process_title = 2131886634;

    /**
     * One value is skipped, from 2131886634 (process_title) to 2131886636.
     */
    public static final int prompt_network_unavailable = 2131886636;

    public static final int prompt_normal = 2131886637;

    /**
     * Three values are skipped, from 2131886637 (prompt_normal) to 2131886641.
     */
    public static final int rate_app_store_pop = 2131886641;

    public static final int rate_pop_button = 2131886642;

    public static final int rate_pop_subtitle = 2131886643;

    public static final int rate_pop_title = 2131886644;

    public static final int reach_limit_pop_button = 2131886645;

    public static final int reach_limit_pop_description = 2131886646;

    public static final int reach_limit_pop_title = 2131886647;

    public static final int refresh = 2131886648;

    public static final int reload = 2131886649;

    public static final int result_after = 2131886650;

    public static final int result_before = 2131886651;

    public static final int result_discard_pop = 2131886652;

    public static final int result_discard_pop_button = 2131886653;

    public static final int result_discard_pop_button_1 = 2131886654;

    public static final int result_enhance_button_1 = 2131886655;

    public static final int result_enhance_button_2 = 2131886656;

    public static final int result_enhance_button_3 = 2131886657;

    public static final int result_save_button = 2131886658;

    public static final int result_save_failed = 2131886659;

    public static final int result_save_succeed = 2131886660;

    public static final int result_saveing = 2131886661;

    public static final int rotate = 2131886662;

    public static final int rule_announcement = 2131886663;

    /**
     * A step of eight, from 2131886663 (rule_announcement) to 2131886671.
     */
    public static final int save_ad_button_1 = 2131886671;

    public static final int save_ad_button_2 = 2131886672;

    public static final int save_ad_button_subtitle = 2131886673;

    public static final int saved_aiart = 2131886674;

    public static final int saved_aiart_2 = 2131886675;

    public static final int saved_share = 2131886676;

    public static final int saved_share_noninstall = 2131886677;

    public static final int saved_title = 2131886678;

    public static final int saved_tryagain_button = 2131886679;

    public static final int search_menu_title = 2131886680;

    /**
     * setting_Tiktok comes before setting_account because uppercase 'T' (84) sorts before
     * lowercase 'a' (97), the same case rule that puts the first field at the top.
     */
    public static final int setting_Tiktok = 2131886681;

    public static final int setting_account = 2131886682;

    public static final int setting_account_cancellation = 2131886683;

    public static final int setting_account_cancellation_button = 2131886684;

    public static final int setting_account_cancellation_description_1 = 2131886685;

    public static final int setting_account_cancellation_description_2 = 2131886686;

    public static final int setting_account_cancellation_pop = 2131886687;

    public static final int setting_account_cancellation_pop_button_1 = 2131886688;

    public static final int setting_account_cancellation_pop_button_2 = 2131886689;

    public static final int setting_account_cancellation_title = 2131886690;

    public static final int setting_account_cancellation_toast = 2131886691;

    public static final int setting_account_cancellation_toast_1 = 2131886692;

    public static final int setting_account_logout = 2131886693;

    public static final int setting_account_logout_pop = 2131886694;

    public static final int setting_account_logout_pop_button_1 = 2131886695;

    public static final int setting_account_logout_pop_button_2 = 2131886696;

    public static final int setting_contact = 2131886697;

    public static final int setting_contact_failed = 2131886698;

    public static final int setting_copy_succeed = 2131886699;

    public static final int setting_copyid = 2131886700;

    public static final int setting_discord = 2131886701;

    public static final int setting_feedback = 2131886702;

    public static final int setting_login = 2131886703;

    public static final int setting_privacy_option = 2131886704;

    public static final int setting_privacy_option_noads_pop = 2131886705;

    public static final int setting_privacy_option_noads_pop_consent = 2131886706;

    public static final int setting_privacy_option_noads_pop_ok = 2131886707;

    public static final int setting_rate = 2131886708;

    public static final int setting_share = 2131886709;

    public static final int setting_task = 2131886710;

    public static final int setting_title = 2131886711;

    /**
     * Two values are skipped, from 2131886711 (setting_title) to 2131886714.
     */
    public static final int setting_version_1 = 2131886714;

    public static final int setting_version_2 = 2131886715;

    public static final int share_kuaishou = 2131886716;

    public static final int share_wechat = 2131886717;

    public static final int snap_connect_snap_error_cannot_share_content = 2131886718;

    public static final int start_title = 2131886719;

    public static final int state_network_error_prompt = 2131886720;

    public static final int status_bar_notification_info_overflow = 2131886721;

    public static final int storage_access_notice = 2131886722;

    public static final int storage_access_notice_title = 2131886723;

    public static final int task_tips = 2131886724;

    public static final int tasks_cancel_pop_subtitle = 2131886725;

    public static final int tasks_cancel_pop_title = 2131886726;

    public static final int tasks_delete_comfirm = 2131886727;

    public static final int tasks_delete_pop_subtitle = 2131886728;

    public static final int tasks_delete_pop_title = 2131886729;

    public static final int tasks_load_failed = 2131886730;

    public static final int tasks_null = 2131886731;

    public static final int tasks_process_failed = 2131886732;

    public static final int tasks_processing = 2131886733;

    public static final int tasks_processing_toast = 2131886734;

    public static final int tasks_retry = 2131886735;

    public static final int tasks_save = 2131886736;

    public static final int tasks_save_failed_toast = 2131886737;

    public static final int tasks_saved_toast = 2131886738;

    public static final int terms = 2131886739;

    public static final int terms_1 = 2131886740;

    public static final int text_collapse = 2131886741;

    public static final int text_expand = 2131886742;

    public static final int text_full_text = 2131886743;

    /**
     * The largest step in the class, 153, from 2131886743 (text_full_text) to 2131886896. Adding
     * one to a neighbour's value here would give a number that belongs to no field.
     */
    public static final int ui_load_failed = 2131886896;

    public static final int ui_load_failed_retry = 2131886897;

    public static final int ui_load_full = 2131886898;

    public static final int upload_failed_toast = 2131886899;

    public static final int upload_toast = 2131886900;

    public static final int video_issue_toast = 2131886901;

    public static final int video_new_user_free_time = 2131886902;

    public static final int video_new_user_free_time_out = 2131886903;

    public static final int video_new_user_free_time_remain = 2131886904;

    public static final int video_over_2k = 2131886905;

    public static final int video_process_enhance_time_limit = 2131886906;

    public static final int video_process_task_limit = 2131886907;

    public static final int video_processing = 2131886908;

    public static final int video_processing_time_limit = 2131886909;

    public static final int video_processing_view_later = 2131886910;

    public static final int video_processing_view_later_subtitle = 2131886911;

    public static final int video_too_big = 2131886912;

    public static final int video_too_long = 2131886913;

    public static final int video_trim = 2131886914;

    public static final int video_trim_failed = 2131886915;

    /**
     * One value is skipped, from 2131886915 (video_trim_failed) to 2131886917.
     */
    public static final int watermark_text = 2131886917;

    public static final int watermark_tips = 2131886918;

    /**
     * This is the last field and holds the largest value, 2131886919. Every value is positive and
     * below Integer.MAX_VALUE (2147483647), leaving 15596728 of headroom, so none of these int
     * constants overflows.
     */
    public static final int webview_erro_nowebviewapp = 2131886919;
}
