/*
 * Packs a purchase's details into one immutable object. The constructor takes twenty-seven
 * arguments by position and copies each into a final field, gathering the last five Strings into
 * one array. Nothing changes after construction, and the seven getters return the stored values as
 * given. Prices are kept as the Strings the caller passed.
 */
package com.tornevo.core.model;

/**
 * What the payment dialog sells: the item, its prices, the price plan and the purchase's options,
 * in the order the screens pass them. The options marked "unnamed" are left at 0, "", null or
 * false by every purchase the home screens start. The payment dialog reads the item, its prices
 * and whether coupons are off (disableDiscountCode "1").
 */
public class DialogPaymentModel {

    private final String itemId;
    private final PurchaseType itemType;
    private final String title;
    private final String logo;
    /**
     * The three prices stay Strings, so any arithmetic or comparison needs a parse by whoever
     * reads them.
     */
    private final String offerPrice;
    private final String priceWithoutGst;
    private final String price;
    private final String priceKicker;
    private final int unnamedNumberOne;
    private final int unnamedNumberTwo;
    private final String unnamedTextOne;
    private final Object unnamedValueOne;
    private final String unnamedTextTwo;
    private final Object unnamedValueTwo;
    private final boolean unnamedFlag;
    private final Object unnamedValueThree;
    private final Object unnamedValueFour;
    private final String pricePlanId;
    private final String unnamedTextThree;
    private final int unnamedNumberThree;
    private final String testPassCompulsory;
    private final String disableDiscountCode;
    private final String[] unnamedTexts;

    /**
     * Many neighbouring parameters share a type. Swapping two Strings such as offerPrice and
     * price, or two of the Object values, still compiles but silently shows the wrong figure, so
     * pass the arguments in the declared order.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String logo, String offerPrice,
            String priceWithoutGst, String price, String priceKicker, int unnamedNumberOne, int unnamedNumberTwo,
            String unnamedTextOne, Object unnamedValueOne, String unnamedTextTwo, Object unnamedValueTwo,
            boolean unnamedFlag, Object unnamedValueThree, Object unnamedValueFour, String pricePlanId,
            String unnamedTextThree, int unnamedNumberThree, String testPassCompulsory, String disableDiscountCode,
            String unnamedTextFour, String unnamedTextFive, String unnamedTextSix, String unnamedTextSeven,
            String unnamedTextEight) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.logo = logo;
        this.offerPrice = offerPrice;
        this.priceWithoutGst = priceWithoutGst;
        this.price = price;
        this.priceKicker = priceKicker;
        this.unnamedNumberOne = unnamedNumberOne;
        this.unnamedNumberTwo = unnamedNumberTwo;
        this.unnamedTextOne = unnamedTextOne;
        this.unnamedValueOne = unnamedValueOne;
        this.unnamedTextTwo = unnamedTextTwo;
        this.unnamedValueTwo = unnamedValueTwo;
        this.unnamedFlag = unnamedFlag;
        this.unnamedValueThree = unnamedValueThree;
        this.unnamedValueFour = unnamedValueFour;
        this.pricePlanId = pricePlanId;
        this.unnamedTextThree = unnamedTextThree;
        this.unnamedNumberThree = unnamedNumberThree;
        this.testPassCompulsory = testPassCompulsory;
        this.disableDiscountCode = disableDiscountCode;
        // Gathers the last five Strings in order, so index 0 holds unnamedTextFour and index 4
        // holds unnamedTextEight. Null arguments stay as null entries in the array.
        this.unnamedTexts = new String[]{unnamedTextFour, unnamedTextFive, unnamedTextSix, unnamedTextSeven, unnamedTextEight};
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    /**
     * Returned exactly as passed. Use "1".equals(...) for the coupon check so that a null value
     * does not cause a failure.
     */
    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }
}
