package com.solderio.cartoonnetwork;

/**
 * Layout resource IDs. Each value packs package, type and entry as 0xPPTTEEEE. For example,
 * 2130903040 is 0x7F030000: package 0x7F, type 0x03, entry 0.
 */
public final class R$layout {

    /**
     * Entries run without gaps from 0 up to video_control at 2130903083 (2130903083 − 2130903040 =
     * 43), so there are 44 layouts, all with type byte 0x03.
     */
    public static final int abs__action_bar_home = 2130903040;

    public static final int abs__action_bar_tab = 2130903041;

    public static final int abs__action_bar_tab_bar_view = 2130903042;

    public static final int abs__action_bar_title_item = 2130903043;

    public static final int abs__action_menu_item_layout = 2130903044;

    public static final int abs__action_menu_layout = 2130903045;

    public static final int abs__action_mode_bar = 2130903046;

    public static final int abs__action_mode_close_item = 2130903047;

    public static final int abs__activity_chooser_view = 2130903048;

    public static final int abs__activity_chooser_view_list_item = 2130903049;

    public static final int abs__list_menu_item_checkbox = 2130903050;

    public static final int abs__list_menu_item_icon = 2130903051;

    public static final int abs__list_menu_item_radio = 2130903052;

    public static final int abs__popup_menu_item_layout = 2130903053;

    public static final int abs__screen_action_bar = 2130903054;

    public static final int abs__screen_action_bar_overlay = 2130903055;

    public static final int abs__screen_simple = 2130903056;

    public static final int abs__screen_simple_overlay_action_mode = 2130903057;

    public static final int abs__search_dropdown_item_icons_2line = 2130903058;

    public static final int abs__search_view = 2130903059;

    public static final int abs__simple_dropdown_hint = 2130903060;

    /**
     * These are static final ints with constant initializers, so javac copies each value into
     * every class that reads it. A changed value reaches a caller only once that caller is
     * recompiled.
     */
    public static final int activity_player_loading_video = 2130903061;

    public static final int category_activity = 2130903062;

    public static final int category_item = 2130903063;

    public static final int content_frame = 2130903064;

    public static final int detail_activity = 2130903065;

    public static final int detail_item = 2130903066;

    public static final int fragment_dialog = 2130903067;

    public static final int fragment_tabs = 2130903068;

    public static final int grid_item = 2130903069;

    public static final int header_layout = 2130903070;

    public static final int home_fragment = 2130903071;

    public static final int menu_fragment = 2130903072;

    public static final int menu_frame = 2130903073;

    public static final int menu_item = 2130903074;

    public static final int movie_player_activity = 2130903075;

    public static final int player_activity_simple = 2130903076;

    public static final int search_activity = 2130903077;

    public static final int sherlock_spinner_dropdown_item = 2130903078;

    public static final int sherlock_spinner_item = 2130903079;

    public static final int slidingmenumain = 2130903080;

    public static final int stream_item = 2130903081;

    public static final int tab_layout = 2130903082;

    public static final int video_control = 2130903083;

    /**
     * The class holds only static constants; the constructor does nothing beyond calling Object's.
     */
    public R$layout() {
        super();
    }
}
