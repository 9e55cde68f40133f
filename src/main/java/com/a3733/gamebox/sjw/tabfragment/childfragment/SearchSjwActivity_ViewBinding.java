/*
 * Binds SearchSjwActivity's seven view fields by id and clears them again. The one-argument
 * constructor searches the activity window's decor view; the other searches any given root.
 * Utils.findRequiredView throws when an id is missing, so a layout without one of these views
 * fails at bind time rather than later.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SearchTagLayout;

public class SearchSjwActivity_ViewBinding implements Unbinder {

    public SearchSjwActivity target;

    @UiThread
    public SearchSjwActivity_ViewBinding(SearchSjwActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchSjwActivity_ViewBinding(SearchSjwActivity target, View source) {
        this.target = target;

        // layoutResult and layoutQuickSearch are plain Views, so they skip the type cast the
        // others get.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.searchTagLayout = Utils.findRequiredViewAsType(source, R.id.searchTagLayout, "field 'searchTagLayout'", SearchTagLayout.class);
        target.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
        target.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSjwActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so code running after unbind sees null rather than old
        // views, as the null check in requestSuggestions expects.
        target.etSearch = null;
        target.btnSearch = null;
        target.ivQrCode = null;
        target.searchTagLayout = null;
        target.layoutResult = null;
        target.layoutQuickSearch = null;
        target.rvResult = null;
    }
}
