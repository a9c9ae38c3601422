package com.tornevo.core.model;

/**
 * An order as the API creates it for a purchase: its id, the item, and the amount to pay in the
 * currency's smallest unit (paise), which is 0 when the purchase is free.
 */
public class CustomOrderModel {

    private String id;
    private String itemId;
    private int amount;
    private String currency;

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
