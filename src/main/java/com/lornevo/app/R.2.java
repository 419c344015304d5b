package com.lornevo.app;

public final class R {
    public static final class style {
        public static int AccountDarkTip = 2131951616;
        public static int AccountEditText = 2131951617;
        public static int AccountForward = 2131951618;
        public static int AccountLightTip = 2131951619;
        public static int AccountLine = 2131951620;
        public static int AccountOkBtn = 2131951621;
        public static int AccountSubtitle = 2131951622;
        public static int AccountTip = 2131951623;
        public static int AccountTitle = 2131951624;
        public static int ActionMenuTheme = 2131951625;
        public static int AppTheme_AppBarOverlay = 2131951638;
        public static int BaseDialogFragment = 2131951907;
        public static int Base_Theme_Suyou = 2131951748;
        public static int Line = 2131951963;
        public static int MyDialogStyle = 2131951987;
        public static int NumberProgressBar_Default = 2131951988;
        public static int QMUITheme_Blue_NoActionBar = 2131952066;
        public static int QMUITheme_White_NoActionBar = 2131952067;
        public static int Theme_Suyou = 2131952362;
        public static int TioCheckboxTheme = 2131952463;
        public static int TioCheckboxTheme2 = 2131952464;
        public static int TioCheckboxTheme3 = 2131952465;
        public static int TioTheme = 2131952466;
        public static int TioWelcomeTheme = 2131952467;
        public static int Toolbar_TitleText = 2131952469;
        public static int WebrtcAvatar = 2131952473;
        public static int WebrtcDrawableButton = 2131952474;
        public static int WebrtcLocalRenderer = 2131952475;
        public static int WebrtcNegativeBtn = 2131952476;
        public static int WebrtcNick = 2131952477;
        public static int WebrtcPositiveBtn = 2131952478;
        public static int WebrtcTime = 2131952479;
        public static int WebrtcTip = 2131952480;
        public static int WtTheme_Blue_DarkActionBar = 2131952830;
        public static int WtTheme_Blue_FullScreen = 2131952831;
        public static int WtTheme_Blue_NoActionBar = 2131952832;
        public static int WtTheme_Red_NoActionBar = 2131952833;
        public static int account_tip_button = 2131952834;
        public static int actionBarStyle_main = 2131952835;
        public static int actionBarTheme_black = 2131952836;
        public static int buttonLoginStyle = 2131952837;
        public static int dialog = 2131952838;
        public static int dialog_center = 2131952839;
        public static int editLoginStyle = 2131952840;
        public static int horizontal_light_thin_divider = 2131952841;
        public static int recy_horizontal_style = 2131952842;
        public static int recycler_view = 2131952843;
        public static int scroll_view = 2131952844;
        public static int tio_bottom_dialog_anim = 2131952845;
        public static int tio_dialog = 2131952846;
        public static int tio_dialog_anim = 2131952847;
        public static int titleTextAppearance_entrance = 2131952848;
        public static int titleTextAppearance_login = 2131952849;
        public static int titleTextAppearance_main = 2131952850;
        public static int toolbarNavigationButtonStyle_main = 2131952851;
        public static int toolbarStyle_main = 2131952852;
        public static int wt_infoItem_line = 2131952861;
        public static int wt_infoItem_rightArrow = 2131952862;
        public static int wt_infoItem_rightSwitch = 2131952863;
        public static int wt_infoItem_subtitleLeft = 2131952864;
        public static int wt_infoItem_title = 2131952865;
        public static int wt_infoItem_titleLeft = 2131952866;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] DragSelectRecyclerView = {2130969039, 2130969040, 2130969041, 2130969042};
        public static int DragSelectRecyclerView_dsrv_autoScrollEnabled = 0;
        public static int DragSelectRecyclerView_dsrv_autoScrollHotspotHeight = 1;
        public static int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetBottom = 2;
        public static int DragSelectRecyclerView_dsrv_autoScrollHotspot_offsetTop = 3;
        public static int[] ListCellView = {2130969373, 2130969374, 2130969375, 2130969376, 2130969377};
        public static int ListCellView_lcv_tvSubTitle_text = 0;
        public static int ListCellView_lcv_tvTitle_drawableLeft = 1;
        public static int ListCellView_lcv_tvTitle_text = 2;
        public static int ListCellView_lcv_vLine_hide = 3;
        public static int ListCellView_lcv_vLine_marginLeft = 4;
        public static int[] NumberProgressBar = {2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608};
        public static int NumberProgressBar_progress_current = 0;
        public static int NumberProgressBar_progress_max = 1;
        public static int NumberProgressBar_progress_reached_bar_height = 2;
        public static int NumberProgressBar_progress_reached_color = 3;
        public static int NumberProgressBar_progress_text_color = 4;
        public static int NumberProgressBar_progress_text_offset = 5;
        public static int NumberProgressBar_progress_text_size = 6;
        public static int NumberProgressBar_progress_text_visibility = 7;
        public static int NumberProgressBar_progress_unreached_bar_height = 8;
        public static int NumberProgressBar_progress_unreached_color = 9;
        public static int[] PagerSlidingTabStrip = {2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614};
        public static int PagerSlidingTabStrip_psts_indicatorColor = 0;
        public static int PagerSlidingTabStrip_psts_indicatorHeight = 1;
        public static int PagerSlidingTabStrip_psts_scrollOffset = 2;
        public static int PagerSlidingTabStrip_psts_tabPaddingLeftRight = 3;
        public static int PagerSlidingTabStrip_psts_underlineColor = 4;
        public static int PagerSlidingTabStrip_psts_underlineHeight = 5;
        public static int[] SessionTitleBar = {2130970251, 2130970252};
        public static int SessionTitleBar_stb_background = 0;
        public static int SessionTitleBar_stb_title = 1;
        public static int[] Themes = {2130969529};
        public static int Themes_numberProgressBarStyle = 0;
        public static int[] TioEditText = {2130970319, 2130970320};
        public static int TioEditText_tet_clearIconEnable = 0;
        public static int TioEditText_tet_leftDrawable = 1;
        public static int[] TioRecyclerView = {2130969449};
        public static int TioRecyclerView_maxHeight = 0;
        public static int[] WtTitleBar = {2130970305, 2130970306, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315};
        public static int WtTitleBar_tb_background = 0;
        public static int WtTitleBar_tb_isLightMode = 1;
        public static int WtTitleBar_tb_ivBack_hide = 2;
        public static int WtTitleBar_tb_ivBack_src = 3;
        public static int WtTitleBar_tb_ivRight_src = 4;
        public static int WtTitleBar_tb_spinnerRight_show = 5;
        public static int WtTitleBar_tb_tvRight_background = 6;
        public static int WtTitleBar_tb_tvRight_enable = 7;
        public static int WtTitleBar_tb_tvRight_text = 8;
        public static int WtTitleBar_tb_tvRight_textColor = 9;
        public static int WtTitleBar_tb_tvTitle_text = 10;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths_public = 2132082690;
        public static int network_security_config = 2132082691;
        public static int update_file_path = 2132082698;

        private xml() {
        }
    }
}
