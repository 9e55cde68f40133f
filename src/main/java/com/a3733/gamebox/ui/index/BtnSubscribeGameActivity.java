/*
 * Lists games open for reservation in a paged recycler view and offers toolbar shortcuts to the
 * app manager and to search. onRefresh resets pageSize to 1 and reuses onLoadMore, which requests
 * that page and advances the counter when the request succeeds. On the first page, any new-game
 * list in the response is wrapped into one header item placed above the rest. Results that arrive
 * after the activity has become invalid are dropped.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class BtnSubscribeGameActivity extends BaseRecyclerActivity {

	@BindView(R.id.rootView)
	View rootView;

	public GameSubscribeAdapter adapter;

	@Override
	public void setupToolbar(Toolbar toolbar) {
		toolbar.setTitle(getString(R.string.new_tour_reservation));
		super.setupToolbar(toolbar);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_recycler2;
	}

	@Override
	public void initView2() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// In immersive mode the content reaches under the status bar, so the top padding is raised
		// to the status bar height and the other sides keep their padding.
		if (immersive) {
			rootView.setPadding(rootView.getPaddingLeft(),
					DensityUtil.getStatusBarHeight(getResources()),
					rootView.getPaddingRight(), rootView.getPaddingBottom());
		}

		adapter = new GameSubscribeAdapter(activity);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onRefresh() {
		pageSize = 1;
		onLoadMore();
	}

	@Override
	public void onLoadMore() {
		GameBoxApi.getInstance().getSubscribeGames(pageSize, activity, new HttpCallback<JBeanGameList>() {
			@Override
			public void onFailure(int code, String msg) {
				// Returning early here keeps a late response from touching views after the
				// activity is no longer valid.
				if (ActivityNavigator.isActivityInvalid(activity))
					return;

				recyclerView.onNg(code, msg);
			}

			@Override
			public void onSuccess(JBeanGameList jBean) {
				if (ActivityNavigator.isActivityInvalid(activity))
					return;

				List<BeanGame> list = jBean.getData().getList();

				// 顶部添加新游展示
				if (pageSize == 1) {
					// The header is a plain BeanGame with view type 1 that carries the whole
					// new-game list, inserted at index 0. For example, 10 games plus a new-game
					// list become 11 items with the header first.
					List<BeanGame> newGameList = jBean.getData().getNewGameList();
					if (newGameList != null) {
						BeanGame game = new BeanGame();
						game.setViewType(1);
						game.setGameList(newGameList);
						list.add(0, game);
					}
				}

				// The count passed to onOk includes the header, so a first page holding only the
				// header still counts as non-empty.
				adapter.addItems(list, pageSize == 1);
				recyclerView.onOk(list.size() > 0, jBean.getMsg());
				pageSize++;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_wish, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A fast repeat click is consumed by returning true, with no navigation and no call to
		// super.
		if (ClickGuard.isFastClick())
			return true;

		switch (item.getItemId()) {
			case R.id.action_app_manager:
				ActivityNavigator.openActivity(activity, AppManagerActivity.class);
				break;
			case R.id.action_search:
				ActivityNavigator.openActivity(activity, SearchActivity.class);
				break;
		}
		// After navigating, the item still goes to super, which may handle ids that this switch
		// does not list.
		return super.onOptionsItemSelected(item);
	}
}
