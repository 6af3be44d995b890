package com.solderio.cartoonnetwork;

public final class R {

    public static final class drawable {

        public static final int ic_arrow_back_white_24dp = 2130837504;

        public static final int ic_file_download_white_24dp = 2130837505;

        public static final int ic_fullscreen_exit_white_24dp = 2130837506;

        public static final int ic_fullscreen_white_24dp = 2130837507;

        public static final int ic_pause_white_24dp = 2130837508;

        public static final int ic_play_arrow_white_24dp = 2130837509;

        public static final int ic_settings_white_24dp = 2130837510;

        public drawable() {
            super();
        }
    }

    public static final class id {

        public static final int content_layout = 2131427328;

        public static final int control_container = 2131427329;

        public static final int download_bnt = 2131427330;

        public static final int end_time = 2131427331;

        public static final int fullscreen = 2131427332;

        public static final int head_return = 2131427333;

        public static final int loading_data = 2131427334;

        public static final int play_btn = 2131427335;

        public static final int realtabcontent = 2131427336;

        public static final int settings = 2131427337;

        public static final int start_time = 2131427338;

        public static final int time_seekbar = 2131427339;

        public static final int videoview = 2131427340;

        public id() {
            super();
        }
    }

    /**
     * Layout resource IDs. Each value packs package, type and entry as 0xPPTTEEEE. For example,
     * 2130903040 is 0x7F030000: package 0x7F, type 0x03, entry 0.
     */
    public static final class layout {

        /**
         * Entries run without gaps from 0 up to videoplayer at 2130903084 (2130903084 − 2130903040 =
         * 44), so there are 45 layouts, all with type byte 0x03.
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

        public static final int videoplayer = 2130903084;

        /**
         * The class holds only static constants; the constructor does nothing beyond calling Object's.
         */
        public layout() {
            super();
        }
    }

    public static final class menu {

        /**
         * 2131689472 is 0x7F0F0000: type byte 0x0F, entry 0, and the only menu entry.
         */
        public static final int main_activity_actions = 2131689472;

        public menu() {
            super();
        }
    }

    public static final class raw {

        /**
         * 2131099648 is 0x7F060000: type byte 0x06, entry 0, and the only raw entry.
         */
        public static final int gtm_analytics = 2131099648;

        public raw() {
            super();
        }
    }

    /**
     * String resource IDs with type byte 0x0C. The first ID, 2131492864, is 0x7F0C0000. The 65 fields
     * cover entries 0 through 64 with no gaps.
     */
    public static final class string {

        /**
         * Fields are listed by name, not by ID. For example, searchview_description_search is
         * 2131492872 but clear, listed before it, is 2131492874. Never work out one ID from another by
         * position or arithmetic.
         */
        public static final int abs__action_bar_home_description = 2131492864;

        public static final int abs__action_bar_up_description = 2131492865;

        public static final int abs__action_menu_overflow_description = 2131492866;

        public static final int abs__action_mode_done = 2131492867;

        public static final int abs__activity_chooser_view_see_all = 2131492868;

        public static final int abs__activitychooserview_choose_application = 2131492869;

        public static final int abs__searchview_description_clear = 2131492874;

        public static final int abs__searchview_description_query = 2131492873;

        public static final int abs__searchview_description_search = 2131492872;

        public static final int abs__searchview_description_submit = 2131492875;

        public static final int abs__searchview_description_voice = 2131492876;

        public static final int abs__shareactionprovider_share_with = 2131492870;

        public static final int abs__shareactionprovider_share_with_application = 2131492871;

        /**
         * accept is entry 15 and decline is entry 16 (2131492880 − 2131492864). They are neighbours in
         * value but far apart in this listing.
         */
        public static final int accept = 2131492879;

        public static final int action_category = 2131492926;

        public static final int action_search = 2131492925;

        public static final int app_name = 2131492912;

        /**
         * Being compile-time constants, these values can serve as switch case labels. A switch over
         * them is rebuilt only when its own class is recompiled.
         */
        public static final int common_android_wear_notification_needs_update_text = 2131492886;

        public static final int common_android_wear_update_text = 2131492899;

        public static final int common_android_wear_update_title = 2131492897;

        public static final int common_google_play_services_enable_button = 2131492895;

        public static final int common_google_play_services_enable_text = 2131492894;

        public static final int common_google_play_services_enable_title = 2131492893;

        public static final int common_google_play_services_error_notification_requested_by_msg = 2131492888;

        public static final int common_google_play_services_install_button = 2131492892;

        public static final int common_google_play_services_install_text_phone = 2131492890;

        public static final int common_google_play_services_install_text_tablet = 2131492891;

        public static final int common_google_play_services_install_title = 2131492889;

        public static final int common_google_play_services_invalid_account_text = 2131492903;

        public static final int common_google_play_services_invalid_account_title = 2131492902;

        public static final int common_google_play_services_needs_enabling_title = 2131492887;

        public static final int common_google_play_services_network_error_text = 2131492901;

        public static final int common_google_play_services_network_error_title = 2131492900;

        public static final int common_google_play_services_notification_needs_installation_title = 2131492884;

        public static final int common_google_play_services_notification_needs_update_title = 2131492885;

        public static final int common_google_play_services_notification_ticker = 2131492883;

        public static final int common_google_play_services_unknown_issue = 2131492904;

        public static final int common_google_play_services_unsupported_text = 2131492906;

        public static final int common_google_play_services_unsupported_title = 2131492905;

        public static final int common_google_play_services_update_button = 2131492907;

        public static final int common_google_play_services_update_text = 2131492898;

        public static final int common_google_play_services_update_title = 2131492896;

        public static final int common_open_on_phone = 2131492910;

        public static final int common_signin_button_text = 2131492908;

        public static final int common_signin_button_text_long = 2131492909;

        public static final int create_calendar_message = 2131492882;

        public static final int create_calendar_title = 2131492881;

        public static final int dangtaichochutnhe = 2131492921;

        public static final int decline = 2131492880;

        public static final int deviceInfo = 2131492928;

        public static final int durationformatlong = 2131492923;

        public static final int durationformatshort = 2131492922;

        public static final int empty = 2131492913;

        public static final int explosis = 2131492918;

        public static final int failed = 2131492920;

        public static final int search_hint = 2131492927;

        public static final int setting_title = 2131492924;

        public static final int store_picture_message = 2131492878;

        public static final int store_picture_title = 2131492877;

        public static final int stream_link = 2131492917;

        public static final int subtitle = 2131492919;

        public static final int tab_favorite = 2131492916;

        public static final int tab_hot = 2131492914;

        public static final int tab_new = 2131492915;

        public static final int wallet_buy_button_place_holder = 2131492911;

        /**
         * The class holds only static constants; the constructor does nothing beyond calling Object's.
         */
        public string() {
            super();
        }
    }

    /**
     * Style resource IDs with type byte 0x0D. Widget, at 2131558400 (0x7F0D0000), is entry 0.
     * local_list_item_line_1_text, at 2131558500, is entry 100. That gives 101 entries with no gaps.
     */
    public static final class style {

        /**
         * Fields are in ASCII order of name, so capitals sort before lower case. That is why
         * MyActionBarTabText comes before MyActionBarTabs, and why local_list_item_line_1_text and
         * topic_detail_shadow_style come last.
         */
        public static final int CustomActionBarTheme = 2131558494;

        /**
         * The seven highest entries, 94 to 100, belong to CustomActionBarTheme, the MyActionBar group,
         * topic_detail_shadow_style and local_list_item_line_1_text. For example, 2131558494 −
         * 2131558400 = 94.
         */
        public static final int MyActionBar = 2131558495;

        public static final int MyActionBarTabText = 2131558497;

        public static final int MyActionBarTabs = 2131558498;

        public static final int MyActionBarTitleText = 2131558496;

        /**
         * Each '.' in a resource name becomes '_' in its field name, because a Java identifier cannot
         * contain a dot.
         */
        public static final int Sherlock___TextAppearance_Small = 2131558470;

        public static final int Sherlock___Theme = 2131558481;

        public static final int Sherlock___Theme_DarkActionBar = 2131558483;

        public static final int Sherlock___Theme_Light = 2131558482;

        /**
         * Sherlock___Widget_ActionBar is entry 1, right after Widget at entry 0 in value, though the
         * two are far apart in this list.
         */
        public static final int Sherlock___Widget_ActionBar = 2131558401;

        public static final int Sherlock___Widget_ActionMode = 2131558422;

        public static final int Sherlock___Widget_ActivityChooserView = 2131558430;

        public static final int Sherlock___Widget_Holo_DropDownItem = 2131558441;

        public static final int Sherlock___Widget_Holo_ListView = 2131558438;

        public static final int Sherlock___Widget_Holo_Spinner = 2131558435;

        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131558451;

        public static final int TextAppearance_Sherlock = 2131558474;

        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131558478;

        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131558480;

        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131558479;

        public static final int TextAppearance_Sherlock_Light_Small = 2131558472;

        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131558465;

        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131558467;

        public static final int TextAppearance_Sherlock_SearchResult = 2131558475;

        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131558477;

        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131558476;

        public static final int TextAppearance_Sherlock_Small = 2131558471;

        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131558454;

        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131558457;

        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131558458;

        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131558455;

        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131558456;

        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131558461;

        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131558462;

        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131558459;

        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131558460;

        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131558473;

        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131558469;

        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131558463;

        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131558464;

        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131558466;

        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131558468;

        public static final int Theme_IAPTheme = 2131558489;

        public static final int Theme_Sherlock = 2131558484;

        public static final int Theme_Sherlock_Light = 2131558485;

        public static final int Theme_Sherlock_Light_DarkActionBar = 2131558486;

        public static final int Theme_Sherlock_Light_NoActionBar = 2131558488;

        public static final int Theme_Sherlock_NoActionBar = 2131558487;

        public static final int WalletFragmentDefaultButtonTextAppearance = 2131558492;

        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131558491;

        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131558490;

        public static final int WalletFragmentDefaultStyle = 2131558493;

        /**
         * Each value is a static final int with a constant initializer, so javac copies it into every
         * class that reads it. Changing a value without recompiling those classes leaves them holding
         * the old ID.
         */
        public static final int Widget = 2131558400;

        public static final int Widget_Sherlock_ActionBar = 2131558402;

        public static final int Widget_Sherlock_ActionBar_Solid = 2131558403;

        public static final int Widget_Sherlock_ActionBar_TabBar = 2131558410;

        public static final int Widget_Sherlock_ActionBar_TabText = 2131558413;

        public static final int Widget_Sherlock_ActionBar_TabView = 2131558407;

        public static final int Widget_Sherlock_ActionButton = 2131558416;

        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131558418;

        public static final int Widget_Sherlock_ActionButton_Overflow = 2131558420;

        public static final int Widget_Sherlock_ActionMode = 2131558423;

        public static final int Widget_Sherlock_ActivityChooserView = 2131558431;

        public static final int Widget_Sherlock_Button_Small = 2131558433;

        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131558442;

        public static final int Widget_Sherlock_Light_ActionBar = 2131558404;

        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131558405;

        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131558406;

        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131558411;

        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131558412;

        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131558414;

        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131558415;

        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131558408;

        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131558409;

        public static final int Widget_Sherlock_Light_ActionButton = 2131558417;

        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131558419;

        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131558421;

        public static final int Widget_Sherlock_Light_ActionMode = 2131558424;

        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131558425;

        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131558432;

        public static final int Widget_Sherlock_Light_Button_Small = 2131558434;

        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131558443;

        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131558427;

        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131558440;

        public static final int Widget_Sherlock_Light_PopupMenu = 2131558429;

        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131558445;

        public static final int Widget_Sherlock_Light_ProgressBar = 2131558447;

        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131558449;

        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131558453;

        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131558437;

        public static final int Widget_Sherlock_ListPopupWindow = 2131558426;

        public static final int Widget_Sherlock_ListView_DropDown = 2131558439;

        public static final int Widget_Sherlock_PopupMenu = 2131558428;

        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131558444;

        public static final int Widget_Sherlock_ProgressBar = 2131558446;

        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131558448;

        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131558452;

        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131558436;

        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131558450;

        public static final int local_list_item_line_1_text = 2131558500;

        public static final int topic_detail_shadow_style = 2131558499;

        /**
         * The class holds only static constants; the constructor does nothing beyond calling Object's.
         */
        public style() {
            super();
        }
    }
}
