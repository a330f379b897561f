package com.midetra.pahdwallpapers.models;

/**
 * Every value except historyId is held as a String, including price, point and date, so any
 * arithmetic or ordering needs parsing first.
 */
public class GiftCardHistory {
    int historyId;

    String uniqueId;

    String firstName;

    String lastName;

    String cardType;

    String payTm;

    String payPal;

    String price;

    String point;

    String date;

    String status;

    String right;

    String brandName;

    String reason;

    String upiId;

    public String getBrandName() {
        return this.brandName;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getDate() {
        return this.date;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public int getHistoryId() {
        return this.historyId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPayPal() {
        return this.payPal;
    }

    /**
     * The accessor pair uses PayTM while the field is payTm.
     */
    public String getPayTM() {
        return this.payTm;
    }

    public String getPoint() {
        return this.point;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * The accessor is spelled Resion but reads and writes the reason field.
     */
    public String getResion() {
        return this.reason;
    }

    public String getRight() {
        return this.right;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getUpiId() {
        return this.upiId;
    }

    public void setBrandName(String str) {
        this.brandName = str;
    }

    public void setCardType(String str) {
        this.cardType = str;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setFirstName(String str) {
        this.firstName = str;
    }

    public void setHistoryId(int i) {
        this.historyId = i;
    }

    public void setLastName(String str) {
        this.lastName = str;
    }

    public void setPayPal(String str) {
        this.payPal = str;
    }

    public void setPayTM(String str) {
        this.payTm = str;
    }

    public void setPoint(String str) {
        this.point = str;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setResion(String str) {
        this.reason = str;
    }

    public void setRight(String str) {
        this.right = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setUniqueId(String str) {
        this.uniqueId = str;
    }

    public void setUpiId(String str) {
        this.upiId = str;
    }
}
