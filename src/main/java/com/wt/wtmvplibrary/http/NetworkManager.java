package com.wt.wtmvplibrary.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit APIService. The server address is the system property
 * "fortyweeks.base_url" (default: the stub server on this machine); it is read when the service is
 * built, and the service is built again if the setting has changed since. Calls to WeChat's open
 * API (api.weixin.qq.com, the OAuth token exchange) go to the system property
 * "fortyweeks.wechat_url" instead when it is set, e.g. to a stand-in on this machine.
 */
public class NetworkManager {

    private static APIService apiService;
    private static String builtBaseUrl;

    public static synchronized APIService getApiService() {
        String baseUrl = System.getProperty("fortyweeks.base_url", "http://localhost:8765/");
        // The APIService paths are relative ("v1.login/login"), so the base must end with "/".
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (apiService == null || !baseUrl.equals(builtBaseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().addInterceptor(new WeChatRedirect()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            builtBaseUrl = baseUrl;
        }
        return apiService;
    }

    private static class WeChatRedirect implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String wechat = System.getProperty("fortyweeks.wechat_url");
            if (wechat != null && request.url().host().equals("api.weixin.qq.com")) {
                HttpUrl to = HttpUrl.get(wechat);
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
            }
            return chain.proceed(request);
        }
    }
}
