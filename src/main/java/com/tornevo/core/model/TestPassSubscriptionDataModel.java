package com.tornevo.core.model;

/** The user's test pass subscription; is_paid is 1 once it is bought. */
public class TestPassSubscriptionDataModel {

    private int is_paid;

    public int is_paid() {
        return is_paid;
    }
}
