/*
 * Gives each named string resource a fixed int identifier, in the layout of Android's generated
 * R.string class, so other code can refer to a string by field name instead of by number. The
 * class holds no state beyond these constants and has no methods, so no call order matters. Most
 * fields are initialized inline, which makes them compile-time constants that other classes may
 * copy into their own code. Three are blank finals set once in the static block at the end, so
 * reading them is an ordinary runtime read.
 */
package com.tordatec.privacy;

/**
 * The class holds only static constants, so callers read its fields directly and have no reason to
 * create an instance.
 */
public final class R$string {
  /**
   * Fields run in name order and their values rise with them. Where the values skip a number, as
   * from 0x7f100026 here to 0x7f100028 for about, no field in this class holds the skipped number.
   */
  public static final int abc_action_bar_home_description = 0x7f100000;
  public static final int abc_action_bar_up_description = 0x7f100001;
  public static final int abc_action_menu_overflow_description = 0x7f100002;
  public static final int abc_action_mode_done = 0x7f100003;
  public static final int abc_activity_chooser_view_see_all = 0x7f100004;
  public static final int abc_activitychooserview_choose_application = 0x7f100005;
  public static final int abc_capital_off = 0x7f100006;
  public static final int abc_capital_on = 0x7f100007;
  public static final int abc_font_family_body_1_material = 0x7f100008;
  public static final int abc_font_family_body_2_material = 0x7f100009;
  public static final int abc_font_family_button_material = 0x7f10000a;
  public static final int abc_font_family_caption_material = 0x7f10000b;
  public static final int abc_font_family_display_1_material = 0x7f10000c;
  public static final int abc_font_family_display_2_material = 0x7f10000d;
  public static final int abc_font_family_display_3_material = 0x7f10000e;
  public static final int abc_font_family_display_4_material = 0x7f10000f;
  public static final int abc_font_family_headline_material = 0x7f100010;
  public static final int abc_font_family_menu_material = 0x7f100011;
  public static final int abc_font_family_subhead_material = 0x7f100012;
  public static final int abc_font_family_title_material = 0x7f100013;
  public static final int abc_menu_alt_shortcut_label = 0x7f100014;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f100015;
  public static final int abc_menu_delete_shortcut_label = 0x7f100016;
  public static final int abc_menu_enter_shortcut_label = 0x7f100017;
  public static final int abc_menu_function_shortcut_label = 0x7f100018;
  public static final int abc_menu_meta_shortcut_label = 0x7f100019;
  public static final int abc_menu_shift_shortcut_label = 0x7f10001a;
  public static final int abc_menu_space_shortcut_label = 0x7f10001b;
  public static final int abc_menu_sym_shortcut_label = 0x7f10001c;
  public static final int abc_prepend_shortcut_label = 0x7f10001d;
  public static final int abc_search_hint = 0x7f10001e;
  public static final int abc_searchview_description_clear = 0x7f10001f;
  public static final int abc_searchview_description_query = 0x7f100020;
  public static final int abc_searchview_description_search = 0x7f100021;
  public static final int abc_searchview_description_submit = 0x7f100022;
  public static final int abc_searchview_description_voice = 0x7f100023;
  public static final int abc_shareactionprovider_share_with = 0x7f100024;
  public static final int abc_shareactionprovider_share_with_application = 0x7f100025;
  public static final int abc_toolbar_collapse_description = 0x7f100026;
  public static final int about = 0x7f100028;
  public static final int app_name = 0x7f10002f;
  public static final int appbar_scrolling_view_behavior = 0x7f100030;
  public static final int bottom_sheet_behavior = 0x7f10003d;
  public static final int character_counter_content_description = 0x7f100045;
  public static final int character_counter_pattern = 0x7f100046;
  public static final int click_to_skip = 0x7f10004b;
  /**
   * This blank final has no initializer and takes its value only from the static block. Java
   * requires exactly one assignment there, so removing it breaks compilation. Because the field is
   * not a constant expression, it cannot be used as a switch case label.
   */
  public static final int confirmed;
  public static final int dialog_cancel = 0x7f100056;
  public static final int dialog_comfirm = 0x7f100057;
  public static final int dialog_go_setting = 0x7f100058;
  public static final int fab_transformation_scrim_behavior = 0x7f10005c;
  public static final int fab_transformation_sheet_behavior = 0x7f10005d;
  public static final int feed_content = 0x7f10005e;
  public static final int friend_share = 0x7f100060;
  public static final int gdtslogan = 0x7f100061;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f100063;
  public static final int more_choice = 0x7f100071;
  public static final int mtrl_chip_close_icon_content_description = 0x7f100075;
  public static final int opt_privacy = 0x7f10007f;
  public static final int opt_terms = 0x7f100080;
  public static final int password_toggle_content_description = 0x7f100081;
  public static final int path_password_eye = 0x7f100082;
  public static final int path_password_eye_mask_strike_through = 0x7f100083;
  public static final int path_password_eye_mask_visible = 0x7f100084;
  public static final int path_password_strike_through = 0x7f100085;
  public static final int permission_tips = 0x7f100086;
  public static final int privacy_agree = 0x7f100089;
  public static final int privacy_exit = 0x7f10008a;
  public static final int privacy_policy = 0x7f10008b;
  public static final int privacy_tips = 0x7f10008c;
  /**
   * Like confirmed, both keys get their values in the static block. Their values, 0x7f10008d and
   * 0x7f10008e, fall between privacy_tips at 0x7f10008c and privacy_tips_zzm at 0x7f10008f, so the
   * rising sequence has no gap.
   */
  public static final int privacy_tips_key1;
  public static final int privacy_tips_key2;
  public static final int privacy_tips_zzm = 0x7f10008f;
  public static final int progressActivityEmptyContentPlaceholder = 0x7f100090;
  public static final int progressActivityEmptyTitlePlaceholder = 0x7f100091;
  public static final int progressActivityErrorButton = 0x7f100092;
  public static final int progressActivityErrorContentPlaceholder = 0x7f100093;
  public static final int progressActivityErrorTitlePlaceholder = 0x7f100094;
  public static final int search_menu_title = 0x7f1000a2;
  public static final int splash_loading = 0x7f1000a5;
  public static final int status_bar_notification_info_overflow = 0x7f1000a8;
  /**
   * A new entry belongs at its place in name order and needs a value that no other field uses;
   * otherwise two names would resolve to the same identifier.
   */
  public static final int user_feedback = 0x7f1000bb;
  public static final int user_terms = 0x7f1000bc;
  public static final int users_note = 0x7f1000bd;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // The value 0x7f10004e puts confirmed between click_to_skip at 0x7f10004b and dialog_cancel at
    // 0x7f100056, which matches its place in name order.
    confirmed = 0x7f10004e;
    privacy_tips_key1 = 0x7f10008d;
    privacy_tips_key2 = 0x7f10008e;
  }
}
