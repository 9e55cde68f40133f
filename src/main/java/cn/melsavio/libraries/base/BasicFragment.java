/*
 * Base fragment that logs every lifecycle callback it overrides under a tag taken from toString.
 * It keeps references to itself and its host activity, and tracks whether its view has been
 * destroyed. Apart from this bookkeeping it adds no behaviour, and each override calls through to
 * super.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lu.torrarix.foza.SleepyFox.Logger2;

public abstract class BasicFragment extends Fragment {
    public final String simpleName = getClass().getSimpleName();
    public final String identity = toString();
    public Fragment fragment;
    public Activity activity;
    /** The same activity under the name many screens use. */
    public Activity mActivity;
    /**
     * True between onDestroyView and the next onCreateView. It starts false, so it also reads
     * false before the first view is created.
     */
    public boolean viewDestroyed;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger2.debug(identity, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Logger2.debug(identity, "onAttach(Context)");
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        Logger2.debug(identity, "onAttachFragment");
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger2.debug(identity, "onCreate");
        super.onCreate(savedInstanceState);
        fragment = this;
        // getActivity is read once in onCreate, so activity and mActivity hold the host seen then.
        // They are not refreshed in onAttach or cleared in onDetach, and are null if read before
        // onCreate.
        activity = getActivity();
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug(identity, "onCreateView");
        viewDestroyed = false;
        // Returns whatever the superclass returns. A subclass that supplies its own view must
        // still call this, or reset viewDestroyed itself, for the flag to be cleared.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Logger2.debug(identity, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger2.debug(identity, "onDestroyView");
        // Cleared again in onCreateView when the fragment recreates its view.
        viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Logger2.debug(identity, "onDetach");
        super.onDetach();
    }

    @Override
    public void onPause() {
        Logger2.debug(identity, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger2.debug(identity, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        Logger2.debug(identity, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger2.debug(identity, "onStop");
        super.onStop();
    }

    /**
     * This overload takes an Activity instead of a Context, and like onAttach(Context) it only
     * logs and delegates.
     */
    @Override
    public void onAttach(Activity activity) {
        Logger2.debug(identity, "onAttach(Activity)");
        super.onAttach(activity);
    }
}
