package com.garnovel.kpopmusicpro.base;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.garnovel.kpopmusicpro.api.ApiClient;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.JsonElement;

import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//----------Asks the config service for the app's settings and hands them to onConfigResult
public abstract class BaseActivity extends AppCompatActivity {

    public ApiClient apiClient;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new ApiClient();
        // The request starts in every onCreate, so a restored activity asks again.
        apiClient.apiService.postHello(getPackageName(), Locale.getDefault().getCountry(), new Callback<JsonElement>() {
            @Override
            public void success(JsonElement json, Response response) {
                // firstLoad is false when the activity is recreated from saved state, as after a
                // rotation.
                onConfigResult(json.toString(), savedInstanceState == null);
            }

            @Override
            public void failure(RetrofitError error) {
                // The error's text is not JSON, so every setting read from it is off.
                onConfigResult(error.toString(), savedInstanceState == null);
            }
        });
    }

    // The interstitial id that the config names, handed on before the subclass stores it.
    public void handleInterstitialId(String interstitialId) {
        Log.d("BaseActivity", "Interstitial id: " + interstitialId);
    }

    /**
     * result is the config's JSON on success or the error's text on failure; subclasses must cope
     * with both.
     */
    public abstract void onConfigResult(String result, Boolean firstLoad);
}
