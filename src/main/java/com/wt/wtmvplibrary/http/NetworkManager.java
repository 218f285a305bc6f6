package com.wt.wtmvplibrary.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit APIService. The server address is the system property
 * "fortyweeks.base_url" (default: the stub server on this machine); it is read when the service is
 * built, and the service is built again if the setting has changed since.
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
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            builtBaseUrl = baseUrl;
        }
        return apiService;
    }
}
