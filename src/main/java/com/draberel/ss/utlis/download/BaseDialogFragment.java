/*
 * Base dialog fragment that keeps its inflated root view for later view lookups and shows itself
 * through a transaction that tolerates saved state.
 */
package com.draberel.ss.utlis.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragment extends DialogFragment {
    View rootView;
    Context mContext;

    /**
     * Must run before obtainView. The parent supplies only layout parameters, and the caller
     * attaches the returned view.
     */
    public View getRootView(ViewGroup parent, int layoutResId) {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        return rootView;
    }

    public <T extends View> T obtainView(int id) {

        // Returns null before getRootView has run; a view of another type throws
        // ClassCastException where the caller assigns it.
        return rootView == null ? null : (T) rootView.findViewById(id);

    }

    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Commits even after the activity has saved its state, at the cost of the dialog being
        // lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
