/*
 * Shows a menu screen for cards and loans whose rows each open another screen. ButterKnife binds
 * the views and routes every listed click through onClickView, which switches on the view id. Both
 * apply-record rows open ApplyNotesActivity and differ only in the type extra: "credit" selects
 * credit-card records, and any other value, here "loan", selects loan records.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.utlis.ExitApplication;

public class CardLoanRebateActivity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rl_creditCard)
    RelativeLayout rlCreditCard;
    @BindView(R.id.rl_loan)
    RelativeLayout rlLoan;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_loan_apply_notes)
    RelativeLayout rlLoanApplyNotes;
    @BindView(R.id.rl_creditCard_apply_notes)
    RelativeLayout rlCreditCardApplyNotes;
    @BindView(R.id.rl_notes)
    RelativeLayout rlNotes;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_loan_rebate);
        // Binding must follow setContentView, because the views are looked up in the window
        // content that call installs. initView then uses txtTitle.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView(){
        txtTitle.setText(getResources().getString(R.string.card_loan));
    }

    /**
     * Every id listed here gets a click listener that calls this method, so a new row needs its id
     * both in this list and as a case below. rl_extension has no field and is only clickable.
     */
    @OnClick({R.id.iv_back, R.id.rl_creditCard, R.id.rl_loan, R.id.rl_loan_apply_notes, R.id.rl_creditCard_apply_notes, R.id.rl_price, R.id.rl_extension, R.id.rl_notes})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                // Back closes this screen and returns to the one beneath it.
                finish();
                break;
            case R.id.rl_creditCard:
                Intent  i_creditCard = new Intent(mContext,CreditCardListActivity.class);
                startActivity(i_creditCard);
                break;
            case R.id.rl_loan:
                Intent  i_loan = new Intent(mContext,LoanProductListActivity.class);
                startActivity(i_loan);
                break;
            case R.id.rl_price:
                Intent  i = new Intent(mContext,CommissionPriceActivity.class);
                // From this screen the price page is opened with type "credit" in every case.
                i.putExtra("type","credit");
                startActivity(i);
                break;
            case R.id.rl_loan_apply_notes:
               Intent  i_loan_notes = new Intent(mContext,ApplyNotesActivity.class);
                i_loan_notes.putExtra("type","loan");
               startActivity(i_loan_notes);
                break;
            case R.id.rl_creditCard_apply_notes:
               Intent  i_creditCard_notes = new Intent(mContext,ApplyNotesActivity.class);
                i_creditCard_notes.putExtra("type","credit");
               startActivity(i_creditCard_notes);
                break;
            case R.id.rl_notes:
                Intent  i_notes = new Intent(mContext,RebateNotesListActivity.class);
                startActivity(i_notes);
                break;
            case R.id.rl_extension:
                Intent  i_extension = new Intent(mContext,ExtensionActivity.class);
                startActivity(i_extension);
                break;

        }
    }
}
