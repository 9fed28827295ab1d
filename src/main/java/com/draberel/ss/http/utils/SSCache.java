/*
 * Stores Serializable objects as one file per key in a SSCache folder under the app cache
 * directory; remove returns false when no file was deleted.
 */
package com.draberel.ss.http.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存,每个key一个文件,放在应用的缓存目录下
 */
public class SSCache {

    private final File dir;

    private SSCache(File dir) {
        this.dir = dir;
    }

    public static SSCache get(Context context) {
        File dir = new File(context.getCacheDir(), "SSCache");
        dir.mkdirs();
        return new SSCache(dir);
    }

    public void put(String key, Serializable value) {
        // Overwrites any earlier file for the same key; write errors are only printed, so a caller
        // cannot tell that a put failed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean remove(String key) {
        return new File(dir, key).delete();
    }
}
