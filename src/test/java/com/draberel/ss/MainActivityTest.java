/*
 * Drives MainActivity under Robolectric against a StubServer that Backend.start returns before
 * each test and that is stopped after it. Tests that need other data edit rows in server.db before
 * start(), so the activity's first requests already see the change. start() returns only after
 * Backend.await, and every test then reads the tab bar, the home lists, or the update dialogs that
 * the start-up flow leaves in the fragment manager. The update tests follow one chain: the confirm
 * dialog under the empty tag, a click on its agree button, then the download dialog under the
 * "MainActivity" tag.
 */
package com.draberel.ss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.bean.AboutAppInfo;
import com.draberel.ss.fragment.NewHomeFragment;
import com.draberel.ss.fragment.RichesFragment;
import com.draberel.ss.utlis.download.AppUpdateManager;
import com.draberel.ss.utlis.download.DownLoadingDialog;
import com.draberel.ss.utlis.download.QSSConfirmAlertDialog;
import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new server is taken from Backend.start for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so its start-up
        // requests are issued here. The await before returning lets callers assert on loaded data.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        return activity;
    }

    @Test
    public void startShowsTabsAndHomeDataAndOtherTabsAskForLogin() {
        // Ad row 2 is edited before the activity starts, so tv_earning shows this name. The
        // assertion below depends on that order.
        server.db.find("home_ads", "id", 2).addProperty("ad_name", "今日收益榜");
        MainActivity activity = start();

        NavigateTabBar bar = activity.findViewById(R.id.mainTabBar);
        assertEquals(5, bar.getChildCount());
        // Index 2 expects null because the middle child of the five carries no content
        // description.
        String[] titles = {"主页", "商城", null, "财富", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], bar.getChildAt(i).getContentDescription());
        }
        assertEquals("今日收益榜", ((TextView) activity.findViewById(R.id.tv_earning)).getText().toString());
        RecyclerView icons = activity.findViewById(R.id.icon_recyler);
        assertEquals(24, icons.getAdapter().getItemCount());

        // Child 3 is a member-only tab. While logged out, tapping it starts LoginActivity instead
        // of switching, so the home fragment stays visible and RichesFragment is never added.
        bar.getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Runs pending fragment transactions so the visibility checks see the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(activity, NewHomeFragment.class).isVisible());
        assertNull(fragment(activity, RichesFragment.class));
    }

    private static Fragment fragment(MainActivity activity, Class<?> type) {
        // Looks tabs up by their class name used as tag. It returns null for a tab that was never
        // added.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedWithProgress() {
        MainActivity activity = start();
        // The update offer is registered under an empty tag. A null here means no update was
        // offered, which sameOrOlderVersionIsNoUpdate relies on.
        QSSConfirmAlertDialog confirm = (QSSConfirmAlertDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("1.全新首页\n2.修复已知问题", ((TextView) confirm.getView().findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("立即更新", ((TextView) confirm.getView().findViewById(R.id.btn_dialog_agree)).getText().toString());

        confirm.getView().findViewById(R.id.btn_dialog_agree).performClick();
        // The order matters: idle runs the work posted by the click, then await lets the download
        // finish before progress and file size are read.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await();

        DownLoadingDialog loading = (DownLoadingDialog) activity.getSupportFragmentManager().findFragmentByTag("MainActivity");
        assertEquals("100%", ((TextView) loading.getView().findViewById(R.id.progress_tv)).getText().toString());
        assertEquals(100, ((ProgressBar) loading.getView().findViewById(R.id.pb_progress)).getProgress());
        // The file name carries the offered version. Its length must equal the 49152 bytes served.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ss_2.1.0.apk");
        assertEquals(49152, apk.length());
    }

    @Test
    public void failedDownloadIsToldToTheUser() {
        // Removing the bytes field from version row 2 makes the download fail. The user should
        // then get a toast, and no download dialog should remain.
        server.db.find("app_versions", "id", 2).remove("bytes");
        MainActivity activity = start();
        ((QSSConfirmAlertDialog) activity.getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.btn_dialog_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await();
        assertEquals("下载失败，请稍后重试", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MainActivity"));
    }

    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        // enforce set to 1 makes the update mandatory, so cancelling closes the app after a delay.
        // The activity is not finishing right after the click, but it is once the looper has
        // advanced 1600 ms.
        server.db.find("app_versions", "id", 2).addProperty("enforce", 1);
        MainActivity activity = start();
        QSSConfirmAlertDialog confirm = (QSSConfirmAlertDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        confirm.getView().findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sameOrOlderVersionIsNoUpdate() {
        // Served version "1.0" is not newer than the installed one, so no confirm dialog is
        // registered.
        server.db.find("app_versions", "id", 2).addProperty("newversion", "1.0");
        assertNull(start().getSupportFragmentManager().findFragmentByTag(""));

        // These cases pin the installed version: 1.0.0 and 0.9.9 are not updates, while 1.0.1, 2
        // and 10.0 are, so the installed version compares equal to 1.0.0.
        assertTrue(needUpdate("1.0.1"));
        assertTrue(needUpdate("2"));
        assertTrue(needUpdate("10.0"));
        assertFalse(needUpdate("1.0.0"));
        assertFalse(needUpdate("0.9.9"));
    }

    private static boolean needUpdate(String version) {
        // Builds the bean by hand so only newversion feeds needUpdate, with no server or UI
        // involved.
        AboutAppInfo info = new AboutAppInfo();
        info.setNewversion(version);
        return AppUpdateManager.needUpdate(info);
    }
}
