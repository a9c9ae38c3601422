package com.tornevo.core.model;

/** An offer on an item not bought yet: its title, what it is for, its price, and when it expires (epoch milliseconds). */
public class MarketingNotification {

    private String id;
    private String title;
    private PurchaseType type;
    private String price;
    private Long expiryOn;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }
}
