package com.midetra.pahdwallpapers.models;

/**
 * Price and point are boxed Doubles, so either can be null; unboxing them without a check throws
 * NullPointerException.
 */
public class GiftCard {
    int id;
    String cardType;
    String name;
    String imgUrl;
    Double price;
    /**
     * Point is kept separate from price; nothing here links the two.
     */
    Double point;
    String color;

    public String getCardType() {
        return cardType;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public Double getPoint() {
        return point;
    }

    public Double getPrice() {
        return price;
    }

    public void setCardType(String str) {
        this.cardType = str;
    }

    public void setColor(String str) {
        this.color = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setImgUrl(String str) {
        this.imgUrl = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPoint(Double d) {
        this.point = d;
    }

    public void setPrice(Double d) {
        this.price = d;
    }
}
