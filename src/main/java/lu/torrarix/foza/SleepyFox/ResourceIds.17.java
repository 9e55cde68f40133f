package lu.torrarix.foza.SleepyFox;

import androidx.annotation.DrawableRes;

/**
 * Holds drawable ids as plain compile-time int constants. Java inlines such constants into every
 * class that reads them, so changing a value here only takes effect in callers once they are
 * recompiled too.
 */
public final class ResourceIds {

    // Drawable resource ids.
    public static final class DrawableIdTable {
        /**
         * DrawableRes lets Android lint flag an int from this table passed where another resource
         * type is expected. It does not check at run time that the number exists in the resource
         * table.
         */
        @DrawableRes
        public static final int error = 2939;
        @DrawableRes
        public static final int quantum_ic_add_white_48 = 2941;
        @DrawableRes
        public static final int quantum_ic_build_white_18 = 2942;
        @DrawableRes
        public static final int quantum_ic_build_white_24 = 2978;
        @DrawableRes
        public static final int quantum_ic_clock_white_36 = 2955;
        @DrawableRes
        public static final int quantum_ic_close_white_24 = 2948;
        @DrawableRes
        public static final int quantum_ic_delete_white_18 = 2944;
        @DrawableRes
        public static final int quantum_ic_done_white_24 = 2943;
        @DrawableRes
        public static final int quantum_ic_done_white_36 = 2945;
        @DrawableRes
        public static final int quantum_ic_edit_white_24 = 2946;
        @DrawableRes
        public static final int quantum_ic_help_white_24 = 2949;
        @DrawableRes
        public static final int quantum_ic_highlight_white_24 = 2950;
        @DrawableRes
        public static final int quantum_ic_info_outline_white_24 = 2952;
        @DrawableRes
        public static final int quantum_ic_info_white_24 = 2951;
        @DrawableRes
        public static final int quantum_ic_keyboard_voice_white_18 = 2953;
        @DrawableRes
        public static final int quantum_ic_keyboard_voice_white_24 = 2954;
        /**
         * This value sits well below its quantum_ic neighbours (2729 against the 2900s). The
         * numbering does not follow the name prefix, so a range check on one prefix cannot replace
         * a name lookup.
         */
        @DrawableRes
        public static final int quantum_ic_list_white_48 = 2729;
        @DrawableRes
        public static final int quantum_ic_lock_white_24 = 2957;
        @DrawableRes
        public static final int quantum_ic_lock_white_36 = 2956;
        @DrawableRes
        public static final int quantum_ic_menu_black_24 = 2958;
        @DrawableRes
        public static final int quantum_ic_menu_white_24 = 2960;
        @DrawableRes
        public static final int quantum_ic_menu_white_48 = 2959;
        @DrawableRes
        public static final int quantum_ic_mic_black_36 = 2961;
        @DrawableRes
        public static final int quantum_ic_mic_none_white_48 = 2962;
        @DrawableRes
        public static final int quantum_ic_mic_off_black_18 = 2964;
        @DrawableRes
        public static final int quantum_ic_mic_off_black_36 = 2963;
        @DrawableRes
        public static final int quantum_ic_notifications_white_18 = 2965;
        @DrawableRes
        public static final int quantum_ic_notifications_white_24 = 2966;
        @DrawableRes
        public static final int quantum_ic_phone_white_24 = 2970;
        @DrawableRes
        public static final int quantum_ic_print_white_24 = 2967;
        @DrawableRes
        public static final int quantum_ic_question_answer_white_36 = 2968;
        @DrawableRes
        public static final int quantum_ic_question_mark_white_24 = 2969;
        @DrawableRes
        public static final int quantum_ic_refresh_white_24 = 2972;
        @DrawableRes
        public static final int quantum_ic_reply_white_18 = 2971;
        @DrawableRes
        public static final int quantum_ic_settings_white_24 = 2973;
        @DrawableRes
        public static final int quantum_ic_sms_white_36 = 2974;
        @DrawableRes
        public static final int quantum_ic_speaker_white_18 = 2976;
        @DrawableRes
        public static final int quantum_ic_speaker_white_24 = 2975;
        @DrawableRes
        public static final int quantum_ic_stars_white_24 = 2977;
        @DrawableRes
        public static final int quantum_ic_volume_mute_white_24 = 2984;
        @DrawableRes
        public static final int quantum_ic_warning_white_18 = 2980;
        @DrawableRes
        public static final int quantum_ic_warning_white_24 = 2981;
        @DrawableRes
        public static final int quantum_ic_warning_white_36 = 2982;
        @DrawableRes
        public static final int quantum_logo_android_color_48 = 2733;
        @DrawableRes
        public static final int quantum_logo_android_white_216 = 2985;
        @DrawableRes
        public static final int quantum_logo_android_white_48 = 2732;
        @DrawableRes
        public static final int quantum_logo_google_white_180 = 2988;
        @DrawableRes
        public static final int quantum_panel_bg_top_left = 2989;
        @DrawableRes
        public static final int quantum_panel_bg_top_right = 2990;
        @DrawableRes
        public static final int quantum_panel_bottom_left_dark = 2991;
        @DrawableRes
        public static final int quantum_panel_card_bg_holo = 2868;
        @DrawableRes
        public static final int quantum_panel_shape = 2992;
        @DrawableRes
        public static final int quantum_panel_shape_bottom = 2993;
        @DrawableRes
        public static final int quantum_panel_shape_dark = 2983;
        /**
         * This identifier uses non-ASCII letters. Java accepts these, but source encoding must
         * stay UTF-8 or the field name breaks at compile time.
         */
        @DrawableRes
        public static final int 縮小_36px = 2994;
        @DrawableRes
        public static final int quantum_panel_shape_secondary_high_emphasis = 2996;
        @DrawableRes
        public static final int quantum_panel_shape_translucent = 2997;
        @DrawableRes
        public static final int quantum_panel_top_right_dark = 2999;
        @DrawableRes
        public static final int quantum_panel_text_bg_holo_light = 2998;
        @DrawableRes
        public static final int quantum_spinner_default_mtrl_alpha = 3000;
        @DrawableRes
        public static final int quantum_spinner_textfield_activated_mtrl_alpha = 3001;
        @DrawableRes
        public static final int quantum_spinner_textfield_background_mtrl_alpha = 2840;
        @DrawableRes
        public static final int quantum_spinner_textfield_pressed_mtrl_alpha = 3002;
        /**
         * This is the companion to the field above. Its value is 2995, one above the 2994 of the
         * 36px entry.
         */
        @DrawableRes
        public static final int 縮小_28px = 2995;
        @DrawableRes
        public static final int quantum_spinner_textfield_selected_mtrl_alpha = 3003;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 3014;
        @DrawableRes
        public static final int bautiful = 3005;
        /**
         * Fields named drawable_N carry N as their value. Renaming such a field leaves the value
         * unchanged, and changing the value leaves the name stale, so the two must be edited
         * together.
         */
        @DrawableRes
        public static final int drawable_2979 = 2979;
        @DrawableRes
        public static final int drawable_3004 = 3004;
        @DrawableRes
        public static final int abc_btn_borderless_material = 3008;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 3007;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 3006;
        @DrawableRes
        public static final int abc_btn_check_material = 3009;
        /**
         * Animation frame names such as _000 and _015 are ordered by name. Their ids here happen
         * to rise with them (3011, 3012), but only name lookup is guaranteed to pick the right
         * frame.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 3011;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 3010;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 3012;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3019;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 3016;
        @DrawableRes
        public static final int abc_btn_radio_material = 3015;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 3017;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 3018;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 3021;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3020;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 3022;
        @DrawableRes
        public static final int abc_dialog_material_background = 3024;
        @DrawableRes
        public static final int abc_control_background_material = 3023;
        @DrawableRes
        public static final int abc_edit_text_material = 3025;
        @DrawableRes
        public static final int abc_cab_background_top_material = 3026;
        /**
         * This drawable_N entry breaks the value order of the surrounding abc_ entries. Moving or
         * sorting lines is harmless because each field's value is fixed by its own literal.
         */
        @DrawableRes
        public static final int drawable_2730 = 2730;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 3028;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 3027;
        @DrawableRes
        public static final int abc_ic_clear_material = 3029;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3030;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 3031;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3032;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 3033;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3035;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 3034;
        @DrawableRes
        public static final int drawable_3036 = 3036;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3037;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 3134;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 3051;
        @DrawableRes
        public static final int drawable_3042 = 3042;
        @DrawableRes
        public static final int abc_ic_search_api_material = 3039;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 3040;
        @DrawableRes
        public static final int abc_item_background_holo_light = 3041;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 3043;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 3045;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 3048;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 3047;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 3050;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 3055;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 3052;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 3054;
        @DrawableRes
        public static final int abc_ratingbar_material = 3056;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 3057;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 3058;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3060;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 3061;
        @DrawableRes
        public static final int abc_seekbar_track_material = 3065;
        @DrawableRes
        public static final int drawable_2940 = 2940;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 3062;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 3063;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 3064;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 3066;
        @DrawableRes
        public static final int drawable_2741 = 2741;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 3067;
        @DrawableRes
        public static final int abc_tab_indicator_material = 3070;
        @DrawableRes
        public static final int abc_text_cursor_material = 3072;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 3071;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 3073;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 3074;
        @DrawableRes
        public static final int add_24px = 3078;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 3076;
        @DrawableRes
        public static final int abc_textfield_search_material = 3077;
        @DrawableRes
        public static final int analysis = 3080;
        @DrawableRes
        public static final int alarm_96px = 3079;
        @DrawableRes
        public static final int apollo_logo_dark_tiny = 3081;
        @DrawableRes
        public static final int battery_36px1 = 3082;
        @DrawableRes
        public static final int battery_36px2 = 3083;
        @DrawableRes
        public static final int battery_36px3 = 3084;
        /**
         * The battery_charging_full_a to d values run 3086 to 3089. Here d is declared first, so
         * declaration order says nothing about value order.
         */
        @DrawableRes
        public static final int battery_charging_full_d = 3089;
        @DrawableRes
        public static final int battery_charging_full_a = 3086;
        @DrawableRes
        public static final int battery_charging_full_b = 3087;
        @DrawableRes
        public static final int battery_charging_full_c = 3088;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 3093;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 3091;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3094;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 3096;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 3095;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 3097;
        /**
         * The name is too short to tell what image it stands for. Only the value 3090, which falls
         * between the 3089 and 3091 entries, is given here.
         */
        @DrawableRes
        public static final int bt1 = 3090;
        @DrawableRes
        public static final int abc_btn_colored_material = 3013;
        @DrawableRes
        public static final int cast_ic_notification_on = 3102;
        @DrawableRes
        public static final int cast_ic_notification_0 = 3099;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 3098;
        @DrawableRes
        public static final int cast_ic_notification_1 = 3100;
        @DrawableRes
        public static final int cast_ic_notification_2 = 3101;
        @DrawableRes
        public static final int close_24px = 3103;
        /**
         * Same as above: for cs and cso, only the values 3104 and 3105 are defined in this table.
         */
        @DrawableRes
        public static final int cs = 3104;
        @DrawableRes
        public static final int cso = 3105;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_normal = 3107;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark = 3106;
        @DrawableRes
        public static final int default_notification = 3109;
        @DrawableRes
        public static final int default_notification_1 = 3110;
        @DrawableRes
        public static final int ic_action_camera = 3116;
        @DrawableRes
        public static final int empty_inbox_96px = 3113;
        @DrawableRes
        public static final int estimated_120px = 3114;
        @DrawableRes
        public static final int ic_action_add = 3115;
        @DrawableRes
        public static final int ic_action_info_outline = 3118;
        @DrawableRes
        public static final int ic_action_cancel = 3117;
        @DrawableRes
        public static final int ic_arrow_back_black_24px = 3120;
        @DrawableRes
        public static final int drawable_3123 = 3123;
        @DrawableRes
        public static final int ic_arrow_back_white_24px = 3121;
        @DrawableRes
        public static final int drawable_3124 = 3124;
        @DrawableRes
        public static final int drawable_3125 = 3125;
        @DrawableRes
        public static final int drawable_3127 = 3127;
        @DrawableRes
        public static final int ic_ast_32px = 3126;
        @DrawableRes
        public static final int ic_action_time = 3119;
        @DrawableRes
        public static final int default_notification_2 = 3111;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 3069;
        @DrawableRes
        public static final int drawable_2839 = 2839;
        @DrawableRes
        public static final int ic_audio_32px = 3128;
        @DrawableRes
        public static final int ic_attach_file_black_24px = 3129;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 3131;
        @DrawableRes
        public static final int common_full_open_on_phone = 3130;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_disabled = 3132;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 3133;
        /**
         * Among the common_ sign-in entries, drawable_N names and readable names are mixed across
         * one numeric range (3131 to 3164). Adding a readable alias would need a second field with
         * the same literal.
         */
        @DrawableRes
        public static final int drawable_3164 = 3164;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_focused = 3145;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 3135;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_disabled = 3136;
        @DrawableRes
        public static final int drawable_2739 = 2739;
        @DrawableRes
        public static final int common_ic_googleplayservices = 3139;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_disabled = 3141;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_disabled = 3144;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_focused = 3142;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark = 3140;
        @DrawableRes
        public static final int drawable_3146 = 3146;
        @DrawableRes
        public static final int drawable_3147 = 3147;
        @DrawableRes
        public static final int drawable_3148 = 3148;
        @DrawableRes
        public static final int drawable_3150 = 3150;
        @DrawableRes
        public static final int drawable_3155 = 3155;
        @DrawableRes
        public static final int drawable_3152 = 3152;
        @DrawableRes
        public static final int drawable_3151 = 3151;
        @DrawableRes
        public static final int drawable_3153 = 3153;
        @DrawableRes
        public static final int drawable_3154 = 3154;
        @DrawableRes
        public static final int drawable_3157 = 3157;
        @DrawableRes
        public static final int drawable_3156 = 3156;
        @DrawableRes
        public static final int drawable_3158 = 3158;
        @DrawableRes
        public static final int drawable_3160 = 3160;
        @DrawableRes
        public static final int drawable_3161 = 3161;
        @DrawableRes
        public static final int drawable_3162 = 3162;
        @DrawableRes
        public static final int drawable_3163 = 3163;
        @DrawableRes
        public static final int drawable_3167 = 3167;
        @DrawableRes
        public static final int drawable_3165 = 3165;
        @DrawableRes
        public static final int drawable_3166 = 3166;
        @DrawableRes
        public static final int drawable_3169 = 3169;
        @DrawableRes
        public static final int drawable_3168 = 3168;
        @DrawableRes
        public static final int drawable_3170 = 3170;
        @DrawableRes
        public static final int drawable_3171 = 3171;
        @DrawableRes
        public static final int drawable_2737 = 2737;
        @DrawableRes
        public static final int ic_mark_email_unread_white_24px = 3172;
        @DrawableRes
        public static final int drawable_3173 = 3173;
        @DrawableRes
        public static final int drawable_3174 = 3174;
        @DrawableRes
        public static final int drawable_3179 = 3179;
        @DrawableRes
        public static final int drawable_3177 = 3177;
        @DrawableRes
        public static final int drawable_3176 = 3176;
        @DrawableRes
        public static final int drawable_3178 = 3178;
        @DrawableRes
        public static final int ic_battery = 3181;
        @DrawableRes
        public static final int ic_bar_chart_white_24px = 3180;
        /**
         * The ic_battery_0 to 4 values run 3182 to 3186, so a level n maps to 3182 + n only while
         * these literals stay in sequence. Computing an id that way would break silently if one of
         * them were changed.
         */
        @DrawableRes
        public static final int ic_battery_0 = 3182;
        @DrawableRes
        public static final int ic_battery_1 = 3183;
        @DrawableRes
        public static final int ic_battery_2 = 3184;
        @DrawableRes
        public static final int drawable_3175 = 3175;
        @DrawableRes
        public static final int ic_battery_3 = 3185;
        @DrawableRes
        public static final int ic_battery_full_charging_3_best = 3190;
        @DrawableRes
        public static final int ic_battery_charging_full_a = 3187;
        @DrawableRes
        public static final int ic_battery_4 = 3186;
        /**
         * The _N_best levels 1 to 6 run 3188 to 3193. As above, treat them as separate constants
         * and do not derive one from another.
         */
        @DrawableRes
        public static final int ic_battery_full_charging_1_best = 3188;
        @DrawableRes
        public static final int ic_battery_full_charging_2_best = 3189;
        @DrawableRes
        public static final int ic_battery_full_charging_5_best = 3192;
        @DrawableRes
        public static final int ic_battery_full_charging_4_best = 3191;
        @DrawableRes
        public static final int ic_battery_full_charging_6_best = 3193;
        @DrawableRes
        public static final int ic_battery_full_charging_c = 3195;
        @DrawableRes
        public static final int ic_battery_full_charging_b = 3194;
        @DrawableRes
        public static final int ic_battery_full_charging_d = 3196;
        @DrawableRes
        public static final int drawable_3197 = 3197;
        @DrawableRes
        public static final int drawable_3199 = 3199;
        @DrawableRes
        public static final int drawable_3198 = 3198;
        @DrawableRes
        public static final int drawable_3200 = 3200;
        @DrawableRes
        public static final int drawable_3201 = 3201;
        @DrawableRes
        public static final int drawable_3204 = 3204;
        @DrawableRes
        public static final int drawable_3202 = 3202;
        @DrawableRes
        public static final int drawable_3205 = 3205;
        @DrawableRes
        public static final int drawable_3206 = 3206;
        @DrawableRes
        public static final int drawable_3208 = 3208;
        @DrawableRes
        public static final int drawable_3207 = 3207;
        @DrawableRes
        public static final int ic_delete_forever_black_24px = 3209;
        @DrawableRes
        public static final int drawable_3210 = 3210;
        @DrawableRes
        public static final int drawable_3215 = 3215;
        @DrawableRes
        public static final int drawable_3212 = 3212;
        @DrawableRes
        public static final int drawable_3211 = 3211;
        @DrawableRes
        public static final int ic_done_black_36px = 3213;
        @DrawableRes
        public static final int drawable_3214 = 3214;
        @DrawableRes
        public static final int drawable_3216 = 3216;
        @DrawableRes
        public static final int ic_error_white_24px = 3217;
        @DrawableRes
        public static final int drawable_3219 = 3219;
        @DrawableRes
        public static final int drawable_3218 = 3218;
        @DrawableRes
        public static final int drawable_3223 = 3223;
        @DrawableRes
        public static final int ic_file_download_white_24px = 3220;
        @DrawableRes
        public static final int drawable_3221 = 3221;
        @DrawableRes
        public static final int drawable_3222 = 3222;
        @DrawableRes
        public static final int drawable_3224 = 3224;
        @DrawableRes
        public static final int drawable_3149 = 3149;
        @DrawableRes
        public static final int drawable_3225 = 3225;
        @DrawableRes
        public static final int drawable_3226 = 3226;
        @DrawableRes
        public static final int drawable_3228 = 3228;
        @DrawableRes
        public static final int drawable_3227 = 3227;
        @DrawableRes
        public static final int drawable_3159 = 3159;
        @DrawableRes
        public static final int drawable_3261 = 3261;
        @DrawableRes
        public static final int drawable_3233 = 3233;
        @DrawableRes
        public static final int ic_focus = 3230;
        @DrawableRes
        public static final int drawable_3229 = 3229;
        @DrawableRes
        public static final int ic_format_bold_black_24px = 3231;
        @DrawableRes
        public static final int ic_format_list_bulleted_24px = 3232;
        @DrawableRes
        public static final int drawable_3238 = 3238;
        @DrawableRes
        public static final int drawable_3236 = 3236;
        @DrawableRes
        public static final int ic_group_add_white_24px = 3235;
        @DrawableRes
        public static final int drawable_3237 = 3237;
        @DrawableRes
        public static final int drawable_3240 = 3240;
        @DrawableRes
        public static final int drawable_3239 = 3239;
        @DrawableRes
        public static final int drawable_3244 = 3244;
        @DrawableRes
        public static final int ic_image_36px = 3247;
        @DrawableRes
        public static final int drawable_3249 = 3249;
        @DrawableRes
        public static final int drawable_3248 = 3248;
        @DrawableRes
        public static final int drawable_3250 = 3250;
        @DrawableRes
        public static final int drawable_3252 = 3252;
        @DrawableRes
        public static final int drawable_3253 = 3253;
        @DrawableRes
        public static final int drawable_3254 = 3254;
        @DrawableRes
        public static final int drawable_3255 = 3255;
        @DrawableRes
        public static final int drawable_3257 = 3257;
        @DrawableRes
        public static final int drawable_3256 = 3256;
        @DrawableRes
        public static final int ic_info_outline_white_24px = 3251;
        @DrawableRes
        public static final int drawable_2738 = 2738;
        @DrawableRes
        public static final int drawable_3258 = 3258;
        @DrawableRes
        public static final int drawable_3259 = 3259;
        @DrawableRes
        public static final int drawable_3260 = 3260;
        @DrawableRes
        public static final int drawable_3272 = 3272;
        @DrawableRes
        public static final int drawable_3264 = 3264;
        @DrawableRes
        public static final int drawable_3263 = 3263;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 3053;
        @DrawableRes
        public static final int drawable_3266 = 3266;
        @DrawableRes
        public static final int drawable_3268 = 3268;
        @DrawableRes
        public static final int drawable_2797 = 2797;
        /**
         * The launcher background and foreground are adjacent ids, 3269 and 3270. They are still
         * referenced separately, by name.
         */
        @DrawableRes
        public static final int ic_launcher_background = 3269;
        @DrawableRes
        public static final int ic_launcher_foreground = 3270;
        @DrawableRes
        public static final int ic_loop_white_24px = 3271;
        @DrawableRes
        public static final int drawable_3275 = 3275;
        @DrawableRes
        public static final int drawable_3273 = 3273;
        @DrawableRes
        public static final int drawable_3274 = 3274;
        @DrawableRes
        public static final int drawable_3278 = 3278;
        @DrawableRes
        public static final int drawable_3277 = 3277;
        @DrawableRes
        public static final int drawable_3279 = 3279;
        @DrawableRes
        public static final int drawable_3280 = 3280;
        @DrawableRes
        public static final int ic_mark_email_read_white_24px = 3282;
        @DrawableRes
        public static final int ic_mailcheck_on_128px = 3281;
        @DrawableRes
        public static final int drawable_3276 = 3276;
        @DrawableRes
        public static final int drawable_3287 = 3287;
        @DrawableRes
        public static final int drawable_2724 = 2724;
        @DrawableRes
        public static final int drawable_3283 = 3283;
        @DrawableRes
        public static final int drawable_3284 = 3284;
        @DrawableRes
        public static final int drawable_3286 = 3286;
        /**
         * This last field belongs with the common_plus_signin_btn_icon_dark group (3140 to 3143)
         * declared above. Its place at the end of the class does not affect its value.
         */
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_normal = 3143;
    }
}
