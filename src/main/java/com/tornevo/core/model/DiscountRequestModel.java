package com.tornevo.core.model;

/** A coupon the user asked to apply, and the price (the item's offer price) it is applied to. */
public class DiscountRequestModel {

    private final String couponCode;
    private final String price;

    public DiscountRequestModel(String couponCode, String price) {
        this.couponCode = couponCode;
        this.price = price;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPrice() {
        return price;
    }
}
