/*
 * Holds integer handles for drawable resources, in the shape of an Android generated resource
 * class, so code can refer to each drawable by a named constant instead of a raw number. Each
 * field is a compile-time constant, so the Java compiler copies its value into any class that
 * reads it, and changing a value here has no effect on callers until they are recompiled too.
 * Every value shares the high 16 bits 0x7f08, and only the low 16 bits differ from entry to entry.
 * Callers pass these values to resource lookup methods such as Resources.getDrawable, which throw
 * Resources.NotFoundException for an id the packaged resource table does not contain.
 */
package com.tordatec.privacy;

/**
 * The class is final and holds only static fields, so it is used as a namespace of constants and
 * never as an object. Fields are listed alphabetically by name, and in this listing the ids also
 * rise strictly in that same order. Each value appears only once, so no two names resolve to the
 * same drawable. Keep both properties when editing by hand, because a duplicated id would make two
 * names load the same drawable.
 */
public final class R$drawable {
    /**
     * Under the standard Android packing, the top byte 0x7f is the application package, the next
     * byte is a type index shared by every entry here, and the low 16 bits are the entry index.
     * For this first field, 0x7f080007 masked with 0xffff gives 0x0007, which is entry 7.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;//abc_ab_share_pack_mtrl_alpha
    public static final int abc_action_bar_item_background_material = 0x7f080008;//abc_action_bar_item_background_material
    public static final int abc_btn_borderless_material = 0x7f080009;//abc_btn_borderless_material
    public static final int abc_btn_check_material = 0x7f08000a;//abc_btn_check_material
    /**
     * The two frame-suffixed names (_000 and _015) are separate identifiers with adjacent ids,
     * 0x7f08000b and 0x7f08000c. Each must be requested by its own constant, because no code here
     * derives one from the other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;//abc_btn_check_to_on_mtrl_000
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;//abc_btn_check_to_on_mtrl_015
    public static final int abc_btn_colored_material = 0x7f08000d;//abc_btn_colored_material
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;//abc_btn_default_mtrl_shape
    public static final int abc_btn_radio_material = 0x7f08000f;//abc_btn_radio_material
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;//abc_btn_radio_to_on_mtrl_000
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;//abc_btn_radio_to_on_mtrl_015
    /**
     * These two names also differ only by a numeric suffix (00001 and 00012). Their ids are
     * consecutive, 0x7f080012 and 0x7f080013, even though the suffixes are far apart, so the
     * suffix cannot be used to compute an id.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;//abc_btn_switch_to_on_mtrl_00001
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;//abc_btn_switch_to_on_mtrl_00012
    public static final int abc_cab_background_internal_bg = 0x7f080014;//abc_cab_background_internal_bg
    public static final int abc_cab_background_top_material = 0x7f080015;//abc_cab_background_top_material
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;//abc_cab_background_top_mtrl_alpha
    public static final int abc_control_background_material = 0x7f080017;//abc_control_background_material
    public static final int abc_dialog_material_background = 0x7f080018;//abc_dialog_material_background
    public static final int abc_edit_text_material = 0x7f080019;//abc_edit_text_material
    public static final int abc_ic_ab_back_material = 0x7f08001a;//abc_ic_ab_back_material
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;//abc_ic_arrow_drop_right_black_24dp
    public static final int abc_ic_clear_material = 0x7f08001c;//abc_ic_clear_material
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;//abc_ic_commit_search_api_mtrl_alpha
    public static final int abc_ic_go_search_api_material = 0x7f08001e;//abc_ic_go_search_api_material
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;//abc_ic_menu_copy_mtrl_am_alpha
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;//abc_ic_menu_cut_mtrl_alpha
    public static final int abc_ic_menu_overflow_material = 0x7f080021;//abc_ic_menu_overflow_material
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;//abc_ic_menu_paste_mtrl_am_alpha
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;//abc_ic_menu_selectall_mtrl_alpha
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;//abc_ic_menu_share_mtrl_alpha
    public static final int abc_ic_search_api_material = 0x7f080025;//abc_ic_search_api_material
    public static final int abc_ic_star_black_16dp = 0x7f080026;//abc_ic_star_black_16dp
    public static final int abc_ic_star_black_36dp = 0x7f080027;//abc_ic_star_black_36dp
    public static final int abc_ic_star_black_48dp = 0x7f080028;//abc_ic_star_black_48dp
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;//abc_ic_star_half_black_16dp
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;//abc_ic_star_half_black_36dp
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;//abc_ic_star_half_black_48dp
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;//abc_ic_voice_search_api_material
    public static final int abc_item_background_holo_dark = 0x7f08002d;//abc_item_background_holo_dark
    public static final int abc_item_background_holo_light = 0x7f08002e;//abc_item_background_holo_light
    public static final int abc_list_divider_material = 0x7f08002f;//abc_list_divider_material
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;//abc_list_divider_mtrl_alpha
    public static final int abc_list_focused_holo = 0x7f080031;//abc_list_focused_holo
    public static final int abc_list_longpressed_holo = 0x7f080032;//abc_list_longpressed_holo
    public static final int abc_list_pressed_holo_dark = 0x7f080033;//abc_list_pressed_holo_dark
    public static final int abc_list_pressed_holo_light = 0x7f080034;//abc_list_pressed_holo_light
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;//abc_list_selector_background_transition_holo_dark
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;//abc_list_selector_background_transition_holo_light
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;//abc_list_selector_disabled_holo_dark
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;//abc_list_selector_disabled_holo_light
    public static final int abc_list_selector_holo_dark = 0x7f080039;//abc_list_selector_holo_dark
    public static final int abc_list_selector_holo_light = 0x7f08003a;//abc_list_selector_holo_light
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;//abc_menu_hardkey_panel_mtrl_mult
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;//abc_popup_background_mtrl_mult
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;//abc_ratingbar_indicator_material
    public static final int abc_ratingbar_material = 0x7f08003e;//abc_ratingbar_material
    public static final int abc_ratingbar_small_material = 0x7f08003f;//abc_ratingbar_small_material
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;//abc_scrubber_control_off_mtrl_alpha
    /**
     * The _000 and _005 suffixes give ids 0x7f080041 and 0x7f080042. The alphabetical sort places
     * 000 before 005, and that sort is the only reason for their order here.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;//abc_scrubber_control_to_pressed_mtrl_000
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;//abc_scrubber_control_to_pressed_mtrl_005
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;//abc_scrubber_primary_mtrl_alpha
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;//abc_scrubber_track_mtrl_alpha
    /**
     * A worked example of the low-16-bit index: 0x7f080045 & 0xffff is 0x45, which is 69 in
     * decimal. That index is meaningful only inside this type, since the 0x7f08 prefix is what
     * separates it from other resource types.
     */
    public static final int abc_seekbar_thumb_material = 0x7f080045;//abc_seekbar_thumb_material
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;//abc_seekbar_tick_mark_material
    public static final int abc_seekbar_track_material = 0x7f080047;//abc_seekbar_track_material
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;//abc_spinner_mtrl_am_alpha
    public static final int abc_spinner_textfield_background_material = 0x7f080049;//abc_spinner_textfield_background_material
    public static final int abc_switch_thumb_material = 0x7f08004a;//abc_switch_thumb_material
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;//abc_switch_track_mtrl_alpha
    public static final int abc_tab_indicator_material = 0x7f08004c;//abc_tab_indicator_material
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;//abc_tab_indicator_mtrl_alpha
    public static final int abc_text_cursor_material = 0x7f08004e;//abc_text_cursor_material
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;//abc_text_select_handle_left_mtrl_dark
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;//abc_text_select_handle_left_mtrl_light
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;//abc_text_select_handle_middle_mtrl_dark
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;//abc_text_select_handle_middle_mtrl_light
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;//abc_text_select_handle_right_mtrl_dark
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;//abc_text_select_handle_right_mtrl_light
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;//abc_textfield_activated_mtrl_alpha
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;//abc_textfield_default_mtrl_alpha
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;//abc_textfield_search_activated_mtrl_alpha
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;//abc_textfield_search_default_mtrl_alpha
    public static final int abc_textfield_search_material = 0x7f080059;//abc_textfield_search_material
    /**
     * From here the names leave the abc_ prefix. The ids still continue upward one step at a time
     * through 0x7f08005d before the first jump.
     */
    public static final int abc_vector_test = 0x7f08005a;//abc_vector_test
    public static final int ad_oval_manage = 0x7f08005b;//ad_oval_manage
    public static final int avd_hide_password = 0x7f08005c;//avd_hide_password
    public static final int avd_show_password = 0x7f08005d;//avd_show_password
    /**
     * The id jumps from 0x7f08005d on the line above to 0x7f08005f here, skipping 0x7f08005e. Ids
     * are therefore not contiguous, and code must never compute a neighbouring drawable by adding
     * or subtracting 1 from a known id. This entry and the few after it carry no trailing name
     * comment, unlike most other lines.
     */
    public static final int background_button = 0x7f08005f;
    public static final int background_circle = 0x7f080060;
    public static final int bannerword = 0x7f080061;
    /**
     * The value jumps from 0x7f080061 to 0x7f08006d. Any lookup that walks a numeric range of ids
     * would hit values with no name in this class, which makes range iteration unreliable.
     */
    public static final int btn_shutter_photo = 0x7f08006d;
    public static final int checkbox_style = 0x7f08006e;
    /**
     * The design_ entries resume consecutive numbering, 0x7f080070 through 0x7f080075. The
     * dialog_, divider_ and download_ entries that follow continue the same run up to 0x7f08007b.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080070;//design_bottom_navigation_item_background
    public static final int design_fab_background = 0x7f080071;//design_fab_background
    public static final int design_ic_visibility = 0x7f080072;//design_ic_visibility
    public static final int design_ic_visibility_off = 0x7f080073;//design_ic_visibility_off
    public static final int design_password_eye = 0x7f080074;//design_password_eye
    public static final int design_snackbar_background = 0x7f080075;//design_snackbar_background
    public static final int dialog_permission_bg = 0x7f080076;//dialog_permission_bg
    public static final int dialog_privacy_bg = 0x7f080077;//dialog_privacy_bg
    public static final int divider_line = 0x7f080078;//divider_line
    public static final int download_confirm_background_confirm = 0x7f080079;//download_confirm_background_confirm
    public static final int download_confirm_background_landscape = 0x7f08007a;//download_confirm_background_landscape
    public static final int download_confirm_background_portrait = 0x7f08007b;//download_confirm_background_portrait
    /**
     * The gdt_ names form one consecutive run, 0x7f08007c through 0x7f08009a, including gdticon.
     * As everywhere else in the class, the names are used exactly as written and their values are
     * the only thing the code defines.
     */
    public static final int gdt_ic_back = 0x7f08007c;//gdt_ic_back
    public static final int gdt_ic_browse = 0x7f08007d;//gdt_ic_browse
    public static final int gdt_ic_download = 0x7f08007e;//gdt_ic_download
    public static final int gdt_ic_enter_fullscreen = 0x7f08007f;//gdt_ic_enter_fullscreen
    public static final int gdt_ic_exit_fullscreen = 0x7f080080;//gdt_ic_exit_fullscreen
    public static final int gdt_ic_express_back_to_port = 0x7f080081;//gdt_ic_express_back_to_port
    public static final int gdt_ic_express_close = 0x7f080082;//gdt_ic_express_close
    public static final int gdt_ic_express_enter_fullscreen = 0x7f080083;//gdt_ic_express_enter_fullscreen
    public static final int gdt_ic_express_pause = 0x7f080084;//gdt_ic_express_pause
    public static final int gdt_ic_express_play = 0x7f080085;//gdt_ic_express_play
    public static final int gdt_ic_express_volume_off = 0x7f080086;//gdt_ic_express_volume_off
    public static final int gdt_ic_express_volume_on = 0x7f080087;//gdt_ic_express_volume_on
    public static final int gdt_ic_gesture_arrow_down = 0x7f080088;//gdt_ic_gesture_arrow_down
    public static final int gdt_ic_gesture_arrow_right = 0x7f080089;//gdt_ic_gesture_arrow_right
    public static final int gdt_ic_gesture_hand = 0x7f08008a;//gdt_ic_gesture_hand
    public static final int gdt_ic_native_back = 0x7f08008b;//gdt_ic_native_back
    public static final int gdt_ic_native_download = 0x7f08008c;//gdt_ic_native_download
    public static final int gdt_ic_native_volume_off = 0x7f08008d;//gdt_ic_native_volume_off
    public static final int gdt_ic_native_volume_on = 0x7f08008e;//gdt_ic_native_volume_on
    public static final int gdt_ic_pause = 0x7f08008f;//gdt_ic_pause
    public static final int gdt_ic_play = 0x7f080090;//gdt_ic_play
    public static final int gdt_ic_progress_thumb_normal = 0x7f080091;//gdt_ic_progress_thumb_normal
    public static final int gdt_ic_replay = 0x7f080092;//gdt_ic_replay
    public static final int gdt_ic_seekbar_background = 0x7f080093;//gdt_ic_seekbar_background
    public static final int gdt_ic_seekbar_progress = 0x7f080094;//gdt_ic_seekbar_progress
    public static final int gdt_ic_video_detail_close = 0x7f080095;//gdt_ic_video_detail_close
    public static final int gdt_ic_volume_off = 0x7f080096;//gdt_ic_volume_off
    public static final int gdt_ic_volume_on = 0x7f080097;//gdt_ic_volume_on
    public static final int gdt_splash_logo = 0x7f080098;//gdt_splash_logo
    public static final int gdt_union = 0x7f080099;//gdt_union
    public static final int gdticon = 0x7f08009a;//gdticon
    /**
     * The id jumps from 0x7f08009a to 0x7f0800b8. The alphabetical order still holds, since ic_
     * sorts after gdticon, which shows that gaps do not break the sorted-by-name rule.
     */
    public static final int ic_download_confirm_close = 0x7f0800b8;//ic_download_confirm_close
    public static final int ic_launcher_background = 0x7f0800bb;//ic_launcher_background
    public static final int ic_launcher_foreground = 0x7f0800bc;//ic_launcher_foreground
    /**
     * The three ic_mtrl_chip_ entries take 0x7f0800cc, 0x7f0800cd and 0x7f0800ce. Their order
     * follows the names: checked_black, then checked_circle, then close_circle.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f0800cc;//ic_mtrl_chip_checked_black
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800cd;//ic_mtrl_chip_checked_circle
    public static final int ic_mtrl_chip_close_circle = 0x7f0800ce;//ic_mtrl_chip_close_circle
    /**
     * The id jumps from 0x7f0800ce to 0x7f08010e. The next two lines, also without trailing name
     * comments, then continue at 0x7f080113 and 0x7f080114.
     */
    public static final int image_disable = 0x7f08010e;
    public static final int mtrl_tabs_default_indicator = 0x7f080113;
    public static final int navigation_empty_icon = 0x7f080114;
    /**
     * The notification_ and notify_ entries run consecutively from 0x7f080115 to 0x7f080120,
     * twelve values with no gaps. Within them, notification_ sorts before notify_ because the
     * character 'i' follows 'f'.
     */
    public static final int notification_action_background = 0x7f080115;//notification_action_background
    public static final int notification_bg = 0x7f080116;//notification_bg
    public static final int notification_bg_low = 0x7f080117;//notification_bg_low
    public static final int notification_bg_low_normal = 0x7f080118;//notification_bg_low_normal
    public static final int notification_bg_low_pressed = 0x7f080119;//notification_bg_low_pressed
    public static final int notification_bg_normal = 0x7f08011a;//notification_bg_normal
    public static final int notification_bg_normal_pressed = 0x7f08011b;//notification_bg_normal_pressed
    public static final int notification_icon_background = 0x7f08011c;//notification_icon_background
    public static final int notification_template_icon_bg = 0x7f08011d;//notification_template_icon_bg
    public static final int notification_template_icon_low_bg = 0x7f08011e;//notification_template_icon_low_bg
    public static final int notification_tile_bg = 0x7f08011f;//notification_tile_bg
    public static final int notify_panel_notification_icon_bg = 0x7f080120;//notify_panel_notification_icon_bg
    /**
     * The id jumps from 0x7f080120 to 0x7f080147. The pressed variant on the next line is simply
     * the following id, 0x7f080148, and is not computed from this one.
     */
    public static final int shape_oval_ad = 0x7f080147;//shape_oval_ad
    public static final int shape_oval_ad_pressed = 0x7f080148;//shape_oval_ad_pressed
    /**
     * The id 0x7f080149 is skipped between shape_oval_ad_pressed and this entry. This line has no
     * trailing name comment, like the other unannotated fields above.
     */
    public static final int splash_holder = 0x7f08014a;
    public static final int tooltip_frame_dark = 0x7f08014b;//tooltip_frame_dark
    /**
     * The last entry has the highest id in the class, 0x7f08014c. A maximum computed over these
     * fields therefore lands on this name, though nothing in the class relies on that ordering.
     */
    public static final int tooltip_frame_light = 0x7f08014c;//tooltip_frame_light
}
