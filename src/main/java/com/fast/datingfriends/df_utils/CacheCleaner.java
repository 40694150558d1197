package com.fast.datingfriends.df_utils;

import java.io.File;

public class CacheCleaner {

    /**
     * Deletes everything inside the folder and keeps the folder.
     */
    public void clean(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                FileUtils.delete(file);
            }
        }
    }
}
