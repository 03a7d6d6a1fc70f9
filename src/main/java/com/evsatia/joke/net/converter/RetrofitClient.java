/*
 * Builds one shared OkHttp and Retrofit setup lazily and creates API service proxies from it. Each
 * request passes the logging interceptor first and then the payment rewrite, so the URL that gets
 * logged is the one before rewriting. Retrofit uses this package's GsonConverterFactory, and
 * RxJava calls are subscribed on the io scheduler.
 */
package com.evsatia.joke.net.converter;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

public class RetrofitClient {

  private static final long TIMEOUT_SECONDS = 60L;//超时时长
  private final Retrofit.Builder retrofitBuilder;

  /**
   * The JVM initialises the holder class on the first getInstance call, which builds the client
   * once without explicit locking.
   */
  private static class SingletonHolder {
    private static final RetrofitClient INSTANCE = new RetrofitClient();
  }

  /**
   * 获取单例的实例
   */
  public static RetrofitClient getInstance() {
    return SingletonHolder.INSTANCE;
  }

  //对RetrofitBuilder进行初始化设置
  private RetrofitClient() {
    //构建OkHttpClient
    OkHttpClient okhttpClient =
        new OkHttpClient.Builder().connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(new LoggingInterceptor())
            .addInterceptor(chain -> chain.proceed(toPaymentBase(chain.request())))
            .retryOnConnectionFailure(true)
            .build();
    retrofitBuilder = new Retrofit.Builder().client(okhttpClient)
        .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
  }

  // The property app.paymentBaseUrl moves ApiService's absolute payment.example endpoints to another server.
  private static Request toPaymentBase(Request request) {
    HttpUrl base = HttpUrl.parse(System.getProperty("app.paymentBaseUrl", ""));
    if (base == null || !"payment.example".equals(request.url().host())) return request;
    return request.newBuilder().url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
  }

  public static <T> T createService(Class<T> service, String baseUrl) {
    // Each call overwrites the base URL on the shared builder and builds a new Retrofit, so every
    // service uses the base URL passed here.
    return getInstance().retrofitBuilder.baseUrl(baseUrl).build().create(service);
  }

  public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());
         // 这个是获取返回的结果的，同时根据ResponseBody获取到服务返回的数据
      String message =response.peekBody(1024 * 1024).string();

      Logger.d("" + chain.request().url());
      if (chain.request().method() == ""){
          Logger.d(""+formBodyToString(chain));
      }
      Logger.d(""+message);

      return response;
    }
  }

  /**
   * Joins each form field's name and value, then drops the last character, and gives null for
   * bodies that are not a FormBody.
   */
  private String formBodyToString(Interceptor.Chain chain) {
    RequestBody body = chain.request().body();
    StringBuilder builder = new StringBuilder();
    if (body instanceof FormBody) {
      FormBody formBody = (FormBody) chain.request().body();

      Map<String, String> parameterMap = new LinkedHashMap<>();
      int size = formBody != null ? formBody.size() : 0;
      for (int i = 0; i < size; i++) {
        builder.append(formBody.name(i) + "" + formBody.value(i) + "");
      }

      return builder.toString().substring(0,builder.toString().length()-1);
    }
    return null;
  }
}
