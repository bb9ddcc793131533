/*
 * Wraps a Retrofit RestAdapter that creates the ApiService proxy, and adds helpers for reading
 * values out of JSON response strings. Each instance builds its own adapter with full request
 * logging. The endpoint is read from the config.endpoint system property, with a fixed default. An
 * interceptor adds a Cookie header from a static field shared by all instances. getJsonString and
 * getJsonArray return null instead of throwing when the text is not JSON or the key is absent.
 */
package com.garnovel.kpopmusicpro.api;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

public class ApiClient implements Serializable {
    private static String cookie;
    private static final RequestInterceptor cookieInterceptor = new RequestInterceptor() {
        @Override
        public void intercept(RequestFacade request) {
            // A null or empty cookie adds no header.
            if (cookie != null && cookie.length() > 0)
                request.addHeader("Cookie", cookie);
        }
    };
    public ApiService apiService;

    RestAdapter restAdapter = new RestAdapter.Builder()
            .setLogLevel(RestAdapter.LogLevel.FULL)
            .setLog(new AndroidLog("Retrofit Tag"))
            .setEndpoint(System.getProperty("config.endpoint", "https://api.config-service.example/"))
            .setRequestInterceptor(cookieInterceptor)
            .build();

    {
        // Instance initializers run in source order, so restAdapter, declared above, is already
        // built when this line runs.
        apiService = restAdapter.create(ApiService.class);
    }

    public String getJsonString(String result, String id) {
        String output = null;
        // isValidJson also accepts arrays, so an array result passes here, fails in the JSONObject
        // constructor and returns null through the catch.
        if (isValidJson(result)) {
            try {
                JSONObject json = new JSONObject(result);
                // Android's getString coerces non-string values to text, so a value 1 comes back
                // as "1", which is what SplashActivity compares against.
                output = json.getString(id);
            } catch (JSONException e) {
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return output;
    }

    public boolean isValidJson(String result) {
        // Apart from null, text is valid if it parses as either a JSON object or a JSON array.
        if (result == null) return false;
        try {
            new JSONObject(result);
        } catch (JSONException ex) {
            try {
                new JSONArray(result);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public JSONArray getJsonArray(String result, String id) {
        JSONArray array = null;
        if (isValidJson(result)) {
            try {
                JSONObject json = new JSONObject(result);
                // A missing key or a non-array value throws into the catch, so the caller gets
                // null.
                array = json.getJSONArray(id);
            } catch (JSONException e) {
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return array;
    }
}
