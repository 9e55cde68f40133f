/*
 * Links each of the activity's view fields to the view with the same id under a given root view
 * and clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup is required, so a missing id or a view of the wrong type throws,
 * with the field named in the message.
 */
package com.a3733.gamebox.ui.question;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class QuestionDetailActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; null once unbind has run.
     */
    public QuestionDetailActivity activity;

    @UiThread
    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity activity, View source) {
        this.activity = activity;
        // Typed lookups check the view's class as well as its presence.
        activity.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        activity.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        activity.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
        activity.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        activity.tvSubmitReplyGray = Utils.findRequiredViewAsType(source, R.id.tvSubmitReplyGray, "field 'tvSubmitReplyGray'", RadiusTextView.class);
        activity.tvSubmitReplyGreen = Utils.findRequiredViewAsType(source, R.id.tvSubmitReplyGreen, "field 'tvSubmitReplyGreen'", RadiusTextView.class);
        activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvUserCount = Utils.findRequiredViewAsType(source,R.id.tvUserCount,"field 'tvUserCount'",TextView.class);
        activity.tvGoal = Utils.findRequiredViewAsType(source,R.id.tvGoal,"field 'tvGoal'",TextView.class);
        activity.scrollViewTag = Utils.findRequiredViewAsType(source,R.id.scrollViewTag,"field 'scrollViewTag'",HorizontalScrollView.class);
        activity.layoutTag = Utils.findRequiredViewAsType(source,R.id.layoutTag,"field 'layoutTag'",LinearLayout.class);
        // These three fields are plain View, so they need no type check.
        activity.cardView = Utils.findRequiredView(source,R.id.cardView,"field 'cardView'");
        activity.itemGoal = Utils.findRequiredView(source,R.id.itemGoal,"field 'itemGoal'");
        activity.rlGame = Utils.findRequiredView(source, R.id.rlGame, "field 'rlGame'");
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionDetailActivity activity = this.activity;
        // unbind works only once; a second call throws because the reference was cleared the first
        // time.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling each field lets the views be collected along with the window, even while the
        // activity object itself lives on.
        activity.tvQuestion = null;
        activity.tvAnswer = null;
        activity.tvAnswerNum = null;
        activity.header = null;
        activity.tvSubmitReplyGray = null;
        activity.tvSubmitReplyGreen = null;

        activity.ivGameIcon = null;
        activity.tvTitle = null;
        activity.tvUserCount = null;
        activity.tvGoal = null;
        activity.scrollViewTag = null;
        activity.layoutTag = null;
        activity.cardView = null;
        activity.itemGoal = null;
        activity.rlGame = null;
    }

}
