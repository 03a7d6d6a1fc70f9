package com.evsatia.joke.net.converter;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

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
        new OkHttpClient.Builder().b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .d(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .c(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .a(new LoggingInterceptor())
            .c(true)
            .c();
    retrofitBuilder = new Retrofit.Builder().client(okhttpClient)
        .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJavaCallAdapterFactory.createWithScheduler(rx.e.c.e()));
  }

  public static <T> T createService(Class<T> service, String baseUrl) {
    return getInstance().retrofitBuilder.baseUrl(baseUrl).build().create(service);
  }

  public class LoggingInterceptor implements Interceptor {

    @Override
    public Response a(@NonNull Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.a());
         // 这个是获取返回的结果的，同时根据ResponseBody获取到服务返回的数据
      String massage =response.peekBody(1024 * 1024).string();

      Logger.b("" + chain.a().a(),new Object[0]);
      if (chain.a().b() == ""){
          Logger.b(""+formBodyToString(chain),new Object[0]);
      }
      Logger.b(""+massage,new Object[0]);

      return response;
    }
  }

  private String formBodyToString(Interceptor.Chain ac) {
    RequestBody body = ac.a().d();
    StringBuilder str = new StringBuilder();
    if (body instanceof FormBody) {
      FormBody req = (FormBody) ac.a().d();

      Map<String, String> parameterMap = new LinkedHashMap<>();
      int size = req != null ? req.a() : 0;
      for (int i = 0; i < size; i++) {
        str.append(req.b(i) + "" + req.d(i) + "");
      }

      return str.toString().substring(0,str.toString().length()-1);
    }
    return null;
  }
}
