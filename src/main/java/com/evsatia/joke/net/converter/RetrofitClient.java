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
    return getInstance().retrofitBuilder.baseUrl(baseUrl).build().create(service);
  }

  public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());
         // 这个是获取返回的结果的，同时根据ResponseBody获取到服务返回的数据
      String massage =response.peekBody(1024 * 1024).string();

      Logger.d("" + chain.request().url(),new Object[0]);
      if (chain.request().method() == ""){
          Logger.d(""+formBodyToString(chain),new Object[0]);
      }
      Logger.d(""+massage,new Object[0]);

      return response;
    }
  }

  private String formBodyToString(Interceptor.Chain ac) {
    RequestBody body = ac.request().body();
    StringBuilder str = new StringBuilder();
    if (body instanceof FormBody) {
      FormBody req = (FormBody) ac.request().body();

      Map<String, String> parameterMap = new LinkedHashMap<>();
      int size = req != null ? req.size() : 0;
      for (int i = 0; i < size; i++) {
        str.append(req.name(i) + "" + req.value(i) + "");
      }

      return str.toString().substring(0,str.toString().length()-1);
    }
    return null;
  }
}
