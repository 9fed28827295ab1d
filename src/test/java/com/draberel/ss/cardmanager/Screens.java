package com.draberel.ss.cardmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Test helper: drives the card and points screens as a user does and waits for their requests. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Backend.await();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static void click(View view) {
        view.performClick();
        Backend.await();
    }

    public static String text(Object from, int id) {
        View view = from instanceof Activity ? ((Activity) from).findViewById(id) : ((View) from).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_text);
    }

    /** The activity this one started last, checked to be of the expected class. */
    public static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Row i of a list as its adapter builds it (its listeners included). */
    public static View row(AbsListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    public static int count(Activity activity, int listId) {
        return ((AbsListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    /** Taps the row as a user taps a list item. */
    public static void tapRow(AbsListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        Backend.await();
    }

    /** Sets the wheels of the open picker dialog (in their order) and taps 确定. */
    public static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(values[wheel++]);
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                click(view);
            }
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Drags the layout's content down (refresh) or up (load more) past the threshold and lets go. */
    public static void pull(PullRefreshLayout layout, boolean up) {
        long now = SystemClock.uptimeMillis();
        float from = 500, to = up ? 100 : 900;
        layout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, from, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, to, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, to, 0));
        Backend.await();
    }
}
