package com.castsdk.core;

import android.content.Context;

import java.io.File;

public class PathUtil {
    public PathUtil(Context context) {
    }

    /** Deletes the file or folder at path, with all it holds; true if nothing is left there. */
    public boolean deleteFileFromExternal(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder. Such a path is deleted
        // directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        // Children go first because a folder can only be deleted once it is empty. A path that is
        // already gone counts as success.
        return file.delete() || !file.exists();
    }
}
