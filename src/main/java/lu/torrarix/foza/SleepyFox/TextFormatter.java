/*
 * Screen helpers for user-written content. formatContent turns emoticon keys into image spans
 * through FaceManager, the name and content colour methods pick gold or grey from
 * BeanUser.getIsSvip, and bindUser and bindCommentContent fill a list row's views from a user or a
 * BeanComment. The many aliases only forward, so a change in behaviour belongs in formatContent,
 * setUserName, bindUser or bindCommentContent.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text of comments and posts: emoticon keys ("[/name]") drawn as their pictures, the writer's
 * name, avatar and badges (gold name and content for SVIP users), and a comment's floor, time,
 * device, likes and replies. The screens call the same acts under several names; each leads to
 * one method.
 */
public class TextFormatter {

    /**
     * Group 1 is the name between "[/" and "]", with no brackets inside: "[/smile]" gives "smile",
     * and "[/a[b]" cannot match across the inner bracket.
     */
    public static final Pattern FACE_KEY = Pattern.compile("\\[/([^\\[\\]]+)\\]");

    /**
     * The text with every known emoticon key replaced by its picture; unknown keys stay as text.
     */
    public static SpannableString formatContent(Context context, String content) {
        // Null content becomes an empty span rather than an error.
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        // Text without "[/" skips both face loading and the regex.
        if (TextUtils.isEmpty(content) || content.indexOf("[/") < 0) {
            return spannable;
        }
        if (FaceManager.faces.isEmpty()) {
            // Faces load lazily, on the first text that may hold a key; if the list is still empty
            // after loading, every key stays as text.
            FaceManager.load(context);
        }
        Matcher matcher = FACE_KEY.matcher(content);
        // Matcher offsets index content, and the span covers the same characters, so each image
        // replaces the whole key, brackets included.
        while (matcher.find()) {
            for (Face face : FaceManager.faces) {
                // Each key scans all faces in turn; with duplicate names, the first face wins
                // because of the break.
                if (face.getName().equals(matcher.group(1))) {
                    try {
                        spannable.setSpan(FaceManager.getImageSpan(context, face.getPath()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (IOException e) {
                        // A picture that fails to load leaves its key as plain text, and the rest
                        // of the text is still processed.
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        return spannable;
    }

    public static SpannableString format(Context context, String content) {
        return formatContent(context, content);
    }

    public static SpannableString toSpannable(Context context, String content) {
        return formatContent(context, content);
    }

    public static SpannableString parseEmoji(Context context, String content) {
        return formatContent(context, content);
    }

    public static SpannableString parseContent(Context context, String content) {
        return formatContent(context, content);
    }

    /**
     * Gold for SVIP users, the usual grey otherwise.
     */
    public static int getNameColor(Resources resources, BeanUser user) {
        // A null user gets the grey, as a non-SVIP user does.
        return resources.getColor(user != null && user.getIsSvip() ? R.color.svip_yellow : R.color.svip_text_color_grey);
    }

    public static void applyUserNameStyle(Resources resources, BeanUser user, TextView textView) {
        textView.setTextColor(getNameColor(resources, user));
    }

    public static void applyUserNameStyle(Resources resources, BeanUser user, TextPaint paint) {
        paint.setColor(getNameColor(resources, user));
        // On a paint, underlining is turned off as well as the colour being set.
        paint.setUnderlineText(false);
    }

    /**
     * The name in its colour.
     */
    public static void setUserName(Resources resources, BeanUser user, TextView textView) {
        // A null user leaves the old text in place but still recolours it grey.
        if (user != null) {
            textView.setText(user.getNickname());
        }
        applyUserNameStyle(resources, user, textView);
    }

    public static void setNickName(Resources resources, BeanUser user, TextView textView) {
        setUserName(resources, user, textView);
    }

    /**
     * SVIP users write in gold, others in the usual dark grey.
     */
    public static int getContentColor(Activity activity, BeanUser user) {
        // A null user falls back to text_333, like a non-SVIP user.
        return activity.getResources().getColor(user != null && user.getIsSvip() ? R.color.svip_yellow : R.color.text_333);
    }

    public static void applyContentStyle(Activity activity, BeanUser user, TextView textView) {
        textView.setTextColor(getContentColor(activity, user));
    }

    /**
     * Avatar, name, the SVIP mark (shown only for SVIP users) and the level and wealth badges.
     */
    public static void bindUser(Activity activity, BeanUser user, ImageView ivAvatar, TextView tvNickname, View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        // A null user leaves every view untouched. ivAvatar and tvNickname are used without null
        // checks, while the SVIP, level and wealth views may be null.
        if (user == null) {
            return;
        }
        ImageLoader.loadAvatar(activity, user.getAvatar(), ivAvatar);
        setUserName(activity.getResources(), user, tvNickname);
        if (ivSvip != null) {
            // GONE rather than INVISIBLE, so the row closes the gap for non-SVIP users.
            ivSvip.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);
        }
        if (expIcon != null) {
            expIcon.setData(activity, user);
        }
        if (richIcon != null) {
            richIcon.setData(activity, user);
        }
    }

    public static void bindUser(Activity activity, BeanComment comment, ImageView ivAvatar, TextView tvNickname, View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        // The comment must be non-null; its user may be null, in which case nothing is bound.
        bindUser(activity, comment.getUser(), ivAvatar, tvNickname, ivSvip, expIcon, richIcon);
    }

    public static void bindUserInfo(Activity activity, BeanComment comment, ImageView ivAvatar, TextView tvNickname, View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        bindUser(activity, comment.getUser(), ivAvatar, tvNickname, ivSvip, expIcon, richIcon);
    }

    public static void bindUserInfo(Activity activity, JBeanPlayerRecommendList.DataBean.DataList item, ImageView ivAvatar, TextView tvNickname, View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        // The item must be non-null; a null user binds nothing.
        bindUser(activity, item.getUser(), ivAvatar, tvNickname, ivSvip, expIcon, richIcon);
    }

    public static void bindCommentUser(Activity activity, BeanComment comment, ImageView ivAvatar, TextView tvNickname, View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        bindUser(activity, comment.getUser(), ivAvatar, tvNickname, ivSvip, expIcon, richIcon);
    }

    /**
     * The comment's text (in the writer's colour), its picture (hidden without one), floor,
     * elite mark, age, device (hidden when unknown), likes (selected when liked) and reply count.
     */
    public static void bindCommentContent(Activity activity, BeanComment comment, TextView tvContent, ImageView imageView, TextView tvFloor, TextView tvElite, TextView tvCreatedAt, TextView tvEquipment, TextView btnPraise, TextView btnReply) {
        // tvContent is required and always gets the text and the writer's colour; every other view
        // may be null and is then skipped.
        tvContent.setText(formatContent(activity, comment.getContent()));
        applyContentStyle(activity, comment.getUser(), tvContent);
        if (imageView != null) {
            if (TextUtils.isEmpty(comment.getImage())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(activity, comment.getImage(), imageView, R.drawable.shape_place_holder);
            }
        }
        if (tvFloor != null) {
            // The floor count fills the comment_floor format string.
            tvFloor.setText(activity.getString(R.string.comment_floor, comment.getFloorCount()));
        }
        if (tvElite != null) {
            tvElite.setVisibility(comment.isElite() ? View.VISIBLE : View.GONE);
        }
        if (tvCreatedAt != null) {
            tvCreatedAt.setText(CountdownUtil.getTimePastStr(comment.getCreateTime()));
        }
        if (tvEquipment != null) {
            tvEquipment.setVisibility(TextUtils.isEmpty(comment.getModel()) ? View.GONE : View.VISIBLE);
            // The text is set even when the view is hidden for an empty model.
            tvEquipment.setText(comment.getModel());
        }
        if (btnPraise != null) {
            btnPraise.setText(String.valueOf(comment.getSupportCount()));
            // Only an isLike of exactly 1 selects the button; any other value leaves it
            // unselected.
            btnPraise.setSelected(comment.getIsLike() == 1);
        }
        if (btnReply != null) {
            btnReply.setText(String.valueOf(comment.getReplyCount()));
        }
    }

    public static void bindContent(Activity activity, BeanComment comment, TextView tvContent, ImageView imageView, TextView tvFloor, TextView tvElite, TextView tvCreatedAt, TextView tvEquipment, TextView btnPraise, TextView btnReply) {
        // Same argument order as bindCommentContent; nothing else differs.
        bindCommentContent(activity, comment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);
    }
}
