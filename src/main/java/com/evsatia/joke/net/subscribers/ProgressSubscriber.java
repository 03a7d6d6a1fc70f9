/*
 * Connects an RxJava 1 subscription to an ApiCallback and shows a loading dialog while it runs.
 * With no network, onStart drops the subscription; otherwise it posts a show message. Values go to
 * onSuccess, and completion or error posts a dismiss. Errors are sorted by exception type into
 * ApiException codes before they reach the callback. Both constructors create a LoadingHandler, so
 * the subscriber must be built on a thread that has a Looper.
 */
package com.evsatia.joke.net.subscribers;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.evsatia.joke.net.loading.Cancelable;
import com.evsatia.joke.net.loading.LoadingHandler;
import com.evsatia.joke.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> implements Cancelable {
    private ApiCallback<T> callback;
    private Context context;
    private boolean showProgress = true;

    private LoadingHandler loadingHandler;


    public ProgressSubscriber(Context context, ApiCallback<T> callback) {
        this.context = context;
        this.callback = callback;
        loadingHandler = new LoadingHandler(context, this, true);
    }

    public ProgressSubscriber(Context context, ApiCallback<T> callback, boolean showProgress) {
        this.context = context;
        this.callback = callback;
        this.showProgress = showProgress;
        loadingHandler = new LoadingHandler(context, this, true);
    }

    @Override
    public void onStart() {
//      如果没有网，取消请求
        if (!CommonUtils.isNetworkConnected(context)) {
            // Unsubscribing here, before anything is emitted, ends the request with no callback
            // and no dialog.
            cancelRequest();
            return;
        }
        if (showProgress) {
            showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        if(callback != null){
            callback.onSuccess(t);
        }
    }

    @Override
    public void onCompleted() {
        if (showProgress) {
            hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException leaves getMessage() null, so for one this logs the text "null".
        Log.e("", e.getMessage()+"");
        if(callback != null){
            // The checks run in order: connection failures, then JSON parse failures, then
            // ApiException with its own code and text, then HttpException, and anything else
            // becomes Code_Other.
            if (e instanceof SocketTimeoutException){
                callback.onError(ApiException.Code_TimeOut, ApiException.SOCKET_TIMEOUT_EXCEPTION);
            }else if (e instanceof ConnectException){
                callback.onError(ApiException.Code_UnConnected, ApiException.CONNECT_EXCEPTION);
            }else if (e instanceof UnknownHostException){
                callback.onError(ApiException.Code_UnConnected, ApiException.CONNECT_EXCEPTION);
            }else if (e instanceof MalformedJsonException){
                callback.onError(ApiException.Code_MalformedJson, ApiException.MALFORMED_JSON_EXCEPTION);
            }else if (e instanceof JSONException){
                callback.onError(ApiException.Code_MalformedJson, ApiException.MALFORMED_JSON_EXCEPTION);
            }else if (e instanceof JsonSyntaxException){
                callback.onError(ApiException.Code_MalformedJson, ApiException.MALFORMED_JSON_EXCEPTION);
            }else {
                if (e instanceof ApiException) {
                    ApiException apiE = (ApiException)e;
                    // For the converter's parse failures this is WEB_ERROR with the server's
                    // message, which ApiCallback then shows as a toast.
                    callback.onError(apiE.resultCode, apiE.msg);
                } else if (e instanceof HttpException) {
                    HttpException httpException = (HttpException)e;
                    // This is a non-2xx HTTP status, and Retrofit's message takes the form "HTTP
                    // 500 Internal Server Error".
                    callback.onError(ApiException.WEB_ERROR, httpException.getMessage());
                } else {
                    callback.onError(ApiException.Code_Other, ApiException.MALFORMED_OTHER_EXCEPTION);
                }
            }
        }

        // This runs after the callback, so the dialog stays up while onError handlers run.
        if (showProgress) {
            hideLoading();
        }
    }

    @Override
    public void cancel() {
        cancelRequest();
    }

    public void cancelRequest() {
        // Once unsubscribed, further calls do nothing.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    private void showLoading() {
        if (loadingHandler != null)
            loadingHandler.obtainMessage(LoadingHandler.MSG_SHOW).sendToTarget();
    }

    private void hideLoading() {
        if (loadingHandler != null) {
            loadingHandler.obtainMessage(LoadingHandler.MSG_DISMISS).sendToTarget();
            // Nulling the handler means dismiss is sent only once and any later show or hide does
            // nothing.
            loadingHandler = null;
        }
    }
}
