/*
 * Lazily builds one shared ApiService for the app. Each request gets an Authorization header from
 * ApiService.basicAuth; replies are read as plain strings by the scalars converter, and callbacks
 * are posted to the main looper.
 */
package com.midetra.pahdwallpapers.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiService once. The backend's address comes from the system property
 * "backend.url", which points at this machine.
 */
public class RetroClient {

    public static final String BASE_URL_PROPERTY = "backend.url";

    private static ApiService apiService;

    /**
     * Synchronized so concurrent first calls still build one instance; the base URL property is
     * read only then, so setting it later has no effect.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // header() replaces any Authorization header already on the request.
                    return chain.proceed(chain.request().newBuilder()
                            .header("Authorization", ApiService.basicAuth).build());
                }
            }).build();
            apiService = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                    .client(client)
                    // Callbacks touch views, so they run on the main looper, as on a device.
                    .callbackExecutor(new Executor() {
                        private final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
