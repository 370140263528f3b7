/*
 * Static helpers for file I/O on Android: saving a Bitmap as JPEG, copying an InputStream to a
 * file, writing a string, and creating, checking or deleting files and folders. The boolean
 * helpers report the outcome instead of throwing and return false when given a null argument.
 * saveJpeg returns nothing and only prints I/O errors.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *     desc   : 文件操作工具
 * </pre>
 */
public class FileUtils {


    /**
     * 保存照片
     */
    public static void saveJpeg(Bitmap bm, File file) {
        if (null == bm) {
            return;
        }
        // Compresses at JPEG quality 100 and recycles only a distinct copy, so the caller's bitmap
        // remains usable.
        Bitmap bitmap = Bitmap.createBitmap(bm);
        try (FileOutputStream outputFile = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputFile);
            if (bitmap != bm) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            // Write failures are only printed, so the caller gets no sign that the file is missing
            // or partial.
            e.printStackTrace();
        }
    }

    /**
     * Closes input on every path before returning. An existing outFile counts as success and is
     * left unchanged, so the stream content is discarded.
     */
    public static boolean copyStreamToFile(File outFile, InputStream input) {
        if (outFile == null || input == null) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
            return false;
        }

        if (outFile.exists()) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
            return true;
        }

        boolean success = true;
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(outFile);
            // Copies in 2 KB chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            final byte[] buffer = new byte[1024 * 2];
            int len;
            while ((len = input.read(buffer)) > 0) {
                output.write(buffer, 0, len);
            }
            output.flush();
        } catch (Exception e) {
            success = false;
        } finally {
            // Input and output are closed in separate try blocks, so a failure closing one still
            // closes the other. Either failure makes the result false even if the copy finished.
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                success = false;
            }
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                success = false;
            }
        }
        return success;
    }

    /**
     * Overwrites targetFile. A null data or an unwritable path yields false, and because flush and
     * close run in finally, success also depends on them completing.
     */
    public static boolean writeStringToFile(File targetFile, String data) {
        boolean success = true;
        BufferedWriter bwr = null;
        try {
            bwr = new BufferedWriter(new FileWriter(targetFile), 1024);
            bwr.write(data);
        } catch (Exception e) {
            success = false;
        } finally {
            if (bwr != null) {
                try {
                    bwr.flush();
                    bwr.close();
                } catch (IOException e) {
                    success = false;
                }
            }
        }
        return success;
    }

    public static File getExternalDir(Context context, String type) {
        if (context == null) {
            return null;
        }
        // Android may return null here when external storage is unavailable.
        return context.getExternalFilesDir(type);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Creates the file and its parent folders when it does not exist yet; true when it exists
     * afterwards as a file.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(File file) {
        // A missing file counts as deleted, so this returns true when nothing was there.
        return file != null && (!file.exists() || file.delete());
    }

    /**
     * Creates the folder with its parents when it does not exist yet; true when it exists
     * afterwards as a folder.
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) return false;
        File dir = new File(dirPath);
        // An existing entry at dirPath that is not a folder yields false and is left untouched.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

}
