package com.tornevo.core.model;

/**
 * A coupon's discount as the API answers it for a price: the coupon, the rupees it takes off and
 * the price left to pay, Strings as the server sends them.
 */
public class DiscountModel {

    private String couponCode;
    private String discount;
    private String finalPrice;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }
}
