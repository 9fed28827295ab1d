// Stand-in for the com.wj.refresh pull-to-refresh library: pulling its content past the top
// refreshes, pulling past the bottom loads more; onRefreshComplete puts the content back.
package com.wj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullRefreshLayout extends FrameLayout {
    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean enabled = true;
    private boolean refreshing;
    private float downY;
    private int pull; // 1 down, -1 up, 0 none

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label("下拉刷新", Gravity.TOP);
        footer = label("上拉加载更多", Gravity.BOTTOM);
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** 0 turns pulling off. */
    public void setMode(int mode) {
        enabled = mode != 0;
    }

    public void onRefreshComplete() {
        refreshing = false;
        pull = 0;
        move(0);
    }

    private View content() {
        return getChildCount() > 2 ? getChildAt(2) : null;
    }

    private void move(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
        header.setText(refreshing ? "正在刷新..." : offset >= threshold ? "松开刷新" : "下拉刷新");
        footer.setText(refreshing ? "正在加载..." : -offset >= threshold ? "松开加载" : "上拉加载更多");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled || refreshing || content() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !content().canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && !content().canScrollVertically(1)) {
                pull = -1;
            }
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled || refreshing) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (pull == 0) {
            onInterceptTouchEvent(ev);
        }
        float offset = (ev.getY() - downY) / 2;
        offset = pull > 0 ? Math.max(0, Math.min(offset, threshold * 2)) : pull < 0 ? Math.min(0, Math.max(offset, -threshold * 2)) : 0;
        if (action == MotionEvent.ACTION_MOVE) {
            move(offset);
        } else if (action == MotionEvent.ACTION_UP && Math.abs(offset) >= threshold) {
            refreshing = true;
            move(pull * threshold);
            if (listener != null) {
                if (pull > 0) {
                    listener.onPullDownRefresh();
                } else {
                    listener.onPullUpRefresh();
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onRefreshComplete();
        }
        return true;
    }
}
