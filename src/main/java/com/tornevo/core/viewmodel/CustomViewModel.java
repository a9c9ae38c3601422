package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.tornevo.core.api.Api;
import com.tornevo.core.api.ApiClient;
import com.tornevo.core.model.ListResponseModel;

import java.lang.reflect.Type;

import app.presenter.view.BaseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's view models: the API, the app's preferences, and the way every fetch runs
 * and reports its errors.
 */
public class CustomViewModel extends AndroidViewModel {

    /** Error code of a fetch tried while the device is offline. */
    protected static final int OFFLINE = 1001;
    /** Error code of a fetch whose request failed before any answer (network, unreadable body). */
    protected static final int TRANSPORT_FAILURE = 500;

    /** Takes the body of a good answer. */
    protected interface BodyHandler<T> {
        void accept(T body);
    }

    public CustomViewModel(@NonNull Application application) {
        super(application);
    }

    public Api getApi() {
        return ApiClient.getApi(getApplication());
    }

    public SharedPreferences getSharedPreferences() {
        return getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** Keeps value in the preferences as JSON under key. */
    protected void saveJson(String key, Object value) {
        getSharedPreferences().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** The value kept under key as JSON, or null when there is none. */
    protected <T> T readJson(String key, Type type) {
        return new Gson().fromJson(getSharedPreferences().getString(key, null), type);
    }

    /** Tells the view that a fetch failed: the code is its no-result action. */
    public void handleError(BaseView view, int code) {
        if (view != null) {
            view.setLayoutForNoResult(String.valueOf(code));
        }
    }

    protected boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Runs the call when the device is online, else reports OFFLINE. A good answer's body goes to
     * the handler (no body is ignored), an answer of 300 or more reports its code, and a failed
     * request reports TRANSPORT_FAILURE. view may be null when no view waits for the answer.
     */
    protected <T> void fetch(BaseView view, Call<T> call, BodyHandler<T> handler) {
        if (!isOnline()) {
            handleError(view, OFFLINE);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        handler.accept(response.body());
                    }
                } else {
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                handleError(view, TRANSPORT_FAILURE);
            }
        });
    }

    /** fetch for a list answer: an answer without items is ignored too. */
    protected <R extends ListResponseModel<?>> void fetchList(BaseView view, Call<R> call, BodyHandler<R> handler) {
        fetch(view, call, body -> {
            if (body.getData() != null && !body.getData().isEmpty()) {
                handler.accept(body);
            }
        });
    }
}
