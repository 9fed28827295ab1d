/*
 * Card list screen: fetches the repayment totals and the user's cards from the server and shows
 * them. It also opens the detail, plan, add and history screens. onCreate binds the views, styles
 * the status bar, registers a pull-down refresh that calls getCardManageInfo, and calls it once.
 * On a "200" response the totals and card count fill the header and cardList is replaced. initView
 * then builds a new CardsAdapter with click listeners, or the no-data layout is shown when the
 * list is empty. Screens started with request code 200 trigger a refetch in onActivityResult when
 * they return.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.CardsAdapter;
import com.draberel.ss.cardmanager.bean.CardsManage;
import com.draberel.ss.cardmanager.bean.CreditCardInfo;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.List;

public class CardManagerActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_revert_total)
    TextView tvRevertTotal;
    @BindView(R.id.tv_today_revert)
    TextView tvTodayRevert;
    @BindView(R.id.lv_cards)
    MyListView lvCards;
    @BindView(R.id.ll_add_card)
    LinearLayout llAddCard;
    @BindView(R.id.ll_history_bill)
    LinearLayout llHistoryBill;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    Context mContext;
    /**
     * Replaced on each successful fetch; the adapter and its click listeners index into it by
     * position, so positions refer to the latest list.
     */
    List<CreditCardInfo> cardList;
    /**
     * Gates onRefreshComplete in every callback; it starts true, and a pull-down sets it true
     * again.
     */
    boolean refresh=true;
    /**
     * Recreated by initView after each non-empty fetch rather than updated in place.
     */
    CardsAdapter cardsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manager);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        TitleBarView.setStatusBarLightMode(this, false);
        TitleBarView.transparentBar(this);

        // Only pull-down reloads; the pull-up callback does nothing.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullUpRefresh() {

            }
            @Override
            public void onPullDownRefresh() {
                refresh=true;
                getCardManageInfo();
            }
        });
        // The first load happens here, without a pull gesture, so refresh being true still calls
        // onRefreshComplete afterward.
        getCardManageInfo();

    }


    public void getCardManageInfo() {
        // No parameters are sent; the response carries both the totals and the full card list.
        SSOKHttpUtils.getInstance().get(mContext, "https://server.example/api/credit_cart/get_cart_list", new RequestCallBack<CardsManage>() {
            @Override
            public void onSuccess(JsonResult<CardsManage> result) {
                // The refresh is completed before the code check, so the spinner stops on error
                // codes too. onFailure and onConnectFailure also call it.
                if(refresh){
                pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {
                    tvTotal.setText(result.getData().getRepay_total_amount());
                    tvRevertTotal.setText(result.getData().getSuccess_total_amount());
                    tvTodayRevert.setText(result.getData().getToday_repay_total_amount());
                    // The card count is wrapped in parentheses after the label, so a count of 3
                    // shows as 信用卡(3).
                    txtRight.setText("信用卡("+result.getData().getCart_count()+")");
                    cardList = result.getData().getCart_list();
                    // With zero cards the list is hidden and llNodata shown; initView is skipped,
                    // so any previous adapter stays attached but invisible.
                    if(cardList.size()>0){
                        initView();
                        lvCards.setVisibility(View.VISIBLE);
                        llNodata.setVisibility(View.GONE);
                    }else {
                        lvCards.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                if(refresh){
                pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                if(refresh){
                pullRefreshLayout.onRefreshComplete();
                }

                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * Reads cardList, so it must run after the list is assigned; each call replaces the adapter
     * and all listeners.
     */
    public void initView() {

        cardsAdapter=new CardsAdapter(mContext,cardList);
        lvCards.setAdapter(cardsAdapter);
        // The new adapter is set and then notified, so the list draws the fresh cardList right
        // away.
        cardsAdapter.notifyDataSetChanged();

        cardsAdapter.setButtonCardInfoClickListener(new CardsAdapter.ButtonCardInfoClickListener() {
            @Override
            public void onButtonCardInfoClickListener(View view, int position) {
                Intent intent = new Intent(mContext, CardInfoActivity.class);
                Bundle bundle = new Bundle();
                // The whole card goes under "cardInfo" and its id as text under "id";
                // CardInfoActivity reads only "id" and loads the rest itself.
                bundle.putSerializable("cardInfo", cardList.get(position));
                bundle.putString("id", cardList.get(position).getId()+"");
                intent.putExtras(bundle);
                // Request code 200 makes onActivityResult reload the list, which also picks up a
                // deletion done on the detail screen.
                startActivityForResult(intent, 200);


            }


        });


        cardsAdapter.setButtonCheckPalnClickListener(new CardsAdapter.ButtonCheckPalnClickListener() {
                                                         @Override
                                                         public void onButtonCheckPalnClickListener(View view, int position, String planStuts) {
                                                             // The plan status arrives as a string: exactly
                                                             // "true" opens MakePlanActivity with the whole card;
                                                             // any other value opens CheckPlanActivity with only
                                                             // the id and icon.
                                                             if (planStuts.equals("true")) {
                                                                 Intent intent = new Intent(mContext, MakePlanActivity.class);
                                                                 Bundle bundle = new Bundle();
                                                                 bundle.putSerializable("data",  cardList.get(position));
                                                                 intent.putExtras(bundle);
                                                                 startActivityForResult(intent, 200);
                                                             } else {
                                                                 Intent intent = new Intent(mContext, CheckPlanActivity.class);
                                                                 intent.putExtra("id", cardList.get(position).getId()+"");
                                                                 intent.putExtra("icon", cardList.get(position).getIcon());
                                                                 startActivityForResult(intent, 200);
                                                             }

                                                         }
                                                     }

        );


        lvCards.setOnScrollListener(
                new AbsListView.OnScrollListener() {


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // The last item is visible when the first visible position plus the visible count
                // equals the total, e.g. 5 + 3 = 8.
                if(visibleItemCount+firstVisibleItem==totalItemCount){
                    // totalItemCount - firstVisibleItem - 1 equals visibleItemCount - 1 here, the
                    // last child on screen: with 5, 3 and 8 that is child 2.
                    View lastVisibleItemView=lvCards.getChildAt(totalItemCount-firstVisibleItem-1);
                    // The bottom is reached only when that child's bottom edge lines up exactly
                    // with the list's height.
                    if(lastVisibleItemView!=null&&lastVisibleItemView.getBottom()==view.getHeight()){
                        //listView滑动到底部
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }


            });
    }



    /**
     * The generated binding attaches a debounced listener to each of these four ids and forwards
     * the click here; ll_top_left is the case that finishes the screen.
     */
    @OnClick({R.id.iv_back, R.id.ll_add_card, R.id.ll_history_bill,R.id.ll_top_left})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                break;
            case R.id.ll_add_card:
                Intent intent = new Intent(mContext, AddCardActivity.class);
                // "add" tells AddCardActivity to create a card, whereas CardInfoActivity passes
                // "edit" together with the card.
                intent.putExtra("flag", "add");
                startActivityForResult(intent, 200);
                break;

            case R.id.ll_history_bill:
                Intent intent1 = new Intent(mContext, HistoryNoteActivity.class);
                // Started without a request code, so returning from history does not reload the
                // list.
                startActivity(intent1);
                break;
            case R.id.ll_top_left:
            finish();
                break;
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.i("CardManage", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("CardManage", "onResume");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("CardManage", "onActivityResult");
        // Only the request code is checked, so detail, add and plan screens reload the list
        // whatever result they return, including a cancel.
        switch (requestCode){
            case 200:
                getCardManageInfo();
                break;
        }

    }
}
