/*
 * Maps drawable names to fixed int identifiers as public static final fields, so other code can
 * name an image or shape by a constant instead of a literal number. The values rise in the
 * alphabetical order of the names, usually by one, with some numbers skipped. Most fields get
 * their value in the declaration and so are compile-time constants, which javac copies into any
 * class that reads them. The landscape and portrait download_confirm_background fields are instead
 * assigned in the static initializer, so readers fetch them from this class when it loads. There
 * are no methods and no mutable state; the class only holds these numbers.
 */
package com.tordatec.gg;

/**
 * Declared final so it can't be subclassed; every member is static, so callers read fields as
 * R$drawable.name without an instance.
 */
public final class R$drawable {
    /**
     * Lowest value in the file; each next name in alphabetical order gets a larger number, here
     * the next field is 2131230728, one more than this. Every value in the class is distinct, so
     * two fields can be told apart with ==.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Because this field has a constant initializer, javac copies 2131230728 into classes that
     * read it; changing the number here has no effect on such a class until that class is
     * recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_material = 2131230809;
    /**
     * Last of the consecutive abc_ run, which spans 2131230727 through 2131230810 with no gap
     * across its 84 fields.
     */
    public static final int abc_vector_test = 2131230810;
    public static final int ad_oval_manage = 2131230811;
    public static final int avd_hide_password = 2131230812;
    public static final int avd_show_password = 2131230813;
    /**
     * The sequence skips here: the previous field is 2131230813 and this is 2131230815, so
     * 2131230814 belongs to no name in this class, and a value can't be worked out by counting
     * fields from the start.
     */
    public static final int background_button = 2131230815;
    public static final int background_circle = 2131230816;
    public static final int bannerword = 2131230817;
    /**
     * Another jump, from 2131230817 to 2131230829, so the eleven numbers in between are used by
     * none of these fields.
     */
    public static final int btn_shutter_photo = 2131230829;
    public static final int checkbox_style = 2131230830;
    public static final int design_bottom_navigation_item_background = 2131230832;
    public static final int design_fab_background = 2131230833;
    public static final int design_ic_visibility = 2131230834;
    public static final int design_ic_visibility_off = 2131230835;
    public static final int design_password_eye = 2131230836;
    public static final int design_snackbar_background = 2131230837;
    public static final int divider_line = 2131230840;
    /**
     * Blank final with no initializer: Java requires exactly one assignment before class
     * initialization ends, which the static block supplies. Lacking a constant initializer, it
     * isn't a compile-time constant, so it can't serve as a switch case label and readers get its
     * value at run time.
     */
    public static final int download_confirm_background_landscape;
    /**
     * Numerically first of the three download_confirm_background fields at 2131230841, though
     * landscape is declared above it; landscape and portrait take 2131230842 and 2131230843, so
     * the alphabetical-to-numeric order holds by value, not by declaration order.
     */
    public static final int download_confirm_background_confirm = 2131230841;
    /**
     * Same blank-final rule as the landscape field; dropping its assignment from the static block
     * would stop the class from compiling.
     */
    public static final int download_confirm_background_portrait;
    /**
     * Starts a consecutive gdt_ run ending at gdticon, 2131230844 to 2131230874, thirty-one
     * fields; it follows directly after the portrait value 2131230843 set in the static block.
     */
    public static final int gdt_ic_back = 2131230844;
    public static final int gdt_ic_browse = 2131230845;
    public static final int gdt_ic_download = 2131230846;
    public static final int gdt_ic_enter_fullscreen = 2131230847;
    public static final int gdt_ic_exit_fullscreen = 2131230848;
    public static final int gdt_ic_express_back_to_port = 2131230849;
    public static final int gdt_ic_express_close = 2131230850;
    public static final int gdt_ic_express_enter_fullscreen = 2131230851;
    public static final int gdt_ic_express_pause = 2131230852;
    public static final int gdt_ic_express_play = 2131230853;
    public static final int gdt_ic_express_volume_off = 2131230854;
    public static final int gdt_ic_express_volume_on = 2131230855;
    public static final int gdt_ic_gesture_arrow_down = 2131230856;
    public static final int gdt_ic_gesture_arrow_right = 2131230857;
    public static final int gdt_ic_gesture_hand = 2131230858;
    public static final int gdt_ic_native_back = 2131230859;
    public static final int gdt_ic_native_download = 2131230860;
    public static final int gdt_ic_native_volume_off = 2131230861;
    public static final int gdt_ic_native_volume_on = 2131230862;
    public static final int gdt_ic_pause = 2131230863;
    public static final int gdt_ic_play = 2131230864;
    public static final int gdt_ic_progress_thumb_normal = 2131230865;
    public static final int gdt_ic_replay = 2131230866;
    public static final int gdt_ic_seekbar_background = 2131230867;
    public static final int gdt_ic_seekbar_progress = 2131230868;
    public static final int gdt_ic_video_detail_close = 2131230869;
    public static final int gdt_ic_volume_off = 2131230870;
    public static final int gdt_ic_volume_on = 2131230871;
    public static final int gdt_splash_logo = 2131230872;
    public static final int gdt_union = 2131230873;
    public static final int gdticon = 2131230874;
    /**
     * Jumps from 2131230874 to 2131230904, and the next field jumps again to 2131230924.
     */
    public static final int ic_download_confirm_close = 2131230904;
    public static final int ic_mtrl_chip_checked_black = 2131230924;
    public static final int ic_mtrl_chip_checked_circle = 2131230925;
    public static final int ic_mtrl_chip_close_circle = 2131230926;
    public static final int image_disable = 2131230990;
    /**
     * Consecutive run from here to notify_panel_notification_icon_bg at 2131231008, fourteen
     * fields.
     */
    public static final int mtrl_tabs_default_indicator = 2131230995;
    public static final int navigation_empty_icon = 2131230996;
    public static final int notification_action_background = 2131230997;
    public static final int notification_bg = 2131230998;
    public static final int notification_bg_low = 2131230999;
    public static final int notification_bg_low_normal = 2131231000;
    public static final int notification_bg_low_pressed = 2131231001;
    public static final int notification_bg_normal = 2131231002;
    public static final int notification_bg_normal_pressed = 2131231003;
    public static final int notification_icon_background = 2131231004;
    public static final int notification_template_icon_bg = 2131231005;
    public static final int notification_template_icon_low_bg = 2131231006;
    public static final int notification_tile_bg = 2131231007;
    public static final int notify_panel_notification_icon_bg = 2131231008;
    public static final int shape_oval_ad = 2131231047;
    public static final int shape_oval_ad_pressed = 2131231048;
    /**
     * Skips 2131231049 after shape_oval_ad_pressed.
     */
    public static final int splash_holder = 2131231050;
    public static final int tooltip_frame_dark = 2131231051;
    /**
     * Highest value in the file.
     */
    public static final int tooltip_frame_light = 2131231052;

    static {
        // Runs once when the class is initialized, before other code can read these two blank
        // finals; each must receive exactly one assignment here or compilation fails.
        download_confirm_background_landscape = 2131230842;
        download_confirm_background_portrait = 2131230843;
    }

    /**
     * Empty public constructor; nothing needs an instance, since every field is static.
     */
    public R$drawable() {
    }
}
