/*
 * Retrofit interface for one POST call that sends pkg and cc as query parameters and delivers the
 * JSON reply to the callback asynchronously.
 */
package com.garnovel.kpopmusicpro.api;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApiService {

    @POST("/api/v1/hello")
    void postHello(@Query("pkg") String pkg, @Query("cc") String cc, Callback<JsonElement> callback);

}
