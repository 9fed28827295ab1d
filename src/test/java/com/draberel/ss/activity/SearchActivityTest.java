/*
 * Checks that typing in the search box alone runs a search for the logged-in user. After each wait
 * the test reads the result count and where tapping a row leads: one result opens its activity,
 * one starts nothing, and one opens ArticleActivity with a url extra. Longer text that matches
 * nothing, and empty text, both leave the list empty.
 */
package com.draberel.ss.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.life.activity.TelephoneChargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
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

    private static TextView row(SearchActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The short
        // lists here are all on screen.
        return ((RecyclerView) activity.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title);
    }

    @Test
    public void liveResultsAreRoutedByJumpType() {
        Backend.login(server, "13800000001");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.edit);
        // There is no search button: setting the text is what triggers the request, hence the wait
        // after it.
        edit.setText("充值");
        Backend.await();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("话费充值", row(activity, 0).getText().toString());

        row(activity, 0).performClick();
        assertEquals(TelephoneChargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, 1).performClick();
        // The second result has a jump type with no route, so tapping it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        edit.setText("新手");
        Backend.await();
        row(activity, 0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://app.example/h5/guide.html", article.getStringExtra("url"));
        edit.setText("新手卡");
        Backend.await();
        // Adding one character leaves no match, and the old results are replaced rather than kept.
        assertEquals(0, recycler.getAdapter().getItemCount());

        edit.setText("");
        Backend.await();
        // Empty text also yields an empty list.
        assertEquals(0, recycler.getAdapter().getItemCount());
    }
}
