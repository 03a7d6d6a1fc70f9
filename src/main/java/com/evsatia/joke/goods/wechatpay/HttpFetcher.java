package com.evsatia.joke.goods.wechatpay;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Small byte helpers of the WeChat pay and share code.
 */
public final class HttpFetcher {
    private HttpFetcher() {
    }

    /** The body of a GET, or null when the request fails or the server answers an error. */
    public static byte[] httpGet(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The bitmap as PNG bytes; needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
