package com.evsatia.joke.net.download;

import java.io.File;

/**
 * Progress of a DownloadTask2, reported on the main thread.
 */
public interface DownloadListener2 {
    void onStart();

    void onProgress(int progress);

    void onSuccess(File file);

    void onFailure(String errorMessage);
}
