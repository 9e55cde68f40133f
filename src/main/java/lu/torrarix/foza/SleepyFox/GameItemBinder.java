/*
 * Fills a game list row from a BeanGame. It sets the title, a rounded icon, an HTML summary of
 * rating, types, play count and service date, a tag strip, a badge chosen by priority, and the
 * recommend and tag icons. bindGameItem and bindGameItemWithFlag only pass defaults down to
 * bindGameItemFull: the service date is shown and text style is 0. bindGameItemFull skips most of
 * its views when they are null. bindGameState fills the row differently for online and upcoming
 * games, and it uses its item and views without null checks.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.fxwff.yxh02.R;

import java.util.List;

/**
 * 游戏条目绑定工具
 */
public class GameItemBinder {

    /**
     * 绑定游戏基本信息到视图
     */
    public static void bindGameItem(Activity act, BeanGame item,
                                    ImageView ivTitlepic, TextView tvGname, ImageView ivScore,
                                    TextView tvType, LinearLayout llTypeCon, TextView tvDes,
                                    TextView tvJcly, ImageView ivTuijian, ImageView ivTag) {
        bindGameItemWithFlag(act, item, ivTitlepic, tvGname, ivScore, tvType,
                llTypeCon, tvDes, tvJcly, ivTuijian, ivTag, true);
    }

    /**
     * 绑定游戏基本信息到视图（支持控制serviceDate显示）
     *
     * @param showServiceDate 是否显示serviceDate
     */
    public static void bindGameItemWithFlag(Activity act, BeanGame item,
                                            ImageView ivTitlepic, TextView tvGname, ImageView ivScore,
                                            TextView tvType, LinearLayout llTypeCon, TextView tvDes,
                                            TextView tvJcly, ImageView ivTuijian, ImageView ivTag,
                                            boolean showServiceDate) {
        bindGameItemFull(act, item, ivTitlepic, tvGname, ivScore, tvType,
                llTypeCon, tvDes, tvJcly, ivTuijian, ivTag, showServiceDate, 0);
    }

    /**
     * 绑定游戏基本信息到视图（完整控制版本）
     *
     * @param showServiceDate 是否显示serviceDate
     * @param textStyle 文本样式（2=白色，其余为默认）
     */
    public static void bindGameItemFull(Activity act, BeanGame item,
                                        ImageView ivTitlepic, TextView tvGname, ImageView ivScore,
                                        TextView tvType, LinearLayout llTypeCon, TextView tvDes,
                                        TextView tvJcly, ImageView ivTuijian, ImageView ivTag,
                                        boolean showServiceDate, int textStyle) {
        // Returns before touching any view, so the row keeps whatever it showed before.
        if (act == null || item == null) {
            return;
        }

        GameTextBinder.bindGameTitle(tvGname, ivScore, item);

        if (ivTitlepic != null) {
            ImageLoader.loadRoundImage(act, item.getTitlepic(), ivTitlepic,
                    6.0F, R.drawable.shape_place_holder);
        }

        List<String> types = item.getType();
        StringBuilder contentBuilder = new StringBuilder();

        // A rating of 0 counts as absent and adds nothing to the summary.
        if (item.getRating() != null && item.getRating().getRating() != 0) {
            contentBuilder.append(item.getRating().getRating() + act.getString(R.string.score) + "  ");
        }

        if (types != null && !types.isEmpty()) {
            // isFirst changes only on a non-empty type, so empty entries leave no stray separator.
            // For example, types ["RPG", "", "Card"] give "RPG | Card".
            boolean isFirst = true;
            for (String type : types) {
                if (TextUtils.isEmpty(type)) {
                    continue;
                }
                if (!isFirst) {
                    contentBuilder.append(" | ");
                }
                isFirst = false;
                contentBuilder.append(type);
            }
        }

        String sizeA = item.getSizeA();
        String totaldown = item.getTotaldown();

        // Only games with an H5 URL show a play count. A digits-only count is shortened by
        // SpeedFormatter; any other text is appended as given.
        if (!TextUtils.isEmpty(item.getH5Url())) {
            if (!TextUtils.isEmpty(totaldown)) {
                if (TextUtils.isDigitsOnly(totaldown)) {
                    int num = Integer.parseInt(totaldown);
                    contentBuilder.append(" " + SpeedFormatter.formatCount(num) +
                            act.getString(R.string.people_have_played_2));
                } else {
                    contentBuilder.append(" " + totaldown +
                            act.getString(R.string.people_have_played_2));
                }
            }
        } else {
            if (!TextUtils.isEmpty(sizeA) && !"0".equals(sizeA)) {
                // 大小不在此处显示
            }
        }

        // 在游戏描述中显示serviceDate
        String serviceDate = item.getServiceDate();
        // The date goes inside a font tag because the whole summary is later parsed by
        // Html.fromHtml. textStyle 2 gives white; any other value gives orange.
        if (showServiceDate && !TextUtils.isEmpty(serviceDate)) {
            if (textStyle == 2) {
                // 白色文本
                contentBuilder.append(" <font color=#FFFFFF>" + serviceDate + "</font>");
            } else {
                // 默认橙色
                contentBuilder.append(" <font color=#FF962C>" + serviceDate + "</font>");
            }
        }

        if (tvType != null) {
            // Only the exact text " null" clears the view. Any other content, including an empty
            // summary, is parsed as HTML.
            if (" null".equals(contentBuilder.toString())) {
                tvType.setText("");
            } else {
                tvType.setText(Html.fromHtml(contentBuilder.toString()));
            }
        }

        if (llTypeCon != null) {
            // Clearing first stops tags from an earlier bind from piling up. With tags, tvType
            // loses its top padding; without tags, it gets 10dp of padding instead.
            llTypeCon.removeAllViews();
            List<BeanGame.AppTagBean> hotTags = item.getExtraTag();
            if (hotTags != null && hotTags.size() > 0) {
                llTypeCon.addView(TagUtils.createTagRecyclerView(act, hotTags, 10, textStyle));
                if (tvType != null) {
                    tvType.setPadding(0, 0, 0, 0);
                    tvType.requestLayout();
                }
            } else if (tvType != null) {
                tvType.setPadding(0, DensityUtil.dp2px(10.0F), 0, 0);
                tvType.requestLayout();
            }
        }

        if (tvDes != null) {
            // The description is hidden whatever the item holds.
            tvDes.setVisibility(View.GONE);
        }

        boolean subsidy = item.isSubsidy();
        String discount = item.getDiscount();
        String firstPlayIcon = item.getFirstPlayIcon();
        boolean hasCoupon = item.isHasCoupon();

        // Badge text follows a fixed priority: subsidy, then discount, then first-play icon text,
        // then coupon. An item with both a discount and a coupon shows the discount. With none of
        // these, the badge becomes INVISIBLE and keeps its layout space.
        if (subsidy) {
            if (tvJcly != null) {
                tvJcly.setVisibility(View.VISIBLE);
                tvJcly.setText(R.string.subsidy);
            }
        } else if (!TextUtils.isEmpty(discount)) {
            if (tvJcly != null) {
                tvJcly.setVisibility(View.VISIBLE);
                tvJcly.setText(discount);
            }
        } else if (!TextUtils.isEmpty(firstPlayIcon)) {
            if (tvJcly != null) {
                tvJcly.setVisibility(View.VISIBLE);
                tvJcly.setText(firstPlayIcon);
            }
        } else if (hasCoupon) {
            if (tvJcly != null) {
                tvJcly.setVisibility(View.VISIBLE);
                tvJcly.setText(act.getString(R.string.cash_coupon));
            }
        } else {
            if (tvJcly != null) {
                tvJcly.setVisibility(View.INVISIBLE);
            }
        }

        boolean tuijian = item.isTuijian();
        if (ivTuijian != null) {
            ivTuijian.setVisibility(tuijian ? View.VISIBLE : View.GONE);
        }

        String gameTag = item.getGameTag();
        // An empty tag URL makes the icon INVISIBLE but keeps its space. Otherwise the URL is
        // loaded into the icon.
        if (TextUtils.isEmpty(gameTag)) {
            if (ivTag != null) {
                ivTag.setVisibility(View.INVISIBLE);
            }
        } else {
            if (ivTag != null) {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(act, gameTag, ivTag);
            }
        }
    }

    /**
     * 绑定游戏状态信息
     * 已上线显示标签与大小，否则显示开始时间与预约人数
     */
    public static void bindGameState(Activity act, BeanGame item,
                                     LinearLayout llTypeCon, TextView tvDes, TextView tvGname) {
        long startTime = item.getStartTime();
        llTypeCon.removeAllViews();
        // Only state "1" takes the online branch, which shows tags and size. Every other state,
        // including null, shows the start-time and subscriber summary.
        if ("1".equals(item.getState())) {
            List<BeanGame.AppTagBean> hotTags = item.getExtraTag();
            if (hotTags != null && hotTags.size() > 0) {
                llTypeCon.addView(TagUtils.createTagRecyclerViewDefault(act, hotTags, 10));
                // The container wraps the tag strip, or is fixed at 15dp when there are no tags.
                // Both cases rely on llTypeCon already having layout params.
                llTypeCon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llTypeCon.requestLayout();
            } else {
                llTypeCon.getLayoutParams().height = DensityUtil.dp2px(15.0F);
                llTypeCon.requestLayout();
            }
            tvDes.setText(item.getSizeA());
        } else {
            String comingSoon = act.getString(R.string.coming_soon);
            String lastTime;
            // A start time of 0 shows the coming-soon text instead of a formatted date.
            if (startTime != 0) {
                lastTime = "<font color=#FF9D02>" +
                        CountdownUtil.formatTime(startTime, CountdownUtil.DATE_FORMAT) +
                        "</font>" + act.getString(R.string.starting);
            } else {
                lastTime = comingSoon;
            }

            String num = "<font color=#FF9D02>" + SpeedFormatter.formatCount(item.getSubscribeNum()) +
                    "</font>" + act.getString(R.string.appointment_2);
            // Html.fromHtml collapses plain spaces, so eight &nbsp; entities keep the gap between
            // the time and the subscriber count.
            tvDes.setText(Html.fromHtml(lastTime + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + num));
        }

        // The title is set after either branch, from getYxftitle rather than the name used by
        // bindGameItemFull.
        tvGname.setText(item.getYxftitle());
    }
}
