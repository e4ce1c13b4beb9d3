/*
 * Binds 512 names to fixed int values, each a public static final int set from a hex literal, so
 * the class holds no state that can change, has no methods, and needs no order of calls. Every
 * value has the same upper 16 bits, 0x7f12, and only the lower 16 bits differ, from 0x0000 up to
 * 0x0347. Read top to bottom, the names are in strict ASCII order and each value is larger than
 * the one before it, so no two names share a value. The values run in consecutive stretches broken
 * by skips, so two names that sit next to each other are not always exactly one apart.
 */
package app.res3;

/**
 * Every field is a constant variable in the Java sense, so javac copies its value into each class
 * that refers to it. A class compiled against an old value keeps that value until it is
 * recompiled, even if this class changes. For the same reason a read of one of these names never
 * triggers initialization of this class, and each name can serve as a case label in a switch on an
 * int. For any field, value >>> 16 gives 0x7f12 and value & 0xFFFF gives the lower part, for
 * example 0x0000 for the first field.
 */
public final class StringResources {
  /**
   * Comes first because the uppercase 'P' (0x50) sorts before every lowercase letter in ASCII. Its
   * value 0x7f120000 is 2131886080 in decimal, and its lower 16 bits are zero, which makes it the
   * smallest value in the class.
   */
  public static final int Pro_pay_toast_1 = 0x7f120000;

  /**
   * Numbered siblings step by one here: _1 is 0x7f120000, _2 is 0x7f120001 and _3 is 0x7f120002.
   * Adding 1 to _1 gives _2 only because this stretch has no skip.
   */
  public static final int Pro_pay_toast_2 = 0x7f120001;

  public static final int Pro_pay_toast_3 = 0x7f120002;

  /**
   * A consecutive stretch of 27 names starts here and ends at abc_toolbar_collapse_description. It
   * runs from 0x7f120003 to 0x7f12001d, and 0x1d minus 0x03 plus 1 gives the same 27.
   */
  public static final int abc_action_bar_home_description = 0x7f120003;

  public static final int abc_action_bar_up_description = 0x7f120004;

  public static final int abc_action_menu_overflow_description = 0x7f120005;

  public static final int abc_action_mode_done = 0x7f120006;

  public static final int abc_activity_chooser_view_see_all = 0x7f120007;

  /**
   * Follows abc_activity_chooser_view_see_all because, after the shared prefix abc_activity, the
   * '_' (0x5F) in that name sorts before the 'c' (0x63) here.
   */
  public static final int abc_activitychooserview_choose_application = 0x7f120008;

  public static final int abc_capital_off = 0x7f120009;

  public static final int abc_capital_on = 0x7f12000a;

  public static final int abc_menu_alt_shortcut_label = 0x7f12000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000e;

  public static final int abc_menu_function_shortcut_label = 0x7f12000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f120010;

  public static final int abc_menu_shift_shortcut_label = 0x7f120011;

  public static final int abc_menu_space_shortcut_label = 0x7f120012;

  public static final int abc_menu_sym_shortcut_label = 0x7f120013;

  public static final int abc_prepend_shortcut_label = 0x7f120014;

  public static final int abc_search_hint = 0x7f120015;

  public static final int abc_searchview_description_clear = 0x7f120016;

  public static final int abc_searchview_description_query = 0x7f120017;

  public static final int abc_searchview_description_search = 0x7f120018;

  public static final int abc_searchview_description_submit = 0x7f120019;

  public static final int abc_searchview_description_voice = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with = 0x7f12001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001c;

  public static final int abc_toolbar_collapse_description = 0x7f12001d;

  /**
   * The numbered names in this group use no underscore before the digit, so description1 to
   * description3 sort directly after one another and before access_apply_title, since '1' (0x31)
   * sorts before 't'.
   */
  public static final int access_apply_description1 = 0x7f12001e;

  public static final int access_apply_description2 = 0x7f12001f;

  public static final int access_apply_description3 = 0x7f120020;

  public static final int access_apply_title = 0x7f120021;

  public static final int access_refuse_title = 0x7f120022;

  public static final int ad_pro_button_1 = 0x7f120023;

  public static final int ad_pro_button_2 = 0x7f120024;

  public static final int ad_pro_subtitle = 0x7f120025;

  public static final int ad_pro_title = 0x7f120026;

  /**
   * Comes after every ad_ name because the '_' (0x5F) in ad_ sorts before the 's' (0x73) in ads.
   */
  public static final int ads_failed_pop_button = 0x7f120027;

  public static final int ads_nonfinish_toast = 0x7f120028;

  public static final int ads_nonload_toast = 0x7f120029;

  public static final int aiart_template_null = 0x7f12002a;

  /**
   * The value jumps here from 0x7f12002a to 0x7f120061. The 54 values from 0x2b to 0x60 belong to
   * no name in this class, so stepping forward by one from aiart_template_null does not reach this
   * field.
   */
  public static final int androidx_startup = 0x7f120061;

  public static final int app_exit_tips = 0x7f120062;

  public static final int app_loading_process_name = 0x7f120063;

  public static final int app_main_crash_close = 0x7f120064;

  public static final int app_main_crash_hint = 0x7f120065;

  public static final int app_main_crash_restart = 0x7f120066;

  public static final int app_name = 0x7f120067;

  public static final int app_other_crash_hint = 0x7f120068;

  public static final int app_service_error = 0x7f120069;

  /**
   * Sorts after all app_ names because the '_' in app_ comes before the 'b' in appbar. It closes
   * the stretch that ends at 0x7f12006a.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f12006a;

  /**
   * After appbar_scrolling_view_behavior at 0x6a the next value is 0x8c, so the 33 values from
   * 0x6b to 0x8b are skipped.
   */
  public static final int audit_toast = 0x7f12008c;

  public static final int bind_number_error = 0x7f12008d;

  public static final int bind_successed = 0x7f12008e;

  public static final int bind_tips = 0x7f12008f;

  public static final int bind_title = 0x7f120090;

  public static final int bottom_sheet_behavior = 0x7f120091;

  public static final int bottomsheet_action_expand_halfway = 0x7f120092;

  /**
   * The capital 'R' (0x52) sorts before the lowercase 'a' (0x61), so this name comes before
   * camera_access_notice. Its value 0x94 follows bottomsheet_action_expand_halfway at 0x92 and
   * skips 0x93.
   */
  public static final int camera_Retake = 0x7f120094;

  public static final int camera_access_notice = 0x7f120095;

  public static final int camera_access_notice_title = 0x7f120096;

  public static final int camera_access_pop = 0x7f120097;

  public static final int camera_confirm = 0x7f120098;

  public static final int camera_error_setting_pop = 0x7f120099;

  public static final int camera_error_setting_pop_1 = 0x7f12009a;

  public static final int camera_prohibit_toast = 0x7f12009b;

  /**
   * The value 0x9f follows camera_prohibit_toast at 0x9b, so 0x9c to 0x9e are skipped.
   */
  public static final int cancel = 0x7f12009f;

  public static final int character_counter_content_description = 0x7f1200a1;

  public static final int character_counter_overflowed_content_description = 0x7f1200a2;

  public static final int character_counter_pattern = 0x7f1200a3;

  public static final int chip_text = 0x7f1200a4;

  public static final int clear_text_end_icon_content_description = 0x7f1200a5;

  /**
   * Sits at 0xa6. The next name starts at 0xa8, so 0xa7 is skipped.
   */
  public static final int com_crashlytics_android_build_id = 0x7f1200a6;

  /**
   * From here a stretch of 62 names is consecutive, from 0x7f1200a8 through default_empty_content
   * at 0x7f1200e5. Inside it, adding n to one value lands on the name n places further down.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1200a8;

  public static final int com_facebook_image_download_unknown_error = 0x7f1200a9;

  public static final int com_facebook_internet_permission_error_message = 0x7f1200aa;

  public static final int com_facebook_internet_permission_error_title = 0x7f1200ab;

  public static final int com_facebook_like_button_liked = 0x7f1200ac;

  public static final int com_facebook_like_button_not_liked = 0x7f1200ad;

  public static final int com_facebook_loading = 0x7f1200ae;

  public static final int com_facebook_loginview_cancel_action = 0x7f1200af;

  public static final int com_facebook_loginview_log_in_button = 0x7f1200b0;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1200b1;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1200b2;

  public static final int com_facebook_loginview_log_out_action = 0x7f1200b3;

  public static final int com_facebook_loginview_log_out_button = 0x7f1200b4;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1200b5;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1200b6;

  public static final int com_facebook_send_button_text = 0x7f1200b7;

  public static final int com_facebook_share_button_text = 0x7f1200b8;

  public static final int com_facebook_smart_device_instructions = 0x7f1200b9;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1200ba;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1200bb;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1200bc;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1200bd;

  public static final int com_facebook_tooltip_default = 0x7f1200be;

  /**
   * common_ names follow every com_ name because, after the shared "com", the '_' sorts before the
   * 'm'.
   */
  public static final int common_cancel = 0x7f1200bf;

  public static final int common_confirm = 0x7f1200c0;

  public static final int common_forced_login_subtitle = 0x7f1200c1;

  public static final int common_forced_login_title = 0x7f1200c2;

  public static final int common_forced_retry_login = 0x7f1200c3;

  public static final int common_google_play_services_enable_button = 0x7f1200c4;

  public static final int common_google_play_services_enable_text = 0x7f1200c5;

  public static final int common_google_play_services_enable_title = 0x7f1200c6;

  public static final int common_google_play_services_install_button = 0x7f1200c7;

  public static final int common_google_play_services_install_text = 0x7f1200c8;

  public static final int common_google_play_services_install_title = 0x7f1200c9;

  public static final int common_google_play_services_notification_channel_name = 0x7f1200ca;

  public static final int common_google_play_services_notification_ticker = 0x7f1200cb;

  public static final int common_google_play_services_unknown_issue = 0x7f1200cc;

  public static final int common_google_play_services_unsupported_text = 0x7f1200cd;

  public static final int common_google_play_services_update_button = 0x7f1200ce;

  public static final int common_google_play_services_update_text = 0x7f1200cf;

  public static final int common_google_play_services_update_title = 0x7f1200d0;

  public static final int common_google_play_services_updating_text = 0x7f1200d1;

  public static final int common_google_play_services_wear_update_text = 0x7f1200d2;

  public static final int common_network_request_fail = 0x7f1200d3;

  /**
   * common_network_request_fail (0xd3) sorts before this name (0xd4) because, after "common_n",
   * 'e' comes before 'o'.
   */
  public static final int common_no_network = 0x7f1200d4;

  public static final int common_no_network_reload = 0x7f1200d5;

  public static final int common_open_on_phone = 0x7f1200d6;

  public static final int common_review_failure = 0x7f1200d7;

  public static final int common_save_fail = 0x7f1200d8;

  public static final int common_save_success = 0x7f1200d9;

  public static final int common_session_expiration = 0x7f1200da;

  public static final int common_signin_button_text = 0x7f1200db;

  public static final int common_signin_button_text_long = 0x7f1200dc;

  public static final int common_update_app = 0x7f1200dd;

  public static final int common_update_confirm = 0x7f1200de;

  /**
   * A name that is a prefix of another sorts first, so confirm (0xdf) precedes confirm_button
   * (0xe0), confirm_pro_button and confirm_subtitle.
   */
  public static final int confirm = 0x7f1200df;

  public static final int confirm_button = 0x7f1200e0;

  public static final int confirm_pro_button = 0x7f1200e1;

  public static final int confirm_pro_subtitle = 0x7f1200e2;

  public static final int confirm_subtitle = 0x7f1200e3;

  public static final int copy_toast_msg = 0x7f1200e4;

  public static final int default_empty_content = 0x7f1200e5;

  /**
   * The value 0xe8 follows 0xe5, so 0xe6 and 0xe7 are skipped.
   */
  public static final int description_automatically_renew = 0x7f1200e8;

  public static final int drag_load_full = 0x7f1200e9;

  /**
   * After drag_load_full at 0xe9 the next value is 0xfb, a skip of 17 values, 0xea through 0xfa.
   */
  public static final int enhance = 0x7f1200fb;

  public static final int enhance_pro_button = 0x7f1200fc;

  public static final int enhance_pro_button_subtitle = 0x7f1200fd;

  public static final int enhance_subtitle = 0x7f1200fe;

  /**
   * Both erro_ names come before the error_ names because, after "erro", the '_' (0x5F) sorts
   * before the 'r' (0x72). They stay in this spelling, so the numeric order follows that byte
   * comparison.
   */
  public static final int erro_connect_failed = 0x7f1200ff;

  public static final int erro_timeout = 0x7f120100;

  public static final int error_default = 0x7f120101;

  public static final int error_icon_content_description = 0x7f120102;

  public static final int error_net_unavailable = 0x7f120103;

  public static final int error_service_forbid = 0x7f120104;

  public static final int error_ssh = 0x7f120105;

  public static final int error_timeout = 0x7f120106;

  public static final int exposed_dropdown_menu_content_description = 0x7f120107;

  public static final int fab_transformation_scrim_behavior = 0x7f120108;

  public static final int fab_transformation_sheet_behavior = 0x7f120109;

  public static final int fallback_menu_item_copy_link = 0x7f12010a;

  public static final int fallback_menu_item_open_in_browser = 0x7f12010b;

  public static final int fallback_menu_item_share_link = 0x7f12010c;

  public static final int fcm_fallback_notification_channel_label = 0x7f12010d;

  public static final int feature_choose_title = 0x7f12010e;

  /**
   * The value 0x114 follows feature_choose_title at 0x10e, so 0x10f to 0x113 are skipped.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120114;

  public static final int hold_tips = 0x7f120115;

  /**
   * The three home_HD names precede home_aiart_title because the capital 'H' (0x48) sorts below
   * every lowercase letter.
   */
  public static final int home_HD_button = 0x7f120116;

  public static final int home_HD_subtitle = 0x7f120117;

  public static final int home_HD_title = 0x7f120118;

  public static final int home_aiart_title = 0x7f120119;

  public static final int home_colorize = 0x7f12011a;

  public static final int home_colorize_subtitle = 0x7f12011b;

  public static final int home_colorize_title = 0x7f12011c;

  public static final int home_descratch = 0x7f12011d;

  public static final int home_gallery = 0x7f12011e;

  /**
   * The ordering is prefix first: home_gallery (0x11e), then home_gallery_new (0x11f), then
   * home_gallery_new_button (0x120).
   */
  public static final int home_gallery_new = 0x7f12011f;

  public static final int home_gallery_new_button = 0x7f120120;

  public static final int home_more_tips = 0x7f120121;

  public static final int home_nophoto = 0x7f120122;

  public static final int home_photo = 0x7f120123;

  public static final int home_photo_noaccess_pop = 0x7f120124;

  public static final int home_pixel_subtitle = 0x7f120125;

  public static final int home_pixel_title = 0x7f120126;

  public static final int home_remove_subtitle = 0x7f120127;

  public static final int home_remove_title = 0x7f120128;

  public static final int home_scratch_subtitle = 0x7f120129;

  public static final int home_scratch_title = 0x7f12012a;

  public static final int home_tab_photo = 0x7f12012b;

  public static final int home_tab_video = 0x7f12012c;

  public static final int home_take_photo_button = 0x7f12012d;

  /**
   * Three near-identical names are ordered by a single character each: home_tab_ comes before
   * home_take_ because 'b' < 'k', and home_take_ comes before home_task_ because 'e' < 's'.
   */
  public static final int home_task_pop = 0x7f12012e;

  public static final int icon_content_description = 0x7f12012f;

  public static final int identifier_access_pop = 0x7f120130;

  public static final int item_view_role_description = 0x7f120131;

  public static final int label = 0x7f120132;

  /**
   * All lead_page_ names with a digit come before lead_page_subtitle_ and lead_page_title_ because
   * '1' to '3' (0x31 to 0x33) sort below 's' and 't'.
   */
  public static final int lead_page_1_button = 0x7f120133;

  public static final int lead_page_1_button_description = 0x7f120134;

  public static final int lead_page_1_subtitle = 0x7f120135;

  public static final int lead_page_1_title = 0x7f120136;

  public static final int lead_page_2_button = 0x7f120137;

  public static final int lead_page_2_subtitle = 0x7f120138;

  public static final int lead_page_2_title = 0x7f120139;

  public static final int lead_page_3_subtitle = 0x7f12013a;

  public static final int lead_page_3_title = 0x7f12013b;

  public static final int lead_page_subtitle_aiart = 0x7f12013c;

  public static final int lead_page_subtitle_pixel = 0x7f12013d;

  public static final int lead_page_subtitle_remove = 0x7f12013e;

  public static final int lead_page_title_aiart = 0x7f12013f;

  public static final int lead_page_title_pixel = 0x7f120140;

  public static final int lead_page_title_remove = 0x7f120141;

  public static final int lead_photo_enhance_1 = 0x7f120142;

  public static final int lead_photo_enhance_2 = 0x7f120143;

  public static final int lead_photo_enhance_3 = 0x7f120144;

  public static final int lead_photo_enhance_button = 0x7f120145;

  public static final int lead_skip = 0x7f120146;

  public static final int lead_swipe_pop = 0x7f120147;

  /**
   * Sorts before loading_toast because, after the shared "load", '_' (0x5F) comes before 'i'
   * (0x69).
   */
  public static final int load_failure = 0x7f120148;

  public static final int loading_toast = 0x7f120149;

  public static final int location_access_pop = 0x7f12014a;

  public static final int login_button = 0x7f12014b;

  public static final int login_failed_toast = 0x7f12014c;

  public static final int login_failed_toast_auto = 0x7f12014d;

  public static final int login_phone_code_tips = 0x7f12014e;

  public static final int login_phone_getcode_button = 0x7f12014f;

  public static final int login_phone_number_tips = 0x7f120150;

  public static final int login_phone_oneclick_button = 0x7f120151;

  public static final int login_phone_switch_button = 0x7f120152;

  public static final int login_phone_title = 0x7f120153;

  public static final int login_privacy_check_description = 0x7f120154;

  public static final int login_privacy_check_toast = 0x7f120155;

  public static final int login_privacy_phone_check_description = 0x7f120156;

  public static final int login_privacy_phone_check_toast = 0x7f120157;

  public static final int login_succeed_toast = 0x7f120158;

  public static final int login_weixin_button = 0x7f120159;

  /**
   * m3_ names come before material_ names because '3' (0x33) sorts below 'a'. This stretch ends at
   * 0x168, and material_ resumes at 0x16f, which skips 0x169 to 0x16e.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f12015a;

  public static final int m3_ref_typeface_brand_regular = 0x7f12015b;

  public static final int m3_ref_typeface_plain_medium = 0x7f12015c;

  public static final int m3_ref_typeface_plain_regular = 0x7f12015d;

  public static final int m3_sys_motion_easing_emphasized = 0x7f12015e;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f12015f;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f120160;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120161;

  public static final int m3_sys_motion_easing_legacy = 0x7f120162;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120163;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120164;

  public static final int m3_sys_motion_easing_linear = 0x7f120165;

  public static final int m3_sys_motion_easing_standard = 0x7f120166;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f120167;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f120168;

  public static final int material_clock_display_divider = 0x7f12016f;

  public static final int material_clock_toggle_content_description = 0x7f120170;

  public static final int material_hour_selection = 0x7f120171;

  public static final int material_hour_suffix = 0x7f120172;

  public static final int material_minute_selection = 0x7f120173;

  public static final int material_minute_suffix = 0x7f120174;

  public static final int material_motion_easing_accelerated = 0x7f120175;

  public static final int material_motion_easing_decelerated = 0x7f120176;

  public static final int material_motion_easing_emphasized = 0x7f120177;

  public static final int material_motion_easing_linear = 0x7f120178;

  public static final int material_motion_easing_standard = 0x7f120179;

  public static final int material_slider_range_end = 0x7f12017a;

  public static final int material_slider_range_start = 0x7f12017b;

  public static final int material_timepicker_am = 0x7f12017c;

  public static final int material_timepicker_clock_mode_description = 0x7f12017d;

  public static final int material_timepicker_hour = 0x7f12017e;

  public static final int material_timepicker_minute = 0x7f12017f;

  public static final int material_timepicker_pm = 0x7f120180;

  public static final int material_timepicker_select_time = 0x7f120181;

  public static final int material_timepicker_text_input_mode_description = 0x7f120182;

  /**
   * The value 0x19c follows material_timepicker_text_input_mode_description at 0x182, so the 25
   * values from 0x183 to 0x19b are skipped.
   */
  public static final int messenger_send_button_text = 0x7f12019c;

  public static final int mtrl_badge_numberless_content_description = 0x7f12019d;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12019e;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12019f;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201a0;

  /**
   * In these mtrl_picker_ names the digit in the second character, '1' (0x31), sorts below the 'n'
   * of announce, so both a-names with the digit come first.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1201a1;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1201a2;

  public static final int mtrl_picker_announce_current_selection = 0x7f1201a3;

  public static final int mtrl_picker_cancel = 0x7f1201a4;

  public static final int mtrl_picker_confirm = 0x7f1201a5;

  public static final int mtrl_picker_date_header_selected = 0x7f1201a6;

  public static final int mtrl_picker_date_header_title = 0x7f1201a7;

  public static final int mtrl_picker_date_header_unselected = 0x7f1201a8;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1201a9;

  public static final int mtrl_picker_invalid_format = 0x7f1201aa;

  public static final int mtrl_picker_invalid_format_example = 0x7f1201ab;

  public static final int mtrl_picker_invalid_format_use = 0x7f1201ac;

  public static final int mtrl_picker_invalid_range = 0x7f1201ad;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1201ae;

  public static final int mtrl_picker_out_of_range = 0x7f1201af;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201b0;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201b1;

  public static final int mtrl_picker_range_header_selected = 0x7f1201b2;

  public static final int mtrl_picker_range_header_title = 0x7f1201b3;

  public static final int mtrl_picker_range_header_unselected = 0x7f1201b4;

  public static final int mtrl_picker_save = 0x7f1201b5;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1201b6;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201b7;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201b8;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1201b9;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1201ba;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1201bb;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201bc;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201bd;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201be;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201bf;

  public static final int mtrl_timepicker_confirm = 0x7f1201c0;

  /**
   * The value 0x1c4 follows mtrl_timepicker_confirm at 0x1c0, so 0x1c1 to 0x1c3 are skipped.
   */
  public static final int network_error = 0x7f1201c4;

  public static final int network_error_retry_button = 0x7f1201c5;

  public static final int network_error_retry_title = 0x7f1201c6;

  public static final int network_error_setting_pop = 0x7f1201c7;

  public static final int network_error_setting_pop_1 = 0x7f1201c8;

  /**
   * Follows network_error_setting_pop_1 because, after "pop_", '1' sorts below 'b'.
   */
  public static final int network_error_setting_pop_button = 0x7f1201c9;

  public static final int new_version_button = 0x7f1201cb;

  public static final int new_version_subtitle = 0x7f1201cc;

  public static final int new_version_title = 0x7f1201cd;

  public static final int next_step = 0x7f1201ce;

  public static final int no_internet_connection = 0x7f1201cf;

  /**
   * noface_ sorts after no_internet_ because the '_' in "no_" comes before the 'f' in "nof".
   */
  public static final int noface_detect_pop = 0x7f1201d0;

  /**
   * The value 0x1d4 follows noface_detect_pop at 0x1d0, so 0x1d1 to 0x1d3 are skipped.
   */
  public static final int null_scheme_dialog_upgrade = 0x7f1201d4;

  public static final int null_scheme_upgrade_dialog_msg = 0x7f1201d5;

  /**
   * For example, 0x7f1201dd equals 2131886080 + 0x1dd, that is 2131886080 + 477 = 2131886557, and
   * value & 0xFFFF gives 477. This name opens a consecutive stretch of 78 values that ends at
   * process_title, 0x22a. The 7 values from 0x1d6 to 0x1dc, just before it, are skipped.
   */
  public static final int ok = 0x7f1201dd;

  public static final int password_toggle_content_description = 0x7f1201de;

  public static final int path_password_eye = 0x7f1201df;

  public static final int path_password_eye_mask_strike_through = 0x7f1201e0;

  public static final int path_password_eye_mask_visible = 0x7f1201e1;

  public static final int path_password_strike_through = 0x7f1201e2;

  public static final int payment_choose_pop_alipay = 0x7f1201e3;

  public static final int payment_choose_pop_title = 0x7f1201e4;

  public static final int payment_choose_pop_weixin = 0x7f1201e5;

  public static final int permission_desc_camera = 0x7f1201e6;

  public static final int permission_desc_storage = 0x7f1201e7;

  public static final int personal_empty_load_pic_fail_hint = 0x7f1201e8;

  public static final int personal_empty_parse_pic_fail = 0x7f1201e9;

  public static final int personal_empty_pic_not_found = 0x7f1201ea;

  public static final int personal_empty_pic_small_size = 0x7f1201eb;

  public static final int personal_empty_save_path = 0x7f1201ec;

  public static final int personal_empty_save_pic_fail_hint = 0x7f1201ed;

  public static final int personal_processing_wait = 0x7f1201ee;

  public static final int photo_access_notice_1 = 0x7f1201ef;

  public static final int photo_access_notice_2 = 0x7f1201f0;

  public static final int photo_access_pop = 0x7f1201f1;

  public static final int photo_noaccess_pop = 0x7f1201f2;

  public static final int photo_noaccess_pop_button_1 = 0x7f1201f3;

  public static final int photo_noaccess_pop_button_2 = 0x7f1201f4;

  public static final int photo_prohibit_pop = 0x7f1201f5;

  public static final int photo_prohibit_pop_button = 0x7f1201f6;

  public static final int photo_unavailable_pop = 0x7f1201f7;

  public static final int player_alert_network_cost = 0x7f1201f8;

  public static final int player_error_connect_failed = 0x7f1201f9;

  public static final int player_error_normal = 0x7f1201fa;

  public static final int player_error_timeout = 0x7f1201fb;

  public static final int player_network_unavailable = 0x7f1201fc;

  public static final int privacy_policy = 0x7f1201fd;

  public static final int privacy_policy_1 = 0x7f1201fe;

  /**
   * privacy_policy_1 (0x1fe) comes before this name (0x1ff) because, after "privacy_po", 'l' sorts
   * before 'p'.
   */
  public static final int privacy_pop_button_1 = 0x7f1201ff;

  public static final int privacy_pop_button_2 = 0x7f120200;

  public static final int privacy_pop_description = 0x7f120201;

  public static final int privacy_pop_title = 0x7f120202;

  public static final int pro_banner_subtitle = 0x7f120203;

  public static final int pro_banner_title = 0x7f120204;

  public static final int pro_button_android = 0x7f120205;

  public static final int pro_button_google = 0x7f120206;

  public static final int pro_ddl_title = 0x7f120207;

  public static final int pro_purchase_failed_toast = 0x7f120208;

  public static final int pro_restore = 0x7f120209;

  public static final int pro_restore_enquire = 0x7f12020a;

  public static final int pro_restore_enquire_failed = 0x7f12020b;

  public static final int pro_rotation_1_subtitle = 0x7f12020c;

  public static final int pro_rotation_1_title = 0x7f12020d;

  public static final int pro_rotation_2_subtitle = 0x7f12020e;

  public static final int pro_rotation_2_title = 0x7f12020f;

  public static final int pro_rotation_3_subtitle = 0x7f120210;

  public static final int pro_rotation_3_title = 0x7f120211;

  public static final int pro_rotation_subtitle_aiart = 0x7f120212;

  public static final int pro_rotation_subtitle_pixel = 0x7f120213;

  public static final int pro_rotation_subtitle_remove = 0x7f120214;

  public static final int pro_rotation_title_aiart = 0x7f120215;

  public static final int pro_rotation_title_pixel = 0x7f120216;

  public static final int pro_rotation_title_remove = 0x7f120217;

  /**
   * Without a digit this name is a prefix of description1 to description4, so it takes the lowest
   * value of the set, 0x218, and they follow at 0x219 to 0x21c.
   */
  public static final int pro_subscription_description = 0x7f120218;

  public static final int pro_subscription_description1 = 0x7f120219;

  public static final int pro_subscription_description2 = 0x7f12021a;

  public static final int pro_subscription_description3 = 0x7f12021b;

  public static final int pro_subscription_description4 = 0x7f12021c;

  public static final int pro_subscription_discount_tag = 0x7f12021d;

  public static final int pro_subscription_discount_weekly_content = 0x7f12021e;

  public static final int pro_subscription_discount_weekly_content_small = 0x7f12021f;

  public static final int pro_subscription_discount_yearly_content = 0x7f120220;

  public static final int pro_subscription_name_android = 0x7f120221;

  public static final int pro_subscription_name_done = 0x7f120222;

  public static final int pro_subscription_name_google = 0x7f120223;

  public static final int pro_subscription_note_google = 0x7f120224;

  public static final int pro_subscription_title = 0x7f120225;

  public static final int pro_subscription_title_2 = 0x7f120226;

  public static final int pro_title_multiple_results = 0x7f120227;

  public static final int pro_title_video_enhance = 0x7f120228;

  /**
   * Sorts after every pro_ name because, after "pro", the '_' comes before the 'c'.
   */
  public static final int process_failed_toast = 0x7f120229;

  public static final int process_title = 0x7f12022a;

  /**
   * The value 0x22c follows process_title at 0x22a, so 0x22b is skipped.
   */
  public static final int prompt_network_unavailable = 0x7f12022c;

  public static final int prompt_normal = 0x7f12022d;

  /**
   * The value 0x231 follows prompt_normal at 0x22d, so 0x22e to 0x230 are skipped.
   */
  public static final int rate_app_store_pop = 0x7f120231;

  public static final int rate_pop_button = 0x7f120232;

  public static final int rate_pop_subtitle = 0x7f120233;

  public static final int rate_pop_title = 0x7f120234;

  public static final int reach_limit_pop_button = 0x7f120235;

  public static final int reach_limit_pop_description = 0x7f120236;

  public static final int reach_limit_pop_title = 0x7f120237;

  public static final int refresh = 0x7f120238;

  public static final int reload = 0x7f120239;

  public static final int result_after = 0x7f12023a;

  public static final int result_before = 0x7f12023b;

  public static final int result_discard_pop = 0x7f12023c;

  public static final int result_discard_pop_button = 0x7f12023d;

  public static final int result_discard_pop_button_1 = 0x7f12023e;

  public static final int result_enhance_button_1 = 0x7f12023f;

  public static final int result_enhance_button_2 = 0x7f120240;

  public static final int result_enhance_button_3 = 0x7f120241;

  public static final int result_save_button = 0x7f120242;

  public static final int result_save_failed = 0x7f120243;

  public static final int result_save_succeed = 0x7f120244;

  /**
   * result_save_button, result_save_failed and result_save_succeed all come before this name
   * because, after "result_save", '_' (0x5F) sorts below 'i' (0x69).
   */
  public static final int result_saveing = 0x7f120245;

  public static final int rotate = 0x7f120246;

  public static final int rule_announcement = 0x7f120247;

  /**
   * The value 0x24f follows rule_announcement at 0x247, so the 7 values 0x248 to 0x24e are
   * skipped.
   */
  public static final int save_ad_button_1 = 0x7f12024f;

  public static final int save_ad_button_2 = 0x7f120250;

  public static final int save_ad_button_subtitle = 0x7f120251;

  /**
   * saved_ names follow the save_ names because '_' sorts below 'd'.
   */
  public static final int saved_aiart = 0x7f120252;

  public static final int saved_aiart_2 = 0x7f120253;

  public static final int saved_share = 0x7f120254;

  public static final int saved_share_noninstall = 0x7f120255;

  public static final int saved_title = 0x7f120256;

  public static final int saved_tryagain_button = 0x7f120257;

  public static final int search_menu_title = 0x7f120258;

  /**
   * The capital letter after setting_ puts this name first in its group, ahead of setting_account
   * at 0x25a.
   */
  public static final int setting_Tiktok = 0x7f120259;

  public static final int setting_account = 0x7f12025a;

  public static final int setting_account_cancellation = 0x7f12025b;

  public static final int setting_account_cancellation_button = 0x7f12025c;

  public static final int setting_account_cancellation_description_1 = 0x7f12025d;

  public static final int setting_account_cancellation_description_2 = 0x7f12025e;

  public static final int setting_account_cancellation_pop = 0x7f12025f;

  public static final int setting_account_cancellation_pop_button_1 = 0x7f120260;

  public static final int setting_account_cancellation_pop_button_2 = 0x7f120261;

  public static final int setting_account_cancellation_title = 0x7f120262;

  public static final int setting_account_cancellation_toast = 0x7f120263;

  public static final int setting_account_cancellation_toast_1 = 0x7f120264;

  public static final int setting_account_logout = 0x7f120265;

  public static final int setting_account_logout_pop = 0x7f120266;

  public static final int setting_account_logout_pop_button_1 = 0x7f120267;

  public static final int setting_account_logout_pop_button_2 = 0x7f120268;

  public static final int setting_contact = 0x7f120269;

  public static final int setting_contact_failed = 0x7f12026a;

  public static final int setting_copy_succeed = 0x7f12026b;

  /**
   * Follows setting_copy_succeed because, after "setting_copy", '_' sorts below 'i'.
   */
  public static final int setting_copyid = 0x7f12026c;

  public static final int setting_discord = 0x7f12026d;

  public static final int setting_feedback = 0x7f12026e;

  public static final int setting_login = 0x7f12026f;

  public static final int setting_privacy_option = 0x7f120270;

  public static final int setting_privacy_option_noads_pop = 0x7f120271;

  public static final int setting_privacy_option_noads_pop_consent = 0x7f120272;

  public static final int setting_privacy_option_noads_pop_ok = 0x7f120273;

  public static final int setting_rate = 0x7f120274;

  public static final int setting_share = 0x7f120275;

  public static final int setting_task = 0x7f120276;

  public static final int setting_title = 0x7f120277;

  /**
   * The value 0x27a follows setting_title at 0x277, so 0x278 and 0x279 are skipped.
   */
  public static final int setting_version_1 = 0x7f12027a;

  public static final int setting_version_2 = 0x7f12027b;

  public static final int share_kuaishou = 0x7f12027c;

  public static final int share_wechat = 0x7f12027d;

  public static final int snap_connect_snap_error_cannot_share_content = 0x7f12027e;

  public static final int start_title = 0x7f12027f;

  /**
   * start_, state_ and status_ are ordered by a single byte each: "star" before "stat" because 'r'
   * < 't', and "state" before "statu" because 'e' < 'u'.
   */
  public static final int state_network_error_prompt = 0x7f120280;

  public static final int status_bar_notification_info_overflow = 0x7f120281;

  public static final int storage_access_notice = 0x7f120282;

  public static final int storage_access_notice_title = 0x7f120283;

  public static final int task_tips = 0x7f120284;

  /**
   * task_tips precedes every tasks_ name because the '_' in "task_" sorts below the 's' in
   * "tasks".
   */
  public static final int tasks_cancel_pop_subtitle = 0x7f120285;

  public static final int tasks_cancel_pop_title = 0x7f120286;

  public static final int tasks_delete_comfirm = 0x7f120287;

  public static final int tasks_delete_pop_subtitle = 0x7f120288;

  public static final int tasks_delete_pop_title = 0x7f120289;

  public static final int tasks_load_failed = 0x7f12028a;

  public static final int tasks_null = 0x7f12028b;

  public static final int tasks_process_failed = 0x7f12028c;

  public static final int tasks_processing = 0x7f12028d;

  public static final int tasks_processing_toast = 0x7f12028e;

  public static final int tasks_retry = 0x7f12028f;

  public static final int tasks_save = 0x7f120290;

  public static final int tasks_save_failed_toast = 0x7f120291;

  public static final int tasks_saved_toast = 0x7f120292;

  public static final int terms = 0x7f120293;

  public static final int terms_1 = 0x7f120294;

  public static final int text_collapse = 0x7f120295;

  public static final int text_expand = 0x7f120296;

  public static final int text_full_text = 0x7f120297;

  /**
   * This is the largest skip in the class. The value goes from 0x297 (663) at text_full_text to
   * 0x330 (816) here, so the 152 values from 664 to 815 belong to no name.
   */
  public static final int ui_load_failed = 0x7f120330;

  public static final int ui_load_failed_retry = 0x7f120331;

  public static final int ui_load_full = 0x7f120332;

  public static final int upload_failed_toast = 0x7f120333;

  public static final int upload_toast = 0x7f120334;

  public static final int video_issue_toast = 0x7f120335;

  public static final int video_new_user_free_time = 0x7f120336;

  public static final int video_new_user_free_time_out = 0x7f120337;

  public static final int video_new_user_free_time_remain = 0x7f120338;

  /**
   * Sits between the video_new_user_ names and the video_process names because 'n' < 'o' < 'p'.
   */
  public static final int video_over_2k = 0x7f120339;

  public static final int video_process_enhance_time_limit = 0x7f12033a;

  public static final int video_process_task_limit = 0x7f12033b;

  /**
   * Sorts after video_process_task_limit because, after "video_process", '_' sorts below 'i'.
   */
  public static final int video_processing = 0x7f12033c;

  public static final int video_processing_time_limit = 0x7f12033d;

  public static final int video_processing_view_later = 0x7f12033e;

  public static final int video_processing_view_later_subtitle = 0x7f12033f;

  public static final int video_too_big = 0x7f120340;

  public static final int video_too_long = 0x7f120341;

  public static final int video_trim = 0x7f120342;

  public static final int video_trim_failed = 0x7f120343;

  /**
   * The value 0x345 follows video_trim_failed at 0x343, so 0x344 is skipped.
   */
  public static final int watermark_text = 0x7f120345;

  public static final int watermark_tips = 0x7f120346;

  /**
   * This is the largest value in the class, 0x7f120347, which is 2131886080 + 839 = 2131886919. It
   * is still below Integer.MAX_VALUE (2147483647), so every value here is a positive int, and a
   * comparison such as id > 0 holds for each of them.
   */
  public static final int webview_erro_nowebviewapp = 0x7f120347;
}
