/*
 * Checks the linked resources against how the code uses them. Format strings are grouped by the
 * number of arguments their callers pass. Each one is formatted with that many distinct marker
 * arguments, and every marker must appear in the result. The style check reads attributes from
 * each style: text styles need a size and a color, animation styles need enter and exit animations
 * that load, and themes need a window background drawable and a colorPrimary. Every failure
 * message carries the resource's entry name.
 */
package com.a3733.gamebox;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The strings the code formats carry one placeholder for each argument their callers pass, and
 * the styles the screens apply resolve, in the linked resources.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceFormatsAndStylesTest {

    /**
     * Strings that callers format with exactly one argument.
     */
    private static final int[] ONE_ARG = {
            R.string.about_to_obtain_gold_coins, R.string.actual_recharge,
            R.string.application_amount, R.string.appointment_1, R.string.available_placeholder,
            R.string.bonus_for_continuous_check_in, R.string.bonus_for_continuous_check_in_2,
            R.string.close_in_minutes, R.string.collector, R.string.condition,
            R.string.confirm_consume_coins_for_exchange, R.string.congratulations_on_getting,
            R.string.consult, R.string.consume_gold_coins, R.string.consume_transform_game_point,
            R.string.consume_transit_points, R.string.continued_charging,
            R.string.continuous_sign_in_this_month, R.string.coupons_in_total,
            R.string.coupons_in_total1, R.string.creation_date, R.string.current_blessing_value,
            R.string.current_experience, R.string.current_version1, R.string.date_end_time,
            R.string.day_1, R.string.designated_player, R.string.discount, R.string.doubt_1,
            R.string.download_placeholder, R.string.download_times, R.string.fans_count,
            R.string.first_charge, R.string.focus_count, R.string.free_transfer_times,
            R.string.full_available1, R.string.full_yuan_available, R.string.game_1,
            R.string.game_name, R.string.games_in_total, R.string.get_gold_coins_1,
            R.string.get_it_after_checking_in_for_days_in_a_row, R.string.give_voucher_placeholder,
            R.string.gold_coins_each_time, R.string.gold_coins_unit, R.string.hot_and_count,
            R.string.hot_number, R.string.in_total, R.string.installation_package_deleted,
            R.string.ip_territory, R.string.is_it_available_for_sale, R.string.last_login_time,
            R.string.lead_into_format, R.string.mobile_phone_model, R.string.my_recharge,
            R.string.need_storage_permission_to_share, R.string.next_level,
            R.string.no_permission_no_way_to_share, R.string.offer_placeholder1,
            R.string.one_more_time_1, R.string.order_number, R.string.people_have_played,
            R.string.play_with_you, R.string.player_comments_1, R.string.player_comments_2,
            R.string.playing_people_num, R.string.please_allow_to_access_your_master_data,
            R.string.please_fill_in_the_to_be_submitted, R.string.real_name,
            R.string.real_name_authentication_hint1, R.string.recovery_time_placeholder,
            R.string.regional_service, R.string.regional_service_2, R.string.regional_service_id_1,
            R.string.remaining_times_of_re_signing, R.string.reply_a, R.string.reply_all,
            R.string.reserved_person_placeholder, R.string.responses_in_total,
            R.string.return_gold_coins, R.string.reward, R.string.role_placeholder,
            R.string.sandbox_add_app_note, R.string.score_placeholder, R.string.scores,
            R.string.sell_xiao_hao_price_hint, R.string.shelf_time_placeholder,
            R.string.sign_in_and_agree1, R.string.single_recharge_full_placeholder,
            R.string.skip_placeholder, R.string.spot_1, R.string.start_downloading_placeholder,
            R.string.string_number, R.string.subscribe_number, R.string.surplus_day,
            R.string.surplus_placeholder, R.string.ten_gold_coins,
            R.string.ten_thousand_placeholder, R.string.term_of_validity,
            R.string.term_of_validity_2, R.string.the_selected_item_cannot_be_redeemed1,
            R.string.the_trumpet_was_created_for_days,
            R.string.total_of_people_have_played_this_game, R.string.total_recharge,
            R.string.transaction_announcement_popup, R.string.transaction_time_placeholder,
            R.string.trumpet_count_placeholder1, R.string.trumpet_id_lowercase,
            R.string.trumpet_id_placeholder1, R.string.trumpet_id_placeholder_2,
            R.string.trumpet_nickname, R.string.trumpet_number, R.string.trumpet_placeholder,
            R.string.trumpet_placeholder_1, R.string.up_comment_all_reply,
            R.string.up_discount_format, R.string.up_master, R.string.up_nickname,
            R.string.up_remaining_percentage, R.string.up_res_details_user_fans,
            R.string.up_res_details_user_follows, R.string.up_update_time,
            R.string.up_version_format, R.string.update_game_now, R.string.valid_until_placeholder,
            R.string.value_yuan_placeholder1, R.string.view_games_with_tag,
            R.string.voucher_placeholder, R.string.whether_to_spend, R.string.yi_ling_qu,
            R.string.yuan_1
    };

    /**
     * Strings formatted with exactly two arguments.
     */
    private static final int[] TWO_ARGS = {
            R.string.actual_recharge_2, R.string.available_for_sale1,
            R.string.by_logging_in_you_have_agreed, R.string.by_logging_in_you_have_agreed2,
            R.string.foldback_gold_coin_1, R.string.from_to, R.string.full_minus,
            R.string.go_online, R.string.how_many_people_have_seen_it,
            R.string.questions_answers_total, R.string.robbed_placeholder,
            R.string.total_price_discount, R.string.total_price_preference
    };

    /**
     * Strings formatted with exactly three arguments.
     */
    private static final int[] THREE_ARGS = {
            R.string.available_for_sale2, R.string.available_upon_sale,
            R.string.news_info_placeholder, R.string.redeem_transit_points_for_yuan_voucher
    };

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void formattedStringsTakeEachArgumentTheirCallersPass() {
        Resources res = context.getResources();
        int[][] groups = {ONE_ARG, TWO_ARGS, THREE_ARGS};
        // count runs from 1 to 3, and groups[count - 1] picks the matching array. For count 2, the
        // args are "<arg0>" and "<arg1>", checked against every string in TWO_ARGS.
        for (int count = 1; count <= groups.length; count++) {
            Object[] args = new Object[count];
            for (int i = 0; i < count; i++) {
                args[i] = "<arg" + i + ">";
            }
            for (int id : groups[count - 1]) {
                // String.format silently ignores surplus arguments, so a string with too few
                // placeholders still formats but lacks a marker. A numeric conversion such as %d
                // given a String throws IllegalFormatConversionException, which fails the test as
                // well. Surplus placeholders throw MissingFormatArgumentException.
                String text = String.format(res.getString(id), args);
                for (Object arg : args) {
                    // A failure reads like "fans_count lacks a placeholder for <arg0>".
                    assertTrue(res.getResourceEntryName(id) + " lacks a placeholder for " + arg,
                            text.contains((String) arg));
                }
            }
        }
    }

    @Test
    public void stylesTheScreensApplyResolve() {
        int[] textStyles = {R.style.tab_up_normal_style, R.style.tab_up_normal_style_white,
                R.style.tab_up_normal_game_detail_style, R.style.tab_up_normal_style_collection,
                R.style.tab_up_normal_style_collection_details, R.style.tab_up_normal_style_comment,
                R.style.tab_up_normal_style_rank, R.style.tab_up_select_game_detail_style,
                R.style.tab_up_select_game_detail_style_white, R.style.tab_up_select_style_collection,
                R.style.tab_up_select_style_collection_details, R.style.tab_up_select_style_comment,
                R.style.up_tab_normal_style, R.style.up_tab_select_style};
        for (int style : textStyles) {
            // This overload reads straight from the style resource, and the TypedArray indices
            // follow the requested array: 0 is textSize, 1 is textColor.
            TypedArray a = context.obtainStyledAttributes(style,
                    new int[]{android.R.attr.textSize, android.R.attr.textColor});
            // hasValue is true only when the style or one of its parents defines the attribute.
            assertTrue(name(style), a.hasValue(0) && a.hasValue(1));
            // recycle hands the array back for reuse, so it must not be read afterwards.
            a.recycle();
        }

        int[] animationStyles = {R.style.AnimDown, R.style.anim_bottom_to_top, R.style.anim_right_to_left,
                R.style.anim_show_hide};
        for (int style : animationStyles) {
            TypedArray a = context.obtainStyledAttributes(style,
                    new int[]{android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});
            for (int i = 0; i < 2; i++) {
                // Index 0 is the enter animation and index 1 the exit. An unset attribute gives id
                // 0, and loadAnimation throws Resources.NotFoundException for an id it cannot
                // find, so a missing animation also fails the test.
                assertTrue(name(style), AnimationUtils.loadAnimation(context, a.getResourceId(i, 0)) != null);
            }
            a.recycle();
        }

        int[] themes = {R.style.AppTheme, R.style.DialogStyle, R.style.DialogFullscreen, R.style.DialogStyleBottom,
                R.style.DialogStyleBottomInput, R.style.DialogStyleBottomNoDim, R.style.dialog_sweet_alert,
                R.style.recommendDialog};
        for (int style : themes) {
            TypedArray a = context.obtainStyledAttributes(style,
                    new int[]{android.R.attr.windowBackground, R.attr.colorPrimary});
            // getDrawable(0) resolves windowBackground, and a plain color value yields a drawable
            // too. colorPrimary is the app-side attribute from R.attr, not the framework one.
            assertTrue(name(style), a.getDrawable(0) != null && a.hasValue(1));
            a.recycle();
        }
    }

    /**
     * Returns the bare entry name without package or type, such as AppTheme, for use in failure
     * messages.
     */
    private String name(int style) {
        return context.getResources().getResourceEntryName(style);
    }
}
