package dev.ixtetec.asciiemoticons;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int text_size = 0x7f030004;
    }

    public static final class attr {
        private attr() {}

        public static int shimmer_item_color = 0x7f040428;

        public static int shimmer_item_highlight_color = 0x7f040429;
    }

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 0x7f06007a;

        public static int placeholder_bg = 0x7f0602f0;

        public static int placeholder_fg = 0x7f0602f1;

        public static int shrine_pink_100 = 0x7f060305;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f070051;

        public static int activity_vertical_margin = 0x7f070052;

        public static int fab_margin = 0x7f07009a;

        public static int toolbar_height = 0x7f070336;
    }

    public static final class drawable {
        private drawable() {}

        public static int empty_favorite = 0x7f0800a2;

        public static int ic_baseline_delete_24 = 0x7f0800af;

        public static int ic_baseline_favorite_24 = 0x7f0800b0;

        public static int ic_baseline_favorite_border_24 = 0x7f0800b1;

        public static int ic_close = 0x7f0800bb;

        public static int ic_create = 0x7f0800bc;

        public static int ic_dashboard_black_24dp = 0x7f0800bd;

        public static int ic_favorite_red = 0x7f0800be;

        public static int ic_home_black_24dp = 0x7f0800bf;

        public static int ic_launcher_background = 0x7f0800c1;

        public static int ic_launcher_foreground = 0x7f0800c2;

        public static int ic_mood = 0x7f0800c6;

        public static int ic_notifications_black_24dp = 0x7f0800cb;

        public static int ic_settings = 0x7f0800cd;

        public static int ic_unfavorite = 0x7f0800d3;

        public static int rounded_dialog = 0x7f080122;
    }

    public static final class id {
        private id() {}

        public static int action_global_favoriteEmotionsListFragment = 0x7f0a0040;

        public static int adView = 0x7f0a004b;

        public static int appBarLayout = 0x7f0a005e;

        public static int coordinator = 0x7f0a00a7;

        public static int deleteClick = 0x7f0a00b6;

        public static int deleteIcon = 0x7f0a00b7;

        public static int emotion = 0x7f0a00dc;

        public static int emotionClick = 0x7f0a00dd;

        public static int emotions = 0x7f0a00de;

        public static int emotionsListFragment = 0x7f0a00df;

        public static int emotionsViewPagerFragment = 0x7f0a00e0;

        public static int favorite = 0x7f0a00ed;

        public static int favoriteClick = 0x7f0a00ee;

        public static int favoriteEmotionsListFragment = 0x7f0a00ef;

        public static int favoriteIcon = 0x7f0a00f0;

        public static int myEmotionsListFragment = 0x7f0a0183;

        public static int my_emotions = 0x7f0a0184;

        public static int nav_host_fragment = 0x7f0a0187;

        public static int nav_view = 0x7f0a0189;

        public static int navigation = 0x7f0a018a;

        public static int settings = 0x7f0a01fa;

        public static int settingsFragment = 0x7f0a01fb;

        public static int tab_layout = 0x7f0a022b;

        public static int to_emotionsListFragment = 0x7f0a024f;

        public static int to_emotionsViewPagerFragment = 0x7f0a0250;

        public static int to_myEmotionsViewPagerFragment = 0x7f0a0251;

        public static int to_settingsFragment = 0x7f0a0252;

        public static int toolbar = 0x7f0a0254;

        public static int viewPager = 0x7f0a026b;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0d001c;

        public static int emotion_view = 0x7f0d0038;

        public static int viewpager_fragment = 0x7f0d00a3;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0f0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f100000;

        public static int ic_launcher_foreground = 0x7f100001;

        public static int ic_launcher_round = 0x7f100002;
    }

    public static final class navigation {
        private navigation() {}

        public static int navigation = 0x7f110000;
    }

    public static final class raw {
        private raw() {}

        public static int app_config = 0x7f130000;
    }

    public static final class string {
        private string() {}

        public static int already_leave = 0x7f140021;

        public static int app_name = 0x7f140023;

        public static int cancel = 0x7f140039;

        public static int clear_search_box = 0x7f14003f;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f140045;

        public static int copied = 0x7f140058;

        public static int default_web_client_id = 0x7f14007f;

        public static int delete_emotion = 0x7f140080;

        public static int emoticons = 0x7f140086;

        public static int emotions_viewpager_tab_0 = 0x7f140087;

        public static int emotions_viewpager_tab_1 = 0x7f140088;

        public static int emotions_viewpager_tab_10 = 0x7f140089;

        public static int emotions_viewpager_tab_2 = 0x7f14008a;

        public static int emotions_viewpager_tab_3 = 0x7f14008b;

        public static int emotions_viewpager_tab_4 = 0x7f14008c;

        public static int emotions_viewpager_tab_5 = 0x7f14008d;

        public static int emotions_viewpager_tab_6 = 0x7f14008e;

        public static int emotions_viewpager_tab_7 = 0x7f14008f;

        public static int emotions_viewpager_tab_8 = 0x7f140090;

        public static int emotions_viewpager_tab_9 = 0x7f140091;

        public static int empty_field = 0x7f140092;

        public static int empty_for_now = 0x7f140093;

        public static int enter_emotion = 0x7f140094;

        public static int exit_from_app = 0x7f140097;

        public static int favorite = 0x7f1400a1;

        public static int firebase_database_url = 0x7f1400a3;

        public static int gcm_defaultSenderId = 0x7f1400a5;

        public static int google_api_key = 0x7f1400a6;

        public static int google_app_id = 0x7f1400a7;

        public static int google_crash_reporting_api_key = 0x7f1400a8;

        public static int google_storage_bucket = 0x7f1400a9;

        public static int my_emotions = 0x7f140122;

        public static int no = 0x7f14012b;

        public static int ok = 0x7f14013b;

        public static int project_id = 0x7f140145;

        public static int search_hint = 0x7f140153;

        public static int settings = 0x7f140159;

        public static int yes = 0x7f14017c;
    }

    public static final class style {
        private style() {}

        public static int AppAlertDialogDark = 0x7f15000b;

        public static int AppBottomSheetDialogTheme = 0x7f15000c;

        public static int AppModalStyle = 0x7f15000d;

        public static int AppTheme_PopupOverlay = 0x7f15000f;

        public static int BannersEditorTheme = 0x7f150010;

        public static int BottomNavigationView_Base = 0x7f15012d;

        public static int BottomNavigationView_Small = 0x7f15012e;

        public static int CardImageLowShape = 0x7f15012f;

        public static int CardImageShape = 0x7f150130;

        public static int DialogButtonStyle = 0x7f150136;

        public static int DialogButtonStyleDark = 0x7f150137;

        public static int DrawerHamburgerStyle = 0x7f150139;

        public static int MaterialButtonBE = 0x7f150161;

        public static int ShapeAppearance_YourApp_LargeComponent = 0x7f1501cb;

        public static int TextAppearance_AppTheme_Button = 0x7f150211;

        public static int ThemeOverlay_App_CircularProgressIndicator = 0x7f1502cf;

        public static int Theme_App_Starting = 0x7f15025f;

        public static int Theme_BaseUnLiTheme_AppBarOverlay = 0x7f150277;

        public static int Theme_BaseUnLiTheme_PopupOverlay = 0x7f150278;

        public static int Widget_App_CircularProgressIndicator = 0x7f150343;
    }

    public static final class xml {
        private xml() {}

        public static int my_ad_services_config = 0x7f180003;
    }
}
