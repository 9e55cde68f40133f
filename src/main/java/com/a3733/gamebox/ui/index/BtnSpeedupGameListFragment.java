/*
 * Shows one page of accelerated games for a sort type that newInstance stores in the arguments.
 * Each page request reads the current size id from the host activity and remembers it. The list
 * reloads from page 1 on refresh, when a "game_list" RxBus event arrives while the page is shown,
 * or when the page becomes shown and that size id differs from the one last used. pageSize holds
 * the next page to request, and the bus subscription is released in onDestroyView.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

public class BtnSpeedupGameListFragment extends BaseRecyclerFragment {
	public String type;
	public String sizeId;
	public GameAdapter adapter;
	/**
	 * This is set by casting getActivity(), so the fragment must be hosted by
	 * BtnSpeedupGameListActivity.
	 */
	public BtnSpeedupGameListActivity activity;
	public Disposable subscription;

	public static BtnSpeedupGameListFragment newInstance(String type) {
		BtnSpeedupGameListFragment fragment = new BtnSpeedupGameListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_game_list;
	}

	@Override
	public void init2() {
		// The type may be null, as it is for the fallback page.
		type = getArguments().getString("type");
	}

	@Override
	public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
		super.initViews(rootView, container, savedInstanceState);
		activity = (BtnSpeedupGameListActivity) getActivity();
		adapter = new GameAdapter(activity);
		recyclerView.setAdapter(adapter);

		subscription = RxBus.getInstance()
				.toObservable(String.class)
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(@NonNull String action) throws Exception {
						if ("game_list".equals(action)) {
							// Fragments that are not shown ignore the event and catch up through
							// onShownChanged instead.
							if (isShown()) {
								adapter.clear();
								emptyLayout.startLoading(true);
								onRefresh();
							}
						}
					}
				});
	}

	public final void loadPage(int page) {
		// The size id is saved before the request so onShownChanged can tell later whether the
		// selection has moved on.
		sizeId = activity.getSizeId();
		GameBoxApi.getInstance().getSpeedUpList(page, type, sizeId, activity, new HttpCallback<JBeanGameList>() {
			@Override
			public void onFailure(int code, String msg) {
				recyclerView.onNg(code, msg);
			}

			@Override
			public void onSuccess(JBeanGameList jBeanGameList) {
				List<BeanGame> list = jBeanGameList.getData().getList();
				// Page 1 replaces the adapter contents and later pages append to them.
				adapter.addItems(list, page == 1);
				// The counter only moves on success, so after a failure the next load-more asks
				// for the same page again.
				pageSize++;
				// An empty page counts as having no more data.
				recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
			}
		});
	}

	@Override
	public void onRefresh() {
		pageSize = 1;
		loadPage(pageSize);
	}

	@Override
	public void onLoadMore() {
		loadPage(pageSize);
	}

	@Override
	public void onShownChanged(boolean shown, boolean isBecauseCreateView) {
		super.onShownChanged(shown, isBecauseCreateView);

		if (shown) {
			// A null sizeId means the page has never loaded, so the first show starts a load. For
			// example, a page that loaded with "" and is shown again after "x" was picked
			// elsewhere sees "" differ from "x" and reloads.
			if (sizeId == null || !sizeId.equals(activity.getSizeId())) {
				adapter.clear();
				emptyLayout.startLoading(true);
				onRefresh();
			}
		}
	}

	@Override
	public void onDestroyView() {
		// The bus subscription is dropped together with the view, because the consumer touches the
		// adapter and emptyLayout.
		RxBus.unregister(subscription);
		super.onDestroyView();
	}
}
