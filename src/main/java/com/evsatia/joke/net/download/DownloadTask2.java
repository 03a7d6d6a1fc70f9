/*
 * execute reports onStart on the calling thread. A new thread then parses the URL, picks the
 * folder and file name, fetches with OkHttp and streams the body to disk. Every later callback is
 * posted to the main looper, so listeners may touch views. Each ending shown here posts either
 * onSuccess or onFailure, after any progress updates.
 */
package com.evsatia.joke.net.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a folder (the app's pictures folder when none is given), named after the
 * last part of the URL's path. Progress is in percent.
 */
public class DownloadTask2 {
    private final Context context;
    private final String url;
    private final String dir;
    private final DownloadListener2 listener;
    /**
     * Tied to the main looper, so posts land on the UI thread whatever thread built the task.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask2(Context context, String url, String dir, DownloadListener2 listener) {
        // Only the application context is kept, so the background thread holds no reference to an
        // activity.
        this.context = context.getApplicationContext();
        this.url = url;
        this.dir = dir;
        this.listener = listener;
    }

    public void execute() {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            fail("下载地址无效");
            return;
        }
        // A given dir is used as is; otherwise the external pictures folder, which is null when
        // external storage isn't available, hence the fallback below.
        File folder = TextUtils.isEmpty(dir) ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(dir);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        // For a path /a/b.jpg the name is b.jpg; a path ending in a slash has an empty last
        // segment and gets "download".
        String name = httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
        final File file = new File(folder, TextUtils.isEmpty(name) ? "download" : name);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail("下载失败");
                return;
            }
            // Made only after a good response; if the folder can't be created, opening the output
            // stream throws and the catch below handles it.
            folder.mkdirs();
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength is -1 when unknown, so progress stays 0. With 200000 bytes in
                    // total, 8192 done gives 4. Posting only on change keeps a known-length
                    // download to at most 101 progress posts.
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent);
                            }
                        });
                    }
                }
            }
            // Posted after both streams have closed, so the file is complete when onSuccess sees
            // it.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(file);
                }
            });
        } catch (IOException e) {
            // Deletes the target file so a half-written download isn't left behind.
            file.delete();
            fail("下载失败");
        }
    }

    private void fail(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(message);
            }
        });
    }
}
