/*
 * Assigns each @BindView field of SettingNicknameActivity by looking up its id in a view tree, and
 * clears those fields again in unbind. The one-argument constructor uses the activity window's
 * decor view as that tree. None of these views gets a listener here, so unbind only has to null
 * fields.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class SettingNicknameActivity_ViewBinding implements Unbinder {
  private SettingNicknameActivity target;

  public SettingNicknameActivity_ViewBinding(SettingNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNicknameActivity_ViewBinding(SettingNicknameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.editNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickname'", EditText.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    SettingNicknameActivity target = this.target;
    // Unbinding is allowed once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.editNickname = null;
    target.btConfirm = null;
  }
}
