package com.solnorex.library;

public final class R {

    public static final class attr {
        public static final int font = 2130772463;
        public static final int fontProviderAuthority = 2130772456;
        public static final int fontProviderCerts = 2130772459;
        public static final int fontProviderFetchStrategy = 2130772460;
        public static final int fontProviderFetchTimeout = 2130772461;
        public static final int fontProviderPackage = 2130772457;
        public static final int fontProviderQuery = 2130772458;
        public static final int fontStyle = 2130772462;
        public static final int fontWeight = 2130772464;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131558400;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131689472;
        public static final int notification_icon_bg_color = 2131689757;
        public static final int ripple_material_light = 2131689819;
        public static final int secondary_text_default_material_light = 2131689821;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131427466;
        public static final int compat_button_inset_vertical_material = 2131427467;
        public static final int compat_button_padding_horizontal_material = 2131427468;
        public static final int compat_button_padding_vertical_material = 2131427469;
        public static final int compat_control_corner_material = 2131427470;
        public static final int notification_action_icon_size = 2131427612;
        public static final int notification_action_text_size = 2131427613;
        public static final int notification_big_circle_margin = 2131427614;
        public static final int notification_content_margin_start = 2131427356;
        public static final int notification_large_icon_height = 2131427615;
        public static final int notification_large_icon_width = 2131427616;
        public static final int notification_main_column_padding_top = 2131427357;
        public static final int notification_media_narrow_margin = 2131427358;
        public static final int notification_right_icon_size = 2131427617;
        public static final int notification_right_side_padding_top = 2131427351;
        public static final int notification_small_icon_background_padding = 2131427618;
        public static final int notification_small_icon_size_as_large = 2131427619;
        public static final int notification_subtext_size = 2131427620;
        public static final int notification_top_pad = 2131427621;
        public static final int notification_top_pad_large_text = 2131427622;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130838368;
        public static final int notification_bg = 2130838369;
        public static final int notification_bg_low = 2130838370;
        public static final int notification_bg_low_normal = 2130838371;
        public static final int notification_bg_low_pressed = 2130838372;
        public static final int notification_bg_normal = 2130838373;
        public static final int notification_bg_normal_pressed = 2130838374;
        public static final int notification_icon_background = 2130838377;
        public static final int notification_template_icon_bg = 2130838713;
        public static final int notification_template_icon_low_bg = 2130838714;
        public static final int notification_tile_bg = 2130838378;
        public static final int notify_panel_notification_icon_bg = 2130838379;
    }

    public static final class id {
        public static final int action_container = 2131821653;
        public static final int action_divider = 2131821669;
        public static final int action_image = 2131821654;
        public static final int action_text = 2131821655;
        public static final int actions = 2131821678;
        public static final int async = 2131820740;
        public static final int blocking = 2131820741;
        public static final int chronometer = 2131821674;
        public static final int forever = 2131820742;
        public static final int icon = 2131820785;
        public static final int icon_group = 2131821679;
        public static final int info = 2131821675;
        public static final int italic = 2131820743;
        public static final int line1 = 2131820617;
        public static final int line3 = 2131820618;
        public static final int normal = 2131820700;
        public static final int notification_background = 2131821676;
        public static final int notification_main_column = 2131821671;
        public static final int notification_main_column_container = 2131821670;
        public static final int right_icon = 2131821677;
        public static final int right_side = 2131821672;
        public static final int text = 2131820648;
        public static final int text2 = 2131820649;
        public static final int time = 2131821673;
        public static final int title = 2131820654;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131623950;
    }

    public static final class layout {
        public static final int notification_action = 2130968917;
        public static final int notification_action_tombstone = 2130968918;
        public static final int notification_template_custom_big = 2130968929;
        public static final int notification_template_icon_group = 2130968930;
        public static final int notification_template_part_chronometer = 2130968934;
        public static final int notification_template_part_time = 2130968935;
    }

    public static final class string {
        public static final int nineteen_ch_code = 2131362920;
        public static final int nineteen_ch_id = 2131362921;
        public static final int nineteen_product_id = 2131362922;
        public static final int nineteen_project_id = 2131362923;
        public static final int nineteen_token_type = 2131362924;
        public static final int status_bar_notification_info_overflow = 2131361830;
        public static final int solnorex_ch_code = 2131362993;
        public static final int solnorex_product_id = 2131362994;
        public static final int solnorex_project_id = 2131362995;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131492991;
        public static final int TextAppearance_Compat_Notification_Info = 2131492992;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493198;
        public static final int TextAppearance_Compat_Notification_Time = 2131492995;
        public static final int TextAppearance_Compat_Notification_Title = 2131492997;
        public static final int Widget_Compat_NotificationActionContainer = 2131493003;
        public static final int Widget_Compat_NotificationActionText = 2131493004;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130772456, 2130772457, 2130772458, 2130772459, 2130772460, 2130772461};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130772462, 2130772463, 2130772464, 2130772465, 2130772466};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 6;
        public static final int FontFamilyFont_fontStyle = 5;
        public static final int FontFamilyFont_fontVariationSettings = 8;
        public static final int FontFamilyFont_fontWeight = 7;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
