/*
 * Robolectric tests of the article screen, opened directly with string extras and no backend. One
 * test checks that the title comes from the "title" extra, the URL is loaded into the web view and
 * the share button stays hidden. The other takes the title from the "titel" key with showShare
 * set, and checks that tapping share starts a chooser whose wrapped intent carries the title and
 * URL.
 */
package com.draberel.ss.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;


import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    /**
     * Extras come as key, value pairs. An odd count makes extras[i + 1] run past the end of the
     * array and throw.
     */
    private static ArticleActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        ArticleActivity activity = open("title", "发圈模板", "url", "http://app.example/h5/template.html");
        assertEquals("发圈模板", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("http://app.example/h5/template.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // With no showShare extra, the right-hand share text stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.txtRight).getVisibility());
    }

    @Test
    public void takesTheTitelKeyAndSharesWhenAsked() {
        ArticleActivity activity = open("titel", "文章详情", "url", "http://app.example/article/1.html", "showShare", "s");
        assertEquals("文章详情", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        activity.findViewById(R.id.txtRight).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual share intent under EXTRA_INTENT, and its text is the
        // title, a space, then the URL.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("文章详情 http://app.example/article/1.html", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
