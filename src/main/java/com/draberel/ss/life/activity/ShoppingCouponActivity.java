/*
 * Shows a paged list of coupons from a remote endpoint: pull down reloads page 1, and pull up
 * appends the next page. Tapping an item opens a dialog whose action copies that item's password
 * to the clipboard. getData sends the current page, and its callback fills shoppingCouponLists,
 * the same list the adapter displays, then calls setViewData. The pull handlers must set page,
 * isRefresh and isLoad before getData, because the callback reads them to decide whether to clear
 * or append.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.ShoppingCouponAdapter;
import com.draberel.ss.life.bean.ShoppingCoupon;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.CopyDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCouponActivity extends Activity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.txtTitle)
	TextView txtTitle;
	@BindView(R.id.edit_search)
	EditText editSearch;
	@BindView(R.id.tv_seach)
	TextView tvSeach;
	@BindView(R.id.rl_search)
	RelativeLayout rlSearch;
	@BindView(R.id.linearlayout)
	LinearLayout linearlayout;
	@BindView(R.id.top_linearlayout)
	LinearLayout topLinearlayout;
	@BindView(R.id.mListView)
	MyListView mListView;
	@BindView(R.id.pullRefreshLayout)
	PullRefreshLayout pullRefreshLayout;

	Context mContext;
	ShoppingCouponAdapter shoppingCouponAdapter;
	/**
	 * Holds only the latest response page; its items are then copied into shoppingCouponLists.
	 */
	List<ShoppingCoupon> shoppingCouponList;
	/**
	 * Accumulates items across pages and is the list the adapter was built on, so changes here
	 * appear once the adapter is notified.
	 */
	List<ShoppingCoupon> shoppingCouponLists = new ArrayList<>();
	int page = 1;
	/**
	 * The initial values make the first load from onCreate behave as a refresh.
	 */
	boolean isRefresh = true;
	boolean isLoad = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_shopping_coupon);
		// Must run before initView, which uses the bound fields.
		ButterKnife.bind(this);
		mContext = this;
		initView();
		getData();
	}

	public void initView() {
		txtTitle.setText("免费领券");
		topLinearlayout.setVisibility(View.GONE);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onPullDownRefresh() {
				page = 1;
				isRefresh = true;
				isLoad = false;
				getData();
			}

			@Override
			public void onPullUpRefresh() {
				// Incremented before the request; the failure callbacks step it back so the next
				// pull-up retries the same page.
				page++;
				isRefresh = false;
				isLoad = true;
				getData();
			}
		});
	}

	private void setViewData() {
		// A refresh, or the first data, builds a new adapter; a load-more keeps the existing one
		// and only notifies it of the appended items.
		if (isRefresh || shoppingCouponAdapter == null) {
			shoppingCouponAdapter = new ShoppingCouponAdapter(mContext, shoppingCouponLists);
			mListView.setAdapter(shoppingCouponAdapter);
		}
		shoppingCouponAdapter.notifyDataSetChanged();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int i, long id) {
				// Position i indexes shoppingCouponLists directly, which holds because the adapter
				// shows that same list.
				CopyDialog.showCopyDialog(ShoppingCouponActivity.this, shoppingCouponLists.get(i).getPassword(), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						copy(shoppingCouponLists.get(i).getPassword());
						CopyDialog.dismiss();
						ToastUtil.getInstant().show(mContext, "复制成功");
					}
				});
			}
		});
	}

	private void getData() {
		HttpParams params = new HttpParams();
		params.put("page", page);
		SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/life.freeticket/list", params, new RequestCallBack<Result<List<ShoppingCoupon>>>() {
			@Override
			public void onSuccess(JsonResult<Result<List<ShoppingCoupon>>> result) {
				// Clearing on refresh makes page 1 replace the old items instead of duplicating
				// them, and the adapter is notified even when the new page turns out to be empty.
				if (isRefresh) {
					shoppingCouponLists.clear();
					if (shoppingCouponAdapter != null) {
						shoppingCouponAdapter.notifyDataSetChanged();
					}
					pullRefreshLayout.onRefreshComplete();
				}
				if (isLoad) {
					pullRefreshLayout.onRefreshComplete();
				}
				if (result.getCode().equals("200")) {
					shoppingCouponList = result.getData().getData();
					// An empty page skips setViewData, so after a refresh the view stays on the
					// cleared list.
					if (shoppingCouponList.size() > 0) {
						shoppingCouponLists.addAll(shoppingCouponList);
						setViewData();
					}
				} else {
					ToastUtil.getInstant().show(mContext, result.getMsg());
				}
			}

			@Override
			public void onFailure(String msg) {
				pullRefreshLayout.onRefreshComplete();
				// The page > 1 guard keeps page at least 1; for example, a failed load of page 3
				// sets it back to 2.
				if (isLoad && page > 1) {
					page--;
				}
				ToastUtil.getInstant().show(mContext, msg);
			}

			@Override
			public void onConnectFailure(String msg) {
				pullRefreshLayout.onRefreshComplete();
				if (isLoad && page > 1) {
					page--;
				}
				ToastUtil.getInstant().show(mContext, msg);
			}
		});
	}

	private void copy(String content) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip gets a null label and carries the text as plain text.
		cmb.setPrimaryClip(ClipData.newPlainText(null, content));
	}
}
