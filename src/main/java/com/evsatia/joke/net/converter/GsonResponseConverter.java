/*
 * Reads a response body fully as text and parses it with Gson, first as ApiResponse and then as
 * the configured type. If parsing fails, the failure becomes an ApiException with code WEB_ERROR.
 * That exception carries the body's "message" field when the body is JSON that has one, and a
 * fixed network-timeout text otherwise. The body is closed when parsing ends.
 */
package com.evsatia.joke.net.converter;

import com.google.gson.Gson;
import com.evsatia.joke.bean.ApiResponse;
import com.evsatia.joke.net.subscribers.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseConverter<T> implements Converter {

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        return parseBody(responseBody);
    }

    private final Gson gson;
    private final Type type;

    GsonResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public T parseBody(ResponseBody responseBody) throws IOException {
        String response = responseBody.string();
        try {
            // Both parses must succeed, and a failure in either one falls to the catch below.
            ApiResponse status = gson.fromJson(response, ApiResponse.class);
            return gson.fromJson(response, type);
        } catch (Exception e) {
            // 解析失败时优先使用服务端返回的message
            try {
                JSONObject jsonObject = new JSONObject(response);
               String message = jsonObject.getString("message");
                // This is thrown outside the reach of the JSONException handler, so this exception
                // leaves the method instead of the fallback.
                throw new ApiException(ApiException.WEB_ERROR, message);
            } catch (JSONException e2) {
                throw new ApiException(ApiException.WEB_ERROR, "网络连接超时，请检查您的网络状态，稍后重试");
            }
        } finally {
            responseBody.close();
        }
    }
}
