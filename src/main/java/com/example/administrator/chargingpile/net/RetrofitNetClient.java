package com.example.administrator.chargingpile.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the app. The system property "charging.server" points it at another
 * server than the charging server itself.
 */
public class RetrofitNetClient {

    private static RetrofitNetClient instance;
    private final requestApi api;

    private RetrofitNetClient() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("charging.server", "http://charging.example:8083/charging/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(requestApi.class);
    }

    public static synchronized RetrofitNetClient getInstance() {
        if (instance == null) {
            instance = new RetrofitNetClient();
        }
        return instance;
    }

    public requestApi getRequestApi() {
        return api;
    }
}
