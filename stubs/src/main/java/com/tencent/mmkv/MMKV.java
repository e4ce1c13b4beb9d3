// Replacement for Tencent MMKV (not served): a key-value store per id, kept in a file under <files>/mmkv
// and written through on every change; one handle per id.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each id's string-to-bytes map in a Java-serialized file under the root set by initialize,
 * reading it on first open and rewriting it whole on every change; mmkvWithID shares one handle
 * per id.
 */
public final class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;

    /** one handle per store file */
    private static final HashMap<File, MMKV> instances = new HashMap<>();

    private final File file;
    private final HashMap<String, byte[]> values;

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    /**
     * This stub ignores mode and cryptKey, unlike MMKV, which encrypts with cryptKey.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return instances.computeIfAbsent(new File(rootDir, mmapID), MMKV::new);
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        HashMap<String, byte[]> loaded = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                loaded = (HashMap<String, byte[]>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                loaded = new HashMap<>();
            }
        }
        values = loaded;
    }

    public synchronized boolean encode(String key, byte[] value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        return save();
    }

    public synchronized byte[] decodeBytes(String key) {
        return values.get(key);
    }

    public synchronized boolean encode(String key, String value) {
        return encode(key, value == null ? null : value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public synchronized String decodeString(String key, String defaultValue) {
        byte[] bytes = values.get(key);
        return bytes == null ? defaultValue : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    private boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>((Map<String, byte[]>) values));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
