package com.fast.datingfriends.df_utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileDownloader {

    /**
     * Copies a downloaded file into dir under the name fileKey. Then the handler gets message 10002
     * with the downloaded file's "filePath", so that it deletes it, or 10003 when the copy failed.
     */
    public static void save(File src, String dir, String fileKey, Handler handler) {
        try {
            new File(dir).mkdirs();
            Files.copy(src.toPath(), new File(dir, fileKey).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Message msg = handler.obtainMessage(10002);
            Bundle data = new Bundle();
            data.putString("filePath", src.getAbsolutePath());
            msg.setData(data);
            handler.sendMessage(msg);
        } catch (Exception e) {
            handler.sendEmptyMessage(10003);
        }
    }
}
