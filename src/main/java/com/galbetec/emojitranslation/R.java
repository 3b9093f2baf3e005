package com.galbetec.emojitranslation;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int pref_theme_list_titles = 2130903043;
        public static int pref_theme_list_values = 2130903044;

        private array() {
        }
    }

    public static final class color {
        public static int black_800 = 2131099681;
        public static int black_900 = 2131099682;
        public static int colorChipDark = 2131099697;
        public static int colorChipLight = 2131099698;
        public static int colorMaterialDark = 2131099699;
        public static int ic_launcher_background = 2131099748;
        public static int primaryColor = 2131100407;
        public static int primaryDarkColor = 2131100408;
        public static int primaryLightColor = 2131100409;
        public static int red_200 = 2131100418;
        public static int red_600 = 2131100419;
        public static int secondaryColor = 2131100422;
        public static int secondaryDarkColor = 2131100423;
        public static int white_50 = 2131100436;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_action_copy = 2131230854;
        public static int ic_action_delete = 2131230855;
        public static int ic_action_favorite = 2131230856;
        public static int ic_action_favorite_border = 2131230857;
        public static int ic_action_favorite_icon = 2131230858;
        public static int ic_action_restart = 2131230859;
        public static int ic_action_search = 2131230860;
        public static int ic_action_share = 2131230861;
        public static int ic_action_tag_faces = 2131230862;
        public static int ic_action_website = 2131230863;
        public static int ic_shortcut_favorite = 2131230883;
        public static int ic_shortcut_fiber_new = 2131230884;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_emoji_website = 2131296318;
        public static int action_favorites = 2131296319;
        public static int action_new_emojis = 2131296326;
        public static int action_reload = 2131296327;
        public static int action_search = 2131296328;
        public static int action_settings = 2131296329;
        public static int action_share = 2131296330;
        public static int bottomNavView = 2131296359;
        public static int button_copy = 2131296365;
        public static int button_copy_emoji = 2131296366;
        public static int button_fav_emoji = 2131296367;
        public static int button_remove = 2131296368;
        public static int button_save = 2131296369;
        public static int button_search = 2131296370;
        public static int button_share_emoji = 2131296371;
        public static int buttons = 2131296372;
        public static int content_item = 2131296404;
        public static int content_text_item = 2131296405;
        public static int edit_text = 2131296452;
        public static int emoji_icon = 2131296456;
        public static int emoji_list_item_card = 2131296457;
        public static int emoji_list_item_title = 2131296458;
        public static int emoji_list_item_version = 2131296459;
        public static int emoji_list_nouns_list = 2131296460;
        public static int emojis_list_item = 2131296461;
        public static int emojis_list_item_content = 2131296462;
        public static int emojis_list_item_left_actions = 2131296463;
        public static int emojis_list_item_right_actions = 2131296464;
        public static int emojis_list_view = 2131296465;
        public static int enoji_list_view = 2131296469;
        public static int favorites_title = 2131296477;
        public static int include = 2131296519;
        public static int info_card = 2131296523;
        public static int linearLayout = 2131296542;
        public static int meanings_list_view = 2131296573;
        public static int nav_host_fragment = 2131296610;
        public static int new_emojis_list_view = 2131296622;
        public static int options_copy = 2131296650;
        public static int options_save_to_favorites = 2131296651;
        public static int options_share = 2131296652;
        public static int options_title = 2131296653;
        public static int recycler_views = 2131296683;
        public static int reset_settings = 2131296685;
        public static int search_title = 2131296715;
        public static int settings = 2131296722;
        public static int text_card = 2131296790;
        public static int title_emoji_activity = 2131296803;
        public static int title_item = 2131296804;
        public static int toolbar = 2131296807;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_emoji = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_process_text = 2131492894;
        public static int activity_settings = 2131492895;
        public static int app_bar = 2131492896;
        public static int chip_item = 2131492897;
        public static int emojis_card_list_view = 2131492914;
        public static int emojis_list_item = 2131492915;
        public static int fragment_favorites = 2131492917;
        public static int fragment_home = 2131492918;
        public static int fragment_newemojis = 2131492919;
        public static int simple_card_item = 2131493009;
        public static int text_card_item = 2131493011;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_emoji = 2131623936;
        public static int menu_main = 2131623937;
        public static int menu_options = 2131623938;
        public static int menu_settings = 2131623939;
        public static int navigation = 2131623940;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int changelog = 2131820587;
        public static int contact_mail_title = 2131820592;
        public static int copied_to_clipboard = 2131820593;
        public static int copy_unicode = 2131820595;
        public static int default_can_search_keywords = 2131820596;
        public static int default_enter_to_search = 2131820597;
        public static int easter_egg = 2131820599;
        public static int emoji = 2131820600;
        public static int emojipedia = 2131820601;
        public static int enter_search_key = 2131820602;
        public static int error = 2131820603;
        public static int no_emojis_here = 2131820715;
        public static int open_in_emojipedia = 2131820717;
        public static int playstore_url = 2131820723;
        public static int save = 2131820725;
        public static int saved_to_favorites = 2131820726;
        public static int search_emojis = 2131820727;
        public static int search_keywords_key = 2131820728;
        public static int share = 2131820733;
        public static int theme = 2131820738;
        public static int title_activity_settings = 2131820739;
        public static int title_favorites = 2131820740;
        public static int title_new_emojis = 2131820741;
        public static int undo = 2131820742;
        public static int versionCode = 2131820745;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int AppTheme_BottomNavigationTextActive = 2131886092;
        public static int AppTheme_Dialog = 2131886093;
        public static int AppTheme_NavigationView = 2131886094;
        public static int AppTheme_NoActionBar = 2131886095;
        public static int AppTheme_PopupOverlay = 2131886096;
        public static int Base_AppTheme = 2131886102;

        private style() {
        }
    }

    public static final class xml {
        public static int settings_preferences = 2132017152;
        public static int shortcuts = 2132017153;

        private xml() {
        }
    }
}
