package com.draberel.ss.utlis;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities so that exit() can close them all. Activities are held weakly,
 * so a closed screen is not kept alive here.
 */
public class ExitApplication {
    private static final ExitApplication instance = new ExitApplication();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ExitApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void exit() {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
