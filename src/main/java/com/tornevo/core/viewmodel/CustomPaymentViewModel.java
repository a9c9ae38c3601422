package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The payment dialog's view model, handed to the payment flow with each purchase the screens
 * start; the payments flow gives it its requests.
 */
public class CustomPaymentViewModel extends CustomViewModel {

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
    }
}
