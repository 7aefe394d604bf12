/*
 * Holds the amounts for one group-buying flow: sale and BID identifiers, price, quantity, total
 * fee, payment, the Had-prefixed price and payment, and a trade ID. Each field has a getter and
 * setter. Nothing multiplies Price by Quantity or fills TotalFee, so every amount is whatever the
 * caller sets.
 */
package com.bravario.model;

public class GroupBuyingFlowModel {

	private int SaleID;
	private int BID;
	private double Price;
	/**
	 * TotalFee is not derived here: setting Price to 9.9 and Quantity to 3 leaves TotalFee at 0.0
	 * until setTotalFee is called.
	 */
	private double TotalFee;
	private int Quantity;
	private double Payment;
	/**
	 * HadPrice and HadPayment are stored apart from Price and Payment, so both pairs can hold
	 * different values at once.
	 */
	private double HadPrice;
	private double HadPayment;
	private String TradeID;
	
	public double getHadPayment() {
		return HadPayment;
	}
	public void setHadPayment(double hadPayment) {
		HadPayment = hadPayment;
	}
	public double getHadPrice() {
		return HadPrice;
	}
	public void setHadPrice(double hadPrice) {
		HadPrice = hadPrice;
	}
	public double getPayment() {
		return Payment;
	}
	public void setPayment(double payment) {
		Payment = payment;
	}
	public String getTradeID() {
		return TradeID;
	}
	public void setTradeID(String tradeID) {
		TradeID = tradeID;
	}
	public int getBID() {
		return BID;
	}
	public void setBID(int bID) {
		BID = bID;
	}
	public int getSaleID() {
		return SaleID;
	}
	public void setSaleID(int saleID) {
		SaleID = saleID;
	}
	public double getPrice() {
		return Price;
	}
	public void setPrice(double price) {
		Price = price;
	}
	public double getTotalFee() {
		return TotalFee;
	}
	public void setTotalFee(double totalFee) {
		TotalFee = totalFee;
	}
	public int getQuantity() {
		return Quantity;
	}
	public void setQuantity(int quantity) {
		Quantity = quantity;
	}
	
}
