/*
 * Maps each layout resource name to a fixed int ID that Android calls such as
 * LayoutInflater.inflate or Activity.setContentView take to load that layout. The class holds only
 * static final fields. Most get their value in the declaration, while the video_ fields other than
 * video_layout_custom are declared blank and set once in the static block when the class is first
 * initialized. The IDs rise with the alphabetical order of the names.
 */
package com.shuyu.gsyvideoplayer;

/**
 * Final, and with a private constructor, so it can neither be subclassed nor instantiated; it is
 * only read through its static fields.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 0x7f0b0010;
    public static final int abc_action_bar_up_container = 0x7f0b0011;
    public static final int abc_action_menu_item_layout = 0x7f0b0012;
    public static final int abc_action_menu_layout = 0x7f0b0013;
    public static final int abc_action_mode_bar = 0x7f0b0014;
    public static final int abc_action_mode_close_item_material = 0x7f0b0015;
    public static final int abc_activity_chooser_view = 0x7f0b0016;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0017;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0018;
    public static final int abc_alert_dialog_material = 0x7f0b0019;
    public static final int abc_alert_dialog_title_material = 0x7f0b001a;
    public static final int abc_cascading_menu_item_layout = 0x7f0b001b;
    public static final int abc_dialog_title_material = 0x7f0b001c;
    public static final int abc_expanded_menu_layout = 0x7f0b001d;
    public static final int abc_list_menu_item_checkbox = 0x7f0b001e;
    public static final int abc_list_menu_item_icon = 0x7f0b001f;
    public static final int abc_list_menu_item_layout = 0x7f0b0020;
    public static final int abc_list_menu_item_radio = 0x7f0b0021;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0022;
    public static final int abc_popup_menu_item_layout = 0x7f0b0023;
    public static final int abc_screen_content_include = 0x7f0b0024;
    public static final int abc_screen_simple = 0x7f0b0025;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0026;
    public static final int abc_screen_toolbar = 0x7f0b0027;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0028;
    public static final int abc_search_view = 0x7f0b0029;
    public static final int abc_select_dialog_material = 0x7f0b002a;
    public static final int abc_tooltip = 0x7f0b002b;
    /**
     * The values jump here and again before later entries, so the IDs are not contiguous and
     * adding an offset to one ID does not reliably give the next name's ID.
     */
    public static final int custom_dialog = 0x7f0b0050;
    public static final int notification_action = 0x7f0b00ca;
    public static final int notification_action_tombstone = 0x7f0b00cb;
    public static final int notification_template_custom_big = 0x7f0b00d2;
    public static final int notification_template_icon_group = 0x7f0b00d3;
    public static final int notification_template_part_chronometer = 0x7f0b00d7;
    public static final int notification_template_part_time = 0x7f0b00d8;
    public static final int select_dialog_item_material = 0x7f0b010e;
    public static final int select_dialog_multichoice_material = 0x7f0b010f;
    public static final int select_dialog_singlechoice_material = 0x7f0b0110;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b0111;
    /**
     * Blank final: having no initializer, it is not a compile-time constant, so other classes read
     * its value at run time from this class instead of copying the number into their own code as
     * they do with the initialized fields.
     */
    public static final int video_brightness;
    public static final int video_layout_ad;
    public static final int video_layout_custom = 0x7f0b012e;
    public static final int video_layout_normal;
    public static final int video_layout_sample_ad;
    public static final int video_layout_standard;
    public static final int video_progress_dialog;
    public static final int video_volume_dialog;

    static {
        // Java requires each blank final to be assigned exactly once before this static
        // initializer completes; a missing or repeated assignment would not compile.
        video_brightness = 0x7f0b012c;
        video_layout_ad = 0x7f0b012d;
        video_layout_normal = 0x7f0b012f;
        video_layout_sample_ad = 0x7f0b0130;
        video_layout_standard = 0x7f0b0131;
        video_progress_dialog = 0x7f0b0132;
        video_volume_dialog = 0x7f0b0133;
    }

    private R$layout() {
    }
}
