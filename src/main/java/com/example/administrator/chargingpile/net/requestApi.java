/*
 * Retrofit interface whose three GET calls are appended to the client's base URL; person is parsed
 * into PersonInfo, the other two arrive as plain strings.
 */
package com.example.administrator.chargingpile.net;

import com.example.administrator.chargingpile.bean.PersonInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The calls of the charging server. */
public interface requestApi {

    @GET("person")
    Call<PersonInfo> getPerson(@Query("username") String username);

    @GET("callnumber")
    Call<String> getCallNumber(@Query("id") String id);

    @GET("share")
    Call<String> getShare();
}
