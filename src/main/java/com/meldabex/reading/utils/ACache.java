/*
 * Keeps Serializable objects on disk, one file per key, named by the key's hashCode, in an ACache
 * folder of the app cache directory. get returns one shared instance per folder path. put writes
 * the expiry time then the object through write. getAsObject reads the time first and drops the
 * file once that time has passed. Reads, writes and clear synchronize on the instance, so one
 * cache's file access never overlaps.
 */
package com.meldabex.reading.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-app file cache of Serializable objects, one file per key under the app's cache directory.
 * Each file holds the expiry time (ms since epoch, or -1 for never) followed by the object.
 */
public class ACache {

    /**
     * Keyed by absolute folder path and guarded by the static synchronized get.
     */
    private static final Map<String, ACache> instances = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // write calls mkdirs again, so a folder deleted later is recreated.
        cacheDir.mkdirs();
    }

    /**
     * The cache of the app that owns the context; every call for the same app returns the same
     * instance.
     */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File fileFor(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Stores the value with no expiry; a value that cannot be written leaves no entry.
     */
    public void put(String key, Serializable value) {
        write(key, value, -1L);
    }

    /**
     * Stores the value for saveTime seconds.
     */
    public void put(String key, Serializable value, int saveTime) {
        // saveTime 60 stores now plus 60000 ms; the long multiply keeps large values from
        // overflowing int.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    private synchronized void write(String key, Serializable value, long expiresAt) {
        File file = fileFor(key);
        cacheDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(expiresAt);
            out.writeObject(value);
        } catch (IOException e) {
            // A failed write may leave a partial file, so that file is removed.
            file.delete();
        }
    }

    /**
     * The stored object, or null when the key is absent, expired (the file is then removed) or
     * unreadable.
     */
    public synchronized Object getAsObject(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            // -1 never expires; any other time already past makes the entry expire.
            if (expiresAt != -1L && System.currentTimeMillis() > expiresAt) {
                // The stream is closed before delete so the file is not held open while it is
                // removed.
                in.close();
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Removes every entry.
     */
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        // listFiles gives null when the folder is missing or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
