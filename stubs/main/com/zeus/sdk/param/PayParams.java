/*
 * Stand-in for the Zeus platform SDK (billing, not here): what a payment is for.
 */
package com.zeus.sdk.param;

public class PayParams {

    private int buyNum;
    private int coinNum;
    private String extraMessage;
    private int price;
    private String productId;
    private String productName;
    private String productDesc;

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    @Override
    public String toString() {
        return "PayParams{productId=" + productId + ", productName=" + productName + ", productDesc=" + productDesc
                + ", price=" + price + ", buyNum=" + buyNum + ", coinNum=" + coinNum + ", extraMessage=" + extraMessage + "}";
    }
}
