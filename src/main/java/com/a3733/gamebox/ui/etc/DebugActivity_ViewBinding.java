/*
 * Injects the four views that DebugActivity uses by looking them up by id under the given root,
 * defaulting to the window's decor view. It writes them straight into the activity's fields and
 * clears them on unbind. findRequiredViewAsType fails at bind time if a view is missing or has the
 * wrong type.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class DebugActivity_ViewBinding implements Unbinder {
    public DebugActivity target;

    @UiThread
    public DebugActivity_ViewBinding(DebugActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DebugActivity_ViewBinding(DebugActivity activity, View source) {
        this.target = activity;
        activity.rgServer = Utils.findRequiredViewAsType(source, R.id.rgServer, "field 'rgServer'", RadioGroup.class);
        activity.etChannel = Utils.findRequiredViewAsType(source, R.id.etChannel, "field 'etChannel'", EditText.class);
        activity.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        activity.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DebugActivity activity = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently
        // nulling fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        activity.rgServer = null;
        activity.etChannel = null;
        activity.btnSave = null;
        activity.tvExtraInfo = null;
    }
}
