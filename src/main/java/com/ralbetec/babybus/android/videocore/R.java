package com.ralbetec.babybus.android.videocore;

public final class R {

    public static final class styleable {
        public static final int AspectRatioFrameLayout_resize_mode = 0;
        public static final int DefaultTimeBar_ad_marker_color = 10;
        public static final int DefaultTimeBar_ad_marker_width = 2;
        public static final int DefaultTimeBar_bar_height = 0;
        public static final int DefaultTimeBar_buffered_color = 8;
        public static final int DefaultTimeBar_played_ad_marker_color = 11;
        public static final int DefaultTimeBar_played_color = 6;
        public static final int DefaultTimeBar_scrubber_color = 7;
        public static final int DefaultTimeBar_scrubber_disabled_size = 4;
        public static final int DefaultTimeBar_scrubber_dragged_size = 5;
        public static final int DefaultTimeBar_scrubber_enabled_size = 3;
        public static final int DefaultTimeBar_touch_target_height = 1;
        public static final int DefaultTimeBar_unplayed_color = 9;
        public static final int PlaybackControlView_controller_layout_id = 0;
        public static final int PlaybackControlView_fastforward_increment = 1;
        public static final int PlaybackControlView_repeat_toggle_modes = 2;
        public static final int PlaybackControlView_rewind_increment = 3;
        public static final int PlaybackControlView_show_timeout = 4;
        public static final int SimpleExoPlayerView_auto_show = 11;
        public static final int SimpleExoPlayerView_controller_layout_id = 0;
        public static final int SimpleExoPlayerView_default_artwork = 8;
        public static final int SimpleExoPlayerView_fastforward_increment = 1;
        public static final int SimpleExoPlayerView_hide_on_touch = 10;
        public static final int SimpleExoPlayerView_player_layout_id = 2;
        public static final int SimpleExoPlayerView_resize_mode = 3;
        public static final int SimpleExoPlayerView_rewind_increment = 4;
        public static final int SimpleExoPlayerView_show_timeout = 5;
        public static final int SimpleExoPlayerView_surface_type = 6;
        public static final int SimpleExoPlayerView_use_artwork = 7;
        public static final int SimpleExoPlayerView_use_controller = 9;
        public static final int[] AspectRatioFrameLayout = {2130772088};
        public static final int[] DefaultTimeBar = {2130772425, 2130772426, 2130772427, 2130772428, 2130772429,
                2130772430, 2130772431, 2130772432, 2130772433, 2130772434, 2130772435, 2130772436};
        public static final int[] PlaybackControlView = {2130772016, 2130772020, 2130772087, 2130772089, 2130772093};
        public static final int[] SimpleExoPlayerView = {2130772016, 2130772020, 2130772084, 2130772088, 2130772089,
                2130772093, 2130772109, 2130772568, 2130772569, 2130772570, 2130772571, 2130772572};
    }

    public final static class string {

        public static final int videocore_application_name = 2131363126;

        public static final int exo_controls_repeat_off_description = 2131361825;
        public static final int exo_controls_repeat_all_description = 2131361824;
        public static final int exo_controls_repeat_one_description = 2131361826;
        public static final int exo_controls_play_description = 2131361822;
        public static final int exo_controls_pause_description = 2131361821;
        public static final int exo_controls_rewind_description = 2131361827;
        public static final int exo_controls_fastforward_description = 2131361819;
        public static final int exo_controls_stop_description = 2131361828;
        public static final int exo_controls_next_description = 2131361820;
        public static final int exo_controls_previous_description = 2131361823;

    }

    public final static class layout {

        public static final int videocore_activity_main = 2130968971;

        public static final int exo_playback_control_view = 2130968694;
        public static final int exo_simple_player_view = 2130968697;
    }

    public final static class id {

        public static final int video_tv_play = 2131821805;

        public static final int exo_artwork = 2131820590;
        public static final int exo_content_frame = 2131820591;
        public static final int exo_controller = 2131820592;
        public static final int exo_overlay = 2131820597;
        public static final int exo_controller_placeholder = 2131820593;
        public static final int exo_rew = 2131820604;
        public static final int exo_pause = 2131820598;
        public static final int exo_play = 2131820599;
        public static final int exo_ffwd = 2131820595;
        public static final int exo_position = 2131820600;
        public static final int exo_duration = 2131820594;
        public static final int exo_progress = 2131820602;
        public static final int exo_prev = 2131820601;
        public static final int exo_shutter = 2131820605;
        public static final int exo_subtitles = 2131820606;
        public static final int exo_repeat_toggle = 2131820603;
        public static final int exo_next = 2131820596;

        public static final int surface_view = 2131820697;
        public static final int texture_view = 2131820698;

        public static final int none = 2131820687;
        public static final int all = 2131820691;
        public static final int one = 2131820692;

        public static final int fit = 2131820694;
        public static final int fill = 2131820693;
        public static final int fixed_width = 2131820696;
        public static final int fixed_height = 2131820695;
    }

    public final static class drawable {

        public static final int exo_edit_mode_logo = 2130837996;

        public static final int exo_controls_play = 2130837990;
        public static final int exo_controls_pause = 2130837989;
        public static final int exo_controls_fastforward = 2130837987;
        public static final int exo_controls_rewind = 2130837995;
        public static final int exo_controls_previous = 2130837991;
        public static final int exo_controls_next = 2130837988;
        public static final int exo_controls_repeat_all = 2130837992;
        public static final int exo_controls_repeat_off = 2130837993;
        public static final int exo_controls_repeat_one = 2130837994;
    }

    public final static class dimen {

        public static final int exo_media_button_width = 2131427521;

        public static final int exo_media_button_height = 2131427520;
    }

    public final static class color {

        public static final int exo_edit_mode_background_color = 2131689668;
    }

    public final static class style {

        public static final int ExoMediaButton = 2131492878;
        public static final int ExoMediaButton_FastForward = 2131493129;
        public static final int ExoMediaButton_Next = 2131493130;
        public static final int ExoMediaButton_Pause = 2131493131;
        public static final int ExoMediaButton_Play = 2131493132;
        public static final int ExoMediaButton_Previous = 2131493133;
        public static final int ExoMediaButton_Rewind = 2131493134;
    }

    public final static class attr {

        public static final int player_layout_id = 2130772084;
        public static final int controller_layout_id = 2130772016;
        public static final int fastforward_increment = 2130772020;
        public static final int rewind_increment = 2130772089;
        public static final int show_timeout = 2130772093;
        public static final int resize_mode = 2130772088;
        public static final int surface_type = 2130772109;
        public static final int repeat_toggle_modes = 2130772087;

        public static final int use_artwork = 2130772568;
        public static final int default_artwork = 2130772569;
        public static final int use_controller = 2130772570;
        public static final int hide_on_touch = 2130772571;
        public static final int auto_show = 2130772572;

        public static final int bar_height = 2130772425;
        public static final int touch_target_height = 2130772426;
        public static final int ad_marker_width = 2130772427;
        public static final int scrubber_enabled_size = 2130772428;
        public static final int scrubber_disabled_size = 2130772429;
        public static final int scrubber_dragged_size = 2130772430;
        public static final int played_color = 2130772431;
        public static final int scrubber_color = 2130772432;
        public static final int buffered_color = 2130772433;
        public static final int unplayed_color = 2130772434;
        public static final int ad_marker_color = 2130772435;
        public static final int played_ad_marker_color = 2130772436;
    }
}
