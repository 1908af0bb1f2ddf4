// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served.
// The order that the project hands to Payment.pay.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsID, goodsName, goodsDesc, extrasParams;
    private int count;
    private double amount, price;

    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setCount(int count) { this.count = count; }
    public void setAmount(double amount) { this.amount = amount; }
    public void setPrice(double price) { this.price = price; }

    public String getCpOrderID() { return cpOrderID; }
    public String getExtrasParams() { return extrasParams; }
    @Override
    public String toString() {
        return cpOrderID + " " + goodsID + " x" + count + " " + amount + " (" + extrasParams + ")";
    }
}
