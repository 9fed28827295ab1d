/*
 * Each method starts its own server, builds MainActivity, waits on Backend.await and stops the
 * server at the end. start walks the visible view tree and prints it; picture renders the decor
 * view into a PNG.
 */
package com.draberel.ss;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * Not part of the test suite: starts the stand-in backend and the app as its users start it, under Robolectric,
 * and prints what the first screen shows: mvn -B test -Dtest=StartApp#start
 * Where the machine's graphics allow (Robolectric's native graphics, x86), also a picture of it in
 * target/start.png: mvn -B test -Dtest=StartApp#picture
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StubServer server = Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        System.out.println("==== MainActivity ====");
        print(activity.getWindow().getDecorView(), "");
        // Only the most recent dialog is printed, and only while it is still showing, such as an
        // update offer over the home screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("==== dialog over it ====");
            print(dialog.getWindow().getDecorView(), "");
        }
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picture() throws Exception {
        StubServer server = Backend.start();
        View view = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Backend.await();
        // Forces an exact 720 by 1440 measure and layout so the drawing matches the bitmap size,
        // whatever display Robolectric emulates.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must exist when
        // the test runs.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids whose top byte is zero are not resource ids, and getResourceEntryName would throw on
        // them. Such views, and views with no id, print with an empty name.
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation grows only below views with a named id, so wrappers without an id do
                // not deepen the printout.
                print(((ViewGroup) view).getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
