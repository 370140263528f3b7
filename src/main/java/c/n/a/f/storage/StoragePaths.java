package c.n.a.f.storage;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Absolute paths under the app's private files directory, each ending in a separator so a file
 * name can be appended directly.
 */
public class StoragePaths {
    public static final String filesDirPath;
    public static final String appDirPath;
    public static final String downloadDirPath;

    static {
        // Runs once at class load, so Utils.getApp() must already return a usable Context then.
        filesDirPath = Utils.getApp().getFilesDir().getAbsolutePath() + File.separator;
        appDirPath = filesDirPath + "cognition_mobile" + File.separator;
        downloadDirPath = appDirPath + "download" + File.separator;
    }
}
