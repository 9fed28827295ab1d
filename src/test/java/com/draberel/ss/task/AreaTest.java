/*
 * Base class for the task, coupon, profit and mall tests: before each test it starts a StubServer
 * through Backend and logs in with 13800000001, and after each test it stops that server.
 * Subclasses open screens with open, act with click and pickPhoto, and read results with text,
 * toast, started and row, the last of which queries server.db. open, click and pickPhoto each end
 * with Backend.await(), so assertions that follow them see the settled screen.
 */
package com.draberel.ss.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/** Shared set-up of the task, coupon, profit and mall tests: a fresh stand-in and user 1 logged in. */
public abstract class AreaTest {

    /**
     * Replaced before every test; tests add data through server.db and override answers through
     * server.route.
     */
    protected StubServer server;

    @Before
    public void startBackend() {
        server = Backend.start();
        Backend.login(server, "13800000001");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through creation to a resumed, visible state before
        // Backend.await() is called.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Backend.await();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        // Builds an explicit intent to the class in the application context, for screens that need
        // no extras.
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.await();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // The toast carries its own view, so the message is read from that view's toast_text
        // field.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_text);
    }

    /** The screen the activity started last, checked to be of the class. */
    protected static Intent started(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The JUnit assertion fails the test if the next started screen is of another class.
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers the gallery pick the TakePhoto stand-in started with a picture file. */
    protected static void pickPhoto(Activity activity) {
        // The nanoTime suffix gives each pick a file of its own, holding only the first four bytes
        // of the PNG signature.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The pending gallery request is answered with RESULT_OK and the file's URI as data.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.await();
    }

    protected JsonObject row(String table, String field, Object value) {
        // Looks up a row of the table whose field equals value; tests assert null when no row
        // matches.
        return server.db.find(table, field, value);
    }
}
