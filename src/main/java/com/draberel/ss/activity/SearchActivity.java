/*
 * Live search screen. Each edit of the text box sends a GET request with the whole current text as
 * the "search" parameter. A reply with code "200" replaces the list shown in the RecyclerView. The
 * list and adapter are created on the first such reply and reused afterwards; the adapter holds
 * the same list object that setData refills in place. Tapping a result reaches onMyClickListener,
 * which routes on the item's jump type, and the back icon closes the screen.
 */
package com.draberel.ss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.adapter.SearchAdapter;
import com.draberel.ss.bean.SearchBean;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchAdapter.OnmClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Null until the first successful reply, which is why afterTextChanged checks it before
     * notifying.
     */
    private SearchAdapter adapter;
    /**
     * The adapter's backing list; setData clears and refills this one object rather than replacing
     * it.
     */
    private List<SearchBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so a request goes out per change, including one with an
                // empty value when the box is cleared.
                getData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text empties the list here at once, before the search's answer.
                if (s == null || "".equals(s.toString())) {
                    if (list != null) {
                        list.clear();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getData(String ss) {
        HttpParams params = new HttpParams();
        params.put("search", ss);
        SSOKHttpUtils.getInstance().get(this, "https://shop.example/api/v2/search.search/search"
                , params, new RequestCallBack<List<SearchBean>>() {
                    @Override
                    public void onSuccess(JsonResult<List<SearchBean>> result) {
                        // Replies with any other code, and both failure callbacks below, leave the
                        // current list as it is.
                        if ("200".equals(result.getCode())) {
                            setData(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {

                    }

                    @Override
                    public void onConnectFailure(String errorInfo) {

                    }
                });
    }

    /**
     * Keeps the same list instance because the adapter was built on it; replacing the reference
     * would leave the adapter showing the old list. A null data just empties the list. The first
     * call also sets the layout manager, attaches the adapter and registers this activity for item
     * clicks.
     */
    private void setData(List<SearchBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        if (adapter == null) {
            recycler.setLayoutManager(new LinearLayoutManager(this));
            adapter = new SearchAdapter(list);
            recycler.setAdapter(adapter);
            adapter.setOnmClickListener(this);
        }
        // Runs on every call, so an adapter created just above is notified as well.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Types other than 0 and 2 pass only the id to jumpPager, with an empty URL.
     */
    @Override
    public void onMyClickListener(SearchBean bean) {
        // jump type 2 is ignored, 0 opens an article
        if (bean.getJump_type() == 2) {
        } else if (bean.getJump_type() == 0) {
            // The empty-string prefix turns the jump id into a String for jumpPager; the same URL
            // is then passed to ArticleActivity under the "url" extra.
            jumpPager("" + bean.getJump_id(),  bean.getJump_url());
            Intent intent = new Intent();
            intent.setClass(this, ArticleActivity.class);
            intent.putExtra("url", bean.getJump_url());
            startActivity(intent);
        } else {
            jumpPager("" + bean.getJump_id(), "");
        }
    }
}
