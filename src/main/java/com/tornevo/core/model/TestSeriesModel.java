package com.tornevo.core.model;

/**
 * A test series as the API lists it. Prices and counts are Strings as the server sends them;
 * isPaid and offlineTest are "1" or "0".
 */
public class TestSeriesModel {

    private String id;
    private String title;
    private String logo;
    private String isPaid;
    private String price;
    private String offerPrice;
    private String priceWithoutGst;
    private String priceKicker;
    private String offlineTest;
    private String testPassCompulsory;
    private String disableDiscountCode;
    private String totalTestTitle;
    private String totaltestpdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    /** The number of tests in the series. */
    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    /** The number of PDFs in the series. */
    public String getTotaltestpdf() {
        return totaltestpdf;
    }
}
