package com.tornevo.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornevo.core.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Makes the app's one Retrofit client for the Api, on the base URL setting; its callbacks run on the main thread. */
public final class ApiClient {

    private static Api api;

    private ApiClient() {
    }

    public static synchronized Api getApi(Context context) {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
