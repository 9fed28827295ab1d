/*
 * Builds a horizontal bar of equally wide tabs, each tied to a fragment class or left empty, and
 * switches fragments in R.id.flTabContent as tabs are selected. Each tab's fragment is created on
 * its first selection and tagged with its class name; after that it is only hidden or shown, so it
 * keeps its state. The selected index lives in currentIndex, which the host saves to and restores
 * from a Bundle. onRestoreInstanceState must run before the addTab calls, because a tab is
 * selected while being added only when its index equals currentIndex.
 */
package com.draberel.ss.widgets.navigatetab;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draberel.ss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: one tab per fragment class. Selecting a tab shows its fragment in R.id.flTabContent
 * and hides the others (so the fragments get onHiddenChanged). A tab added with a null class is an
 * empty slot, e.g. the space under the centre button.
 */
public class NavigateTabBar extends LinearLayout {
    /**
     * Bundle key for the selected index.
     */
    private static final String KEY_CURRENT_TAB = "navigate_tab_bar_current";
    /**
     * Holds every tab, empty slots included; a holder's tabIndex is its position in this list.
     */
    private final List<ViewHolder> tabs = new ArrayList<>();
    private OnTabSelectedListener tabSelectListener;
    /**
     * Defaults to 0, so the first tab is selected as it is added unless a restored index says
     * otherwise.
     */
    private int currentIndex;

    public NavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public static class TabParam {
        int iconResId;
        int iconSelectedResId;
        String title;

        /**
         * @param lastTab set for the last tab only; the bar lays every tab out alike
         */
        public TabParam(int iconResId, int iconSelectedResId, String title, boolean lastTab) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    public static class ViewHolder {
        public int tabIndex;
        Class<? extends Fragment> fragmentClass;
        Fragment fragment;
        TabParam param;
        ImageView icon;
        TextView title;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    public void addTab(Class<? extends Fragment> fragmentClass, TabParam param) {
        final ViewHolder holder = new ViewHolder();
        holder.tabIndex = tabs.size();
        holder.fragmentClass = fragmentClass;
        holder.param = param;
        tabs.add(holder);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // A width of 0 with weight 1 gives every tab, empty or not, an equal share of the bar.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // An empty slot gets no fragment, icon, title or click handling.
        if (fragmentClass == null) {
            return;
        }
        // After a restart the fragment manager has already brought the tab's fragment back.
        holder.fragment = fragmentManager().findFragmentByTag(fragmentClass.getName());
        holder.icon = new ImageView(getContext());
        // The icon is 24 dp, converted to pixels.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        tab.addView(holder.icon, new LayoutParams(size, size));
        holder.title = new TextView(getContext());
        holder.title.setText(param.title);
        // The unit defaults to scaled pixels, so the title is 11 sp.
        holder.title.setTextSize(11);
        tab.addView(holder.title);
        tab.setContentDescription(param.title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener takes over selection: it must call setCurrentSelectedTab itself, or
                // the tap changes nothing.
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelected(holder);
                } else {
                    setCurrentSelectedTab(holder.tabIndex);
                }
            }
        });
        showState(holder);
        // The tab matching currentIndex is selected the moment it is added, which commits a
        // transaction for it.
        if (holder.tabIndex == currentIndex) {
            setCurrentSelectedTab(currentIndex);
        }
    }

    private void showState(ViewHolder holder) {
        boolean selected = holder.tabIndex == currentIndex;
        holder.icon.setImageResource(selected ? holder.param.iconSelectedResId : holder.param.iconResId);
        holder.title.setTextColor(getResources().getColor(selected ? R.color.main_color_blue : R.color.common_black_color_9));
    }

    public void setCurrentSelectedTab(int index) {
        // Out-of-range indexes and empty slots are ignored, leaving currentIndex and the fragments
        // unchanged.
        if (index < 0 || index >= tabs.size() || tabs.get(index).fragmentClass == null) {
            return;
        }
        currentIndex = index;
        FragmentManager manager = fragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // One transaction hides every other tab's fragment and adds or shows the chosen one.
        for (ViewHolder holder : tabs) {
            if (holder.fragmentClass == null) {
                continue;
            }
            showState(holder);
            if (holder.tabIndex != index) {
                if (holder.fragment != null) {
                    transaction.hide(holder.fragment);
                }
            } else if (holder.fragment == null) {
                String tag = holder.fragmentClass.getName();
                // On first selection the fragment is created through the manager's factory and
                // tagged with its class name, the tag addTab looks up after recreation; so each
                // class can back only one tab.
                holder.fragment = manager.getFragmentFactory().instantiate(getContext().getClassLoader(), tag);
                transaction.add(R.id.flTabContent, holder.fragment, tag);
            } else {
                transaction.show(holder.fragment);
            }
        }
        // Allowing state loss lets a selection commit after the activity has saved its state
        // instead of throwing; such a change may be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    private FragmentManager fragmentManager() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, until it reaches the
        // FragmentActivity.
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        tabSelectListener = listener;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_TAB, currentIndex);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_CURRENT_TAB);
        }
    }
}
