/*
 * Describes one gift card offer: an int id, card type, name, image URL, color, and price and point
 * amounts. Each field is set through its own setter.
 */
package com.midetra.pahdwallpapers.models;

public class GiftCard {
    int id;
    String cardType;
    String name;
    String imgUrl;
    /**
     * price and point are boxed Doubles, so they read as null until set, and unboxing them before
     * then throws a NullPointerException.
     */
    Double price;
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

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(Double point) {
        this.point = point;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
