/*
 * A fragment base that inflates its layout once per view lifecycle, binds it with ButterKnife and
 * hands it to initViews. It takes visibility signals from hide and show changes, pager
 * user-visible hints, and resume and pause, and funnels them all into dispatchVisibility. That
 * method keeps the shown flag and calls onShownChanged with a first-show marker. setNeedPopulate
 * makes the next visibility signal get skipped. Click subscriptions made through bindClick go into
 * a CompositeDisposable, which onDestroyView clears together with the view binding. init2 runs in
 * onCreate, before any view exists.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DebugFlags;
import lu.torrarix.foza.SleepyFox.Logger2;

public abstract class HMBaseFragment extends BasicFragment {

    public final String TAG = simpleName;
    /**
     * Cleared by the first visible dispatch, so only one onShownChanged call ever has isFirstShown
     * true.
     */
    public boolean firstShow = true;
    /**
     * Counts shown events minus hidden events; it changes only in debug builds.
     */
    public int shownCount;
    /**
     * Hints arriving before onActivityCreated are not dispatched; onResume covers the first
     * showing instead.
     */
    public boolean activityCreated = false;
    /**
     * A one-shot flag: the next dispatchVisibility call only resets it and reports nothing.
     */
    public boolean needPopulate = false;
    public boolean shown = false;
    public boolean hidden = false;
    public View rootView;
    public Unbinder unbinder;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            view.setBackgroundResource(R.color.app_bg);
        }
        activityCreated = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate and before onCreateView, so subclasses cannot touch views
        // here.
        init2();
    }

    public abstract void init2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The root view is inflated and bound once per view lifecycle and released in
        // onDestroyView; later calls before that return the same view.
        if (rootView == null) {
            // Inflated without a parent, so layout_ attributes on the layout's root element are
            // not applied.
            rootView = inflater.inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
            initViews(rootView, container, savedInstanceState);
        } else {
            // reuse the cached root view, detaching it from its old parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View rootView, ViewGroup container, Bundle savedInstanceState);


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootView = null;
        // clear() disposes the subscriptions but keeps the container usable, so bindClick can add
        // to it again after a new view is created.
        if (disposables != null) {
            disposables.clear();
            Logger2.i(TAG, "size>>  " + disposables.size());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger2.v(TAG, "onHiddenChanged -> " + hidden);
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        dispatchVisibility(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding is dispatched only when the fragment is shown and otherwise visible, which avoids
        // a second hidden event.
        if (!hidden && getUserVisibleHint() && shown) {
            dispatchVisibility(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden && getUserVisibleHint() && !shown) {
            dispatchVisibility(true);
        }
    }

    public final void dispatchVisibility(boolean isVisible) {
        // While needPopulate is set, the event is swallowed and shown stays unchanged. Otherwise
        // the first visible call reports (true, true), and every later call reports (isVisible,
        // false).
        if (needPopulate) {
            needPopulate = false;
        } else {
            shown = isVisible;
            if (isVisible && firstShow) {
                firstShow = false;
                Logger2.d(TAG, "isFirstShown");
                onShownChanged(true, true);
            } else {
                onShownChanged(isVisible, false);
            }
        }
    }

    public boolean isShown() {
        return shown;
    }

    public void onShownChanged(final boolean isVisible, boolean isFirstShown) {
        dispatchShownChanged(isVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger2.v(TAG, "setUserVisibleHint -> " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (activityCreated) {
            dispatchVisibility(isVisibleToUser);
        }
    }

    public void setNeedPopulate() {
        Logger2.d(TAG, "setNeedPopulate");
        this.needPopulate = true;
    }

    public final void dispatchShownChanged(boolean visible) {
        // Balanced events read 1 after a show and 0 after a hide, and those are logged at info and
        // warn level. Any other count is logged as an error.
        if (!DebugFlags.isDebug()) return;
        if (visible) {
            shownCount++;
            String msg = "onShownChanged -> true, " + shownCount;
            if (shownCount == 1) {
                Logger2.i(TAG, msg);
            } else {
                Logger2.e(TAG, msg);
            }
        } else {
            shownCount--;
            String msg = "onShownChanged -> false, " + shownCount;
            if (shownCount == 0) {
                Logger2.w(TAG, msg);
            } else {
                Logger2.e(TAG, msg);
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public CompositeDisposable disposables; //管理观察者，防止内存泄漏
    public void bindClick(View view, Consumer<Object> consumer){
        // The container is created lazily on the first call.
        if(disposables == null) {
            disposables = new CompositeDisposable();
        }
        // throttleFirst passes the first click and drops further clicks within the next 1000 ms.
        Disposable subscribe = RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(consumer);
        Logger2.i(TAG, subscribe.toString());
        disposables.add(subscribe);
        Logger2.i(TAG, "size>>  " + disposables.size());
    }

    public String getTextTrimmed(TextView textView) {
        return textView.getText().toString().trim();
    }

    public boolean isTextEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /** The same check under the names some screens use. */
    public boolean isEmpty(CharSequence charSequence) {
        return isTextEmpty(charSequence);
    }

    public boolean isEmptyText(CharSequence charSequence) {
        return isTextEmpty(charSequence);
    }

    public boolean isCollectionEmpty(Collection<?> collection) {
        // Treats null and an empty collection alike.
        return collection == null || collection.isEmpty();
    }

}
