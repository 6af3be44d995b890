package com.solderio.cartoonnetwork;

/**
 * Style resource IDs with type byte 0x0D. Widget, at 2131558400 (0x7F0D0000), is entry 0.
 * local_list_item_line_1_text, at 2131558500, is entry 100. That gives 101 entries with no gaps.
 */
public final class R$style {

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
    public R$style() {
        super();
    }
}
