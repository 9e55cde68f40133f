/*
 * Collects a problem report for one game. start passes the game id and name as extras; initView2
 * reads them and creates the category adapter; onCreate fills the game-name and phone-model
 * labels, lays the categories out in a two-column grid and hides the form. onPostCreate then
 * fetches the report categories. Success fills the adapter and reveals the form, while failure
 * shows the error in the empty layout, whose retry fetches again. The OK button checks that a
 * category is chosen and submits it with the trimmed description and contact text. A loading
 * dialog stays up until the server replies, and the screen closes on success.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ReportCateAdapter;
import com.a3733.gamebox.bean.BeanReportCate;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.OnRetryListener;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class UserFeedbackActivity extends BaseActivity {
	@BindView(R.id.tvGameName)
	TextView tvGameName;
	@BindView(R.id.tvPhoneModel)
	TextView tvPhoneModel;
	@BindView(R.id.rvReportCate)
	RecyclerView rvReportCate;
	@BindView(R.id.etProblemDesc)
	EditText etProblemDesc;
	@BindView(R.id.etContact)
	EditText etContact;
	@BindView(R.id.emptyLayout)
	HMEmptyLayout emptyLayout;
	@BindView(R.id.content)
	View content;

	/**
	 * Extra keys shared by start and initView2.
	 */
	public static final String GAME_ID = "gameId";
	public static final String GAME_NAME = "gameName";
	public String gameId;
	public String gameName;
	public ReportCateAdapter reportCateAdapter;

	public static void start(Activity activity, String gameId, String gameName) {
		Intent i = new Intent(activity, UserFeedbackActivity.class);
		i.putExtra(GAME_ID, gameId);
		i.putExtra(GAME_NAME, gameName);
		activity.startActivity(i);
	}

	@Override
	public void setupToolbar(Toolbar toolbar) {
		toolbar.setTitle(R.string.feedback_questions);
		super.setupToolbar(toolbar);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_feedback;
	}

	@Override
	public void initView2() {
		if (getIntent() != null) {
			gameId = getIntent().getStringExtra(GAME_ID);
			gameName = getIntent().getStringExtra(GAME_NAME);
		}

		// Created here so onCreate can attach it to the grid and loadReportCates can fill it.
		reportCateAdapter = new ReportCateAdapter(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tvGameName.setText(String.format(getString(R.string.game_1), gameName));
		tvPhoneModel.setText(String.format(getString(R.string.mobile_phone_model), Build.MODEL));

		rvReportCate.setLayoutManager(new GridLayoutManager(activity, 2));
		rvReportCate.setAdapter(reportCateAdapter);

		// The form stays hidden until the categories arrive, so a report can't be sent before the
		// list exists.
		content.setVisibility(View.GONE);

		// Retry from the empty layout repeats the same category request.
		emptyLayout.setOnRetryListener(new OnRetryListener() {
			@Override
			public void onRetry() {
				loadReportCates();
			}
		});
	}

	@Override
	public void onPostCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate, so the adapter and the retry listener are already in place when the
		// request starts.
		loadReportCates();
	}

	public final void loadReportCates() {
		emptyLayout.startLoading(true);
		GameBoxApi.getInstance().getReportCate(activity, new HttpCallback<JBeanReportCate>() {
			@Override
			public void onFailure(int code, String msg) {
				// The binding's unbind sets emptyLayout to null, so a reply that arrives after
				// teardown skips the update.
				if (emptyLayout != null) {
					emptyLayout.onNg(true, msg);
				}
			}

			@Override
			public void onSuccess(JBeanReportCate j) {
				// Stops once the screen is closed rather than touching its views.
				if (isClosed()) return;

				List<BeanReportCate> reportCates = j.getData();
				reportCateAdapter.setItems(reportCates);
				emptyLayout.onOk();
				content.setVisibility(View.VISIBLE);
			}
		});
	}

	@OnClick(R.id.btnOk)
	public void onClick() {
		if (ClickGuard.isFastClick()) return;

		String reportCate = reportCateAdapter.getReportCate();
		// An empty category means none is selected, so the request is not sent.
		if (isTextEmpty(reportCate)) {
			ToastUtil.show(activity, getString(R.string.please_select_the_report_type));
			return;
		}
		submitFeedback(reportCate, getTrimmedText(etProblemDesc), getTrimmedText(etContact));
	}

	public final void submitFeedback(String reportCate, String problemDesc, String contact) {
		// The dialog is dismissed in both callbacks.
		LoadingDialog.show(activity);
		GameBoxApi.getInstance().reportGame(gameId, gameName, reportCate, problemDesc, contact, activity, new HttpCallback<JBeanBase>() {
			@Override
			public void onFailure(int code, String msg) {
				LoadingDialog.dismiss();
				ToastUtil.show(activity, msg);
			}

			@Override
			public void onSuccess(JBeanBase jBeanBase) {
				LoadingDialog.dismiss();
				String msg = jBeanBase.getMsg();
				// Falls back to a local thank-you text when the server message is empty.
				if (isTextEmpty(msg)) {
					msg = getString(R.string.thank_you_for_your_feedback);
				}
				ToastUtil.show(activity, msg);
				// Only success closes the screen; on failure the form keeps its text for another
				// try.
				finish();
			}
		});
	}
}
