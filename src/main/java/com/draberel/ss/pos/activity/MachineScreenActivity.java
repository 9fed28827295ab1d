/*
 * Lets the user pick filter values for a machine query and hands them back to the activity that
 * started this one. Three int fields hold the current product type, bind state and activation
 * state. Each toggle click in onClickView overwrites one of these fields and swaps the pair's two
 * images, so the chosen side shows ic_gou and the other shows ic_quan. The query button packs
 * those ints with the trimmed machine number into the result under code 101 and closes the screen.
 * The back icon closes it without setting any result.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.utlis.ExitApplication;

public class MachineScreenActivity extends Activity {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edit_machine_no)
    EditText editMachineNo;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_select_is)
    ImageView ivSelectIs;
    @BindView(R.id.iv_select_no)
    ImageView ivSelectNo;
    @BindView(R.id.iv1_select_is)
    ImageView iv1SelectIs;
    @BindView(R.id.iv1_select_no)
    ImageView iv1SelectNo;
    @BindView(R.id.iv_lishua_select)
    ImageView ivLishuaSelect;
    @BindView(R.id.iv_heika_select)
    ImageView ivHeikaSelect;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.bt_query)
    Button btQuery;
    boolean selectLishua = true;
    boolean selectHeika = false;

    /**
     * These defaults equal what the iv_lishua_select, iv_select_is and iv1_select_is clicks store,
     * so a query with no toggle touched returns product_type 1, is_bind 2 and is_activated 2.
     */
    int product_type = 1;
    int is_bind =2;
    int is_activated =2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_machine_screen);
        ExitApplication.getInstance().addActivity(this);
        // Fields are only filled here, so initView must run after this call or txtTitle is still
        // null.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.screen));
    }

    @OnClick({R.id.iv_select_is, R.id.iv1_select_is, R.id.iv_select_no, R.id.iv1_select_no,R.id.iv_lishua_select, R.id.iv_heika_select, R.id.iv_back, R.id.bt_query})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_query:
                // The caller must check for result code 101 and read the extras by these exact
                // keys.
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                bundle.putInt("product_type",product_type);
                // With nothing typed, the extra is an empty string rather than missing.
                bundle.putString("pos_sn",editMachineNo.getText().toString().trim());
                bundle.putInt("is_bind",is_bind);
                bundle.putInt("is_activated",is_activated);
                intent.putExtras(bundle);
                // The result is set before finish() so it goes back with this activity's result;
                // iv_back finishes without it.
                setResult(101,intent);
                finish();
                break;
            // In each pair the "is" view stores 2 and the "no" view stores 1. For example, tapping
            // iv_select_no sets is_bind to 1 and moves the tick to ivSelectNo.
            case R.id.iv_select_is:
                is_bind =2;
                ivSelectIs.setImageResource(R.drawable.ic_gou);
                ivSelectNo.setImageResource(R.drawable.ic_quan);
                break;
            case R.id.iv_select_no:
                is_bind =1;
                ivSelectNo.setImageResource(R.drawable.ic_gou);
                ivSelectIs.setImageResource(R.drawable.ic_quan);
                break;
            case R.id.iv1_select_is:
                is_activated =2;
                iv1SelectIs.setImageResource(R.drawable.ic_gou);
                iv1SelectNo.setImageResource(R.drawable.ic_quan);
                break;
            case R.id.iv1_select_no:
                is_activated =1;
                iv1SelectNo.setImageResource(R.drawable.ic_gou);
                iv1SelectIs.setImageResource(R.drawable.ic_quan);
                break;
            case R.id.iv_back:
                finish();
                break;
            // This pair changes the view background, not the image source as the other pairs do,
            // so a new tick drawable here must go through setBackgroundResource.
            case R.id.iv_lishua_select:
                product_type =1;
                ivLishuaSelect.setBackgroundResource(R.drawable.ic_gou);
                ivHeikaSelect.setBackgroundResource(R.drawable.ic_quan);
                break;
            case R.id.iv_heika_select:
                product_type =2;
                ivLishuaSelect.setBackgroundResource(R.drawable.ic_quan);
                ivHeikaSelect.setBackgroundResource(R.drawable.ic_gou);
                break;
        }
    }

}
