package app.dialogs;

import android.content.Context;
import android.os.Environment;

import com.rampant.car.smart.player.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the device's storage volumes and the folders inside them for the folder picker.
 */
public class StorageHelper {
    /** The file path of the entry that leads back from a folder to the list of volumes. */
    public static final String ROOT = "root";
    private final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    /** The primary storage first, then every other mounted volume (SD cards, USB drives). */
    public ArrayList<StorageItem> getStorageRoots() {
        ArrayList<StorageItem> roots = new ArrayList<>();
        // The primary volume always comes first, under the internal storage label.
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        roots.add(new StorageItem(context.getString(R.string.str_internal_storage), primary));
        // There is one app-specific directory per volume; an entry is null when its volume is
        // unavailable.
        for (File appDir : context.getExternalFilesDirs(null)) {
            if (appDir == null) {
                continue;
            }
            String path = appDir.getAbsolutePath();
            // Cutting at /Android/data gives the volume root, e.g.
            // /storage/sdcard1/Android/data/<pkg>/files becomes /storage/sdcard1, listed as
            // sdcard1. A path without the marker is kept whole.
            int end = path.indexOf("/Android/data");
            String volume = end > 0 ? path.substring(0, end) : path;
            // The primary volume's own app directory leads back to it, so it is skipped and the
            // primary is listed once.
            if (!volume.equals(primary)) {
                roots.add(new StorageItem(new File(volume).getName(), volume));
            }
        }
        return roots;
    }

    /** A back entry ("root") followed by the sub-folders of the path, by name. */
    public ArrayList<StorageItem> getFolders(String path, boolean showHidden) {
        ArrayList<StorageItem> folders = new ArrayList<>();
        // The back entry is always first, even when the folder can't be read.
        folders.add(new StorageItem("..", ROOT));
        // listFiles is null for a path that is unreadable or not a directory; the list then holds
        // only the back entry.
        File[] files = new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                // Files are never listed. Names starting with a dot are left out unless showHidden
                // is set.
                if (file.isDirectory() && (showHidden || !file.getName().startsWith("."))) {
                    folders.add(new StorageItem(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        return folders;
    }

    public static class StorageItem {
        private final String name;
        private final String filePath;

        public StorageItem(String name, String filePath) {
            this.name = name;
            this.filePath = filePath;
        }

        public String getName() {
            return name;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
