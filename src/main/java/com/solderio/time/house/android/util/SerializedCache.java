/*
 * Persists one object with Java serialization in a single private file in the app's files
 * directory, reached through NineteenConfig.getContext(). Each save overwrites the previous
 * object, loadObject reads it back and deleteObject removes it. clearCacheFiles also deletes other
 * files matched by name prefix. Failures are printed, not thrown.
 */
package com.solderio.time.house.android.util;

import android.content.Context;

import com.velravan.android.helper.NineteenConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializedCache {
    public static final String FILE_NAME = "SerializedCacheFile";

    public static void saveObject(Object object) {
        try {
            Context context = NineteenConfig.getContext();
            FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
            boolean saved = false;
            try {
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(object);
                oos.close();
                saved = true;
            } finally {
                // If writing fails, for example because the object is not Serializable, saved
                // stays false and the partial file is deleted. A later load then finds no file.
                if (!saved) {
                    context.deleteFile(FILE_NAME);
                }
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T loadObject() {
        T object = null;
        try {
            Context context = NineteenConfig.getContext();
            FileInputStream fis = context.openFileInput(FILE_NAME);
            try {
                ObjectInputStream ois = new ObjectInputStream(fis);
                // The cast is unchecked: a stored object of another type shows up as a
                // ClassCastException where the caller assigns the result.
                object = (T) ois.readObject();
                ois.close();
            } finally {
                fis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the file is absent or reading fails.
        return object;
    }

    public static void deleteObject() {
        Context context = NineteenConfig.getContext();
        context.deleteFile(FILE_NAME);
    }

    public static void clearCacheFiles() {
        try {
            // listFiles can return null; the exception that follows is swallowed by the empty
            // catch, like any other here.
            File[] files = NineteenConfig.getContext().getFilesDir().listFiles();
            for (File file : files) {
                if (file != null && (FILE_NAME.equals(file.getName())
                        || file.getName().startsWith("RawRecordDataList_")
                        || file.getName().startsWith("FaceImageList_")
                        || file.getName().startsWith("RecordList_"))) {
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
    }

}
