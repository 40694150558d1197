package com.fast.datingfriends.df_utils;

import com.fast.datingfriends.DF_MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

public class FileUtils {

    /**
     * Downloads the url into a new temporary file of the app's cache folder, named after tag, on
     * the IO scheduler. An HTTP error fails the download.
     */
    public static Observable<File> download(final String url, final String tag) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    File file = File.createTempFile(tag + "_", ".tmp", DF_MyApplication.getAppContext().getCacheDir());
                    try (InputStream in = response.body().byteStream()) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    return file;
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Deletes the file, or the folder with all it holds. Failures are ignored.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
