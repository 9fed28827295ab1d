/*
 * Wraps one private SharedPreferences file with a single editor and commits each write
 * synchronously before returning. String sets are stored as one string joined by "|" and split
 * again on read.
 */
package com.draberel.ss.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MySharedPreferences {
    SharedPreferences mPrefe = null;
    SharedPreferences.Editor mEditor = null;

    public MySharedPreferences(Context context, String spName) {
        mPrefe = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        mEditor = mPrefe.edit();
    }

    public void putStringSet(String key, Set<String> set) {
        // A set {a, b} is stored as "a|b"; an element containing "|" comes back split, and an
        // empty set stores "", which reads back as the default.
        StringBuffer sb = new StringBuffer("");
        Iterator<String> itr = set.iterator();
        while (itr.hasNext()) {
            sb.append(itr.next());
            if (itr.hasNext()) {
                sb.append("|");
            }
        }
        mEditor.putString(key, sb.toString());
        mEditor.commit();
        Log.e(key, sb.toString());
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        Log.e("value", mPrefe.getString(key, ""));
        String value = mPrefe.getString(key, "");
        Set<String> mdValues = defValues;
        if (value != null && !value.equals("")) {
            // The pipe is escaped because split takes a regex; the result is a HashSet, so the
            // stored order is not kept.
            String abc[] = value.split("\\|");
            mdValues = new HashSet<String>();
            for (int i = 0; i < abc.length; i++) {
                mdValues.add(abc[i]);
            }
        }
        return mdValues;
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    public String getString(String key, String defValues) {
        return mPrefe.getString(key, defValues);
    }

}
