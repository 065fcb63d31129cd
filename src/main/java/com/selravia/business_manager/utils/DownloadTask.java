package com.selravia.business_manager.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL to a file on the thread that runs it, reporting start, progress, completion or
 * error; cancel stops the copy loop.
 */
public class DownloadTask implements Runnable {
    public interface DownloadListener {
        void onDownloadStart(String url);

        void onProgress(String url, long downloaded, int total);

        void onDownloadComplete(String url, String filePath);

        void onDownloadError(String url);
    }

    private final String url;
    private final String filePath;
    private final DownloadListener listener;
    private volatile boolean cancelled;

    public DownloadTask(String url, String filePath, DownloadListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        listener.onDownloadStart(url);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            int total = conn.getContentLength();
            File file = new File(filePath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            long downloaded = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while (!cancelled && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    downloaded += n;
                    listener.onProgress(url, downloaded, total);
                }
            }
            if (!cancelled) listener.onDownloadComplete(url, filePath);
        } catch (Exception e) {
            if (!cancelled) listener.onDownloadError(url);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
