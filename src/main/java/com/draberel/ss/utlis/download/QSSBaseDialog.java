/*
 * Dialog base that stores optional replacement labels for the confirm and decline buttons;
 * QSSConfirmAlertDialog keeps its layout text when a label is null or empty.
 */
package com.draberel.ss.utlis.download;

import androidx.fragment.app.DialogFragment;

public class QSSBaseDialog extends DialogFragment {
    protected String agreeText;
    protected String notAgreeText;

    public void setAgreeText(String agreeText) {
        this.agreeText = agreeText;
    }

    public void setNotAgreeText(String notAgreeText) {
        this.notAgreeText = notAgreeText;
    }
}
