package com.dordevo.blockpuzzle.uc;

public final class R {
    public static final class attr {
        public static final int ares_attr_default = 0x7f010000;
        public static final int coordinatorLayoutStyle = 0x7f010001;
        public static final int font = 0x7f010002;
        public static final int fontProviderAuthority = 0x7f010003;
        public static final int fontProviderCerts = 0x7f010004;
        public static final int fontProviderFetchStrategy = 0x7f010005;
        public static final int fontProviderFetchTimeout = 0x7f010006;
        public static final int fontProviderPackage = 0x7f010007;
        public static final int fontProviderQuery = 0x7f010008;
        public static final int fontStyle = 0x7f010009;
        public static final int fontWeight = 0x7f01000a;
        public static final int keylines = 0x7f01000b;
        public static final int layoutManager = 0x7f01000c;
        public static final int layout_anchor = 0x7f01000d;
        public static final int layout_anchorGravity = 0x7f01000e;
        public static final int layout_behavior = 0x7f01000f;
        public static final int layout_dodgeInsetEdges = 0x7f010010;
        public static final int layout_insetEdge = 0x7f010011;
        public static final int layout_keyline = 0x7f010012;
        public static final int reverseLayout = 0x7f010013;
        public static final int spanCount = 0x7f010014;
        public static final int stackFromEnd = 0x7f010015;
        public static final int statusBarBackground = 0x7f010016;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f020000;
    }

    public static final class color {
        public static final int ares_ad_color_cancel_restart_default = 0x7f030000;
        public static final int ares_ad_color_cancel_restart_press = 0x7f030001;
        public static final int ares_ad_color_restart_btn_text = 0x7f030002;
        public static final int ares_ad_color_restart_default = 0x7f030003;
        public static final int ares_ad_color_restart_press = 0x7f030004;
        public static final int ares_ad_color_restart_title = 0x7f030005;
        public static final int ares_color_default_dialog_title = 0x7f030006;
        public static final int ares_color_exit_default_bg = 0x7f030007;
        public static final int ares_color_gray = 0x7f030008;
        public static final int ares_color_gray_default = 0x7f030009;
        public static final int ares_color_gray_press = 0x7f03000a;
        public static final int ares_color_green_default = 0x7f03000b;
        public static final int ares_color_green_press = 0x7f03000c;
        public static final int ares_color_secondary = 0x7f03000d;
        public static final int notification_action_color_filter = 0x7f03000e;
        public static final int notification_icon_bg_color = 0x7f03000f;
        public static final int ripple_material_light = 0x7f030010;
        public static final int secondary_text_default_material_light = 0x7f030011;
    }

    public static final class dimen {
        public static final int ares_ad_cancel_restart_btn_with = 0x7f040000;
        public static final int ares_ad_restart_btn_height = 0x7f040001;
        public static final int ares_ad_restart_btn_with = 0x7f040002;
        public static final int ares_dimens_default_dialog_cancel_with = 0x7f040003;
        public static final int ares_dimens_default_dialog_confirm_with = 0x7f040004;
        public static final int ares_dimens_default_dialog_desc_size = 0x7f040005;
        public static final int ares_dimens_default_dialog_height = 0x7f040006;
        public static final int ares_dimens_default_dialog_text_size = 0x7f040007;
        public static final int ares_dimens_default_dialog_title_size = 0x7f040008;
        public static final int ares_exit_btn_height = 0x7f040009;
        public static final int ares_exit_btn_with = 0x7f04000a;
        public static final int compat_button_inset_horizontal_material = 0x7f04000b;
        public static final int compat_button_inset_vertical_material = 0x7f04000c;
        public static final int compat_button_padding_horizontal_material = 0x7f04000d;
        public static final int compat_button_padding_vertical_material = 0x7f04000e;
        public static final int compat_control_corner_material = 0x7f04000f;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f040010;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f040011;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f040012;
        public static final int notification_action_icon_size = 0x7f040013;
        public static final int notification_action_text_size = 0x7f040014;
        public static final int notification_big_circle_margin = 0x7f040015;
        public static final int notification_content_margin_start = 0x7f040016;
        public static final int notification_large_icon_height = 0x7f040017;
        public static final int notification_large_icon_width = 0x7f040018;
        public static final int notification_main_column_padding_top = 0x7f040019;
        public static final int notification_media_narrow_margin = 0x7f04001a;
        public static final int notification_right_icon_size = 0x7f04001b;
        public static final int notification_right_side_padding_top = 0x7f04001c;
        public static final int notification_small_icon_background_padding = 0x7f04001d;
        public static final int notification_small_icon_size_as_large = 0x7f04001e;
        public static final int notification_subtext_size = 0x7f04001f;
        public static final int notification_top_pad = 0x7f040020;
        public static final int notification_top_pad_large_text = 0x7f040021;
    }

    public static final class drawable {
        public static final int ares_ad_selector_btn_cancel_restart = 0x7f050000;
        public static final int ares_ad_selector_btn_restart = 0x7f050001;
        public static final int ares_ad_shape_cancel_restart_default = 0x7f050002;
        public static final int ares_ad_shape_cancel_restart_press = 0x7f050003;
        public static final int ares_ad_shape_restart_bg = 0x7f050004;
        public static final int ares_ad_shape_restart_default = 0x7f050005;
        public static final int ares_ad_shape_restart_press = 0x7f050006;
        public static final int ares_ic_close = 0x7f050007;
        public static final int ares_native_close = 0x7f050023;
        public static final int ares_selector_btn_gray = 0x7f050008;
        public static final int ares_selector_btn_green = 0x7f050009;
        public static final int ares_shape_exit_default_bg = 0x7f05000a;
        public static final int ares_shape_gray_default = 0x7f05000b;
        public static final int ares_shape_gray_press = 0x7f05000c;
        public static final int ares_shape_green_default = 0x7f05000d;
        public static final int ares_shape_green_press = 0x7f05000e;
        public static final int bg_1 = 0x7f05000f;
        public static final int down = 0x7f050010;
        public static final int gdt_ic_express_back_to_port = 0x7f050024;
        public static final int gdt_ic_express_close = 0x7f050025;
        public static final int gdt_ic_express_enter_fullscreen = 0x7f050026;
        public static final int gdt_ic_express_pause = 0x7f050027;
        public static final int gdt_ic_express_play = 0x7f050028;
        public static final int gdt_ic_express_volume_off = 0x7f050029;
        public static final int gdt_ic_express_volume_on = 0x7f05002a;
        public static final int icon1_1 = 0x7f050011;
        public static final int lets_fun = 0x7f050012;
        public static final int notification_action_background = 0x7f050013;
        public static final int notification_bg = 0x7f050014;
        public static final int notification_bg_low = 0x7f050015;
        public static final int notification_bg_low_normal = 0x7f050016;
        public static final int notification_bg_low_pressed = 0x7f050017;
        public static final int notification_bg_normal = 0x7f050018;
        public static final int notification_bg_normal_pressed = 0x7f050019;
        public static final int notification_icon_background = 0x7f05001a;
        public static final int notification_template_icon_bg = 0x7f05001b;
        public static final int notification_template_icon_low_bg = 0x7f05001c;
        public static final int notification_tile_bg = 0x7f05001d;
        public static final int notify_panel_notification_icon_bg = 0x7f05001e;
        public static final int shape = 0x7f05001f;
        public static final int shape2 = 0x7f050020;
        public static final int shape_corner_down = 0x7f050021;
        public static final int shape_corner_down2 = 0x7f050022;
    }

    public static final class id {
        public static final int action_container = 0x7f060000;
        public static final int action_divider = 0x7f060001;
        public static final int action_image = 0x7f060002;
        public static final int action_text = 0x7f060003;
        public static final int actions = 0x7f060004;
        public static final int ad_choices_container = 0x7f060005;
        public static final int ad_unit = 0x7f060006;
        public static final int all = 0x7f060007;
        public static final int appinstall_app_icon = 0x7f060008;
        public static final int appinstall_body = 0x7f060009;
        public static final int appinstall_call_to_action = 0x7f06000a;
        public static final int appinstall_headline = 0x7f06000b;
        public static final int appinstall_image = 0x7f06000c;
        public static final int appinstall_media = 0x7f06000d;
        public static final int appinstall_price = 0x7f06000e;
        public static final int appinstall_stars = 0x7f06000f;
        public static final int appinstall_store = 0x7f060010;
        public static final int ares_ad_btn_cancel_restart = 0x7f060011;
        public static final int ares_ad_btn_restart = 0x7f060012;
        public static final int ares_btn_default_dialog_cancel = 0x7f060013;
        public static final int ares_btn_default_dialog_confirm = 0x7f060014;
        public static final int ares_btn_exit_no = 0x7f060015;
        public static final int ares_btn_exit_yes = 0x7f060016;
        public static final int ares_iv_default_dialog_close = 0x7f060017;
        public static final int ares_tv_default_dialog_message = 0x7f060018;
        public static final int ares_tv_default_dialog_title = 0x7f060019;
        public static final int async = 0x7f06001a;
        public static final int blocking = 0x7f06001b;
        public static final int bottom = 0x7f06001c;
        public static final int center = 0x7f06001d;
        public static final int center_horizontal = 0x7f06001e;
        public static final int center_vertical = 0x7f06001f;
        public static final int chronometer = 0x7f060020;
        public static final int clip_horizontal = 0x7f060021;
        public static final int clip_vertical = 0x7f060022;
        public static final int contentad_body = 0x7f060023;
        public static final int contentad_call_to_action = 0x7f060024;
        public static final int contentad_headline = 0x7f060025;
        public static final int contentad_image = 0x7f060026;
        public static final int end = 0x7f060027;
        public static final int exit_cancel_button = 0x7f060028;
        public static final int exit_yes_button = 0x7f060029;
        public static final int fill = 0x7f06002a;
        public static final int fill_horizontal = 0x7f06002b;
        public static final int fill_vertical = 0x7f06002c;
        public static final int forever = 0x7f06002d;
        public static final int hscrollContainer = 0x7f06002e;
        public static final int hscrollLayout = 0x7f06002f;
        public static final int icon = 0x7f060030;
        public static final int icon_group = 0x7f060031;
        public static final int info = 0x7f060032;
        public static final int italic = 0x7f060033;
        public static final int item_touch_helper_previous_elevation = 0x7f060034;
        public static final int left = 0x7f060035;
        public static final int line1 = 0x7f060036;
        public static final int line3 = 0x7f060037;
        public static final int more_game_button = 0x7f060038;
        public static final int native_ad_body = 0x7f060039;
        public static final int native_ad_btn = 0x7f06003a;
        public static final int native_ad_call_to_action = 0x7f06003b;
        public static final int native_ad_content = 0x7f06003c;
        public static final int native_ad_icon = 0x7f06003d;
        public static final int native_ad_media = 0x7f06003e;
        public static final int native_ad_social_context = 0x7f06003f;
        public static final int native_ad_sponsored_label = 0x7f060040;
        public static final int native_ad_title = 0x7f060041;
        public static final int native_iconad_tips = 0x7f060042;
        public static final int none = 0x7f060043;
        public static final int normal = 0x7f060044;
        public static final int notification_background = 0x7f060045;
        public static final int notification_main_column = 0x7f060046;
        public static final int notification_main_column_container = 0x7f060047;
        public static final int right = 0x7f060048;
        public static final int right_icon = 0x7f060049;
        public static final int right_side = 0x7f06004a;
        public static final int splash_ad_container = 0x7f060052;
        public static final int start = 0x7f06004b;
        public static final int tag_transition_group = 0x7f06004c;
        public static final int text = 0x7f06004d;
        public static final int text2 = 0x7f06004e;
        public static final int time = 0x7f06004f;
        public static final int title = 0x7f060050;
        public static final int top = 0x7f060051;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f070000;
    }

    public static final class layout {
        public static final int activity_splash_ad = 0x7f080012;
        public static final int ad_app_install4 = 0x7f080000;
        public static final int ad_content2 = 0x7f080001;
        public static final int ad_content3 = 0x7f080002;
        public static final int ad_content4 = 0x7f080003;
        public static final int app_out_ad_content = 0x7f080004;
        public static final int ares_ad_restart = 0x7f080005;
        public static final int ares_dialog_default = 0x7f080006;
        public static final int ares_exit_default = 0x7f080007;
        public static final int exitview = 0x7f080008;
        public static final int facebook_test = 0x7f080009;
        public static final int native_icon_title = 0x7f08000a;
        public static final int notification_action = 0x7f08000b;
        public static final int notification_action_tombstone = 0x7f08000c;
        public static final int notification_template_custom_big = 0x7f08000d;
        public static final int notification_template_icon_group = 0x7f08000e;
        public static final int notification_template_part_chronometer = 0x7f08000f;
        public static final int notification_template_part_time = 0x7f080010;
        public static final int start_activity = 0x7f080011;
    }

    public static final class mipmap {
        public static final int btn_cancel = 0x7f090000;
        public static final int btn_more = 0x7f090001;
        public static final int btn_quit = 0x7f090002;
        public static final int fengmian = 0x7f090003;
        public static final int ficon_3 = 0x7f090004;
        public static final int ic_launcher = 0x7f090005;
        public static final int lets_fun = 0x7f090006;
    }

    public static final class string {
        public static final int app_name = 0x7f0a0000;
        public static final int ares_ad_cancel_restart = 0x7f0a0001;
        public static final int ares_ad_restart = 0x7f0a0002;
        public static final int ares_ad_restart_tips = 0x7f0a0003;
        public static final int ares_ad_restart_title = 0x7f0a0004;
        public static final int ares_exit_game = 0x7f0a0005;
        public static final int ares_exit_tips = 0x7f0a0006;
        public static final int ares_no = 0x7f0a0007;
        public static final int ares_yes = 0x7f0a0008;
        public static final int push_dailyreward_text = 0x7f0a0009;
        public static final int push_life_text = 0x7f0a000a;
        public static final int status_bar_notification_info_overflow = 0x7f0a000b;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int TextAppearance_Compat_Notification = 0x7f0b0001;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0002;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0003;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0b0004;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0b0005;
        public static final int WelcomeStyle = 0x7f0b0006;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0b0007;
        public static final int Widget_Compat_NotificationActionText = 0x7f0b0008;
        public static final int Widget_Support_CoordinatorLayout = 0x7f0b0009;
        public static final int ares_ad_restart_style = 0x7f0b000a;
        public static final int ares_exit_dialog_style = 0x7f0b000b;
    }

    public static final class xml {
        public static final int gdt_file_path = 0x7f0d0001;
        public static final int remote_config_defaults = 0x7f0d0000;
    }
}
