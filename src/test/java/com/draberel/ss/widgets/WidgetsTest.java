package com.draberel.ss.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.fragment.NewHomeFragment;
import com.draberel.ss.fragment.RichesFragment;
import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Fragment fragment(MainActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void loggedInTabsSwitchFragmentsAndTheCentreSlotDoesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        NavigateTabBar bar = activity.findViewById(R.id.mainTabBar);

        bar.getChildAt(2).performClick();
        bar.getChildAt(3).performClick();
        Backend.await();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(fragment(activity, RichesFragment.class).isVisible());
        assertTrue(fragment(activity, NewHomeFragment.class).isHidden());

        bar.getChildAt(0).performClick();
        Backend.await();
        assertTrue(fragment(activity, NewHomeFragment.class).isVisible());
        assertTrue(fragment(activity, RichesFragment.class).isHidden());
    }

    @Test
    public void loadingDialogShowsOnTheScreenThatAsksForIt() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoadingDialog.showLoadingDialog(first, "正在登录");
        LoadingDialog.dismiss();
        first.finish();

        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoadingDialog.showLoadingDialog(second, "上传中...");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(second, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(dialog.isShowing());
        LoadingDialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
