/*
 * Holds one redemption record: who redeemed (unique id, first and last name), which card type and
 * brand, the price and point amounts, the payout details, and the date, status and reason. Every
 * field except historyId is a String, so amounts and dates stay in whatever text form the setter
 * receives. Callers must parse them before doing any arithmetic or comparison.
 */
package com.midetra.pahdwallpapers.models;

public class GiftCardHistory {
    /**
     * historyId is the only int field and reads 0 until setHistoryId is called.
     */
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
     * getPayTM and setPayTM serve the field payTm, and getResion and setResion serve reason.
     * Because the method names differ from the field names, search by method name when tracing
     * uses.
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

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPayPal(String payPal) {
        this.payPal = payPal;
    }

    public void setPayTM(String payTm) {
        this.payTm = payTm;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setResion(String reason) {
        this.reason = reason;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }
}
