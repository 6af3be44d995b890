package com.solderio.cartoonnetwork;

/**
 * String resource IDs with type byte 0x0C. The first ID, 2131492864, is 0x7F0C0000. The 65 fields
 * cover entries 0 through 64 with no gaps.
 */
public final class R$string {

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
    public R$string() {
        super();
    }
}
