/*
 * Offers the customer-service number: contanctService asks in a dialog, and on 拨打 closes it and
 * opens the dialler through call.
 */
package com.draberel.ss.utlis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draberel.ss.widgets.BaseDialog;

/**
 * 拨打电话
 */
public class ContactService {

    /**
     * Opens the dialler with the number filled in.
     */
    public static void call(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialler and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 联系客服: asks first, then opens the dialler.
     */
    public static void contanctService(final Activity activity, final String phone) {
        BaseDialog.showChooseDialog(activity, "是否拨打客服电话：" + phone, "取消", "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel just closes the dialog.
                BaseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the dialler opens.
                BaseDialog.dismiss();
                call(activity, phone);
            }
        });
    }
}
