/*
 * Carries four int counters, ToPayCount, ToSendCount, SendCount and SignCount, that callers set
 * and read back; nothing here computes them, and each starts at 0.
 */
package com.bravario.model;

public class TradeStatusCountModel {

	private int ToPayCount;
	private int ToSendCount;
	private int SendCount;
	private int SignCount;

	public int getToPayCount() {
		return ToPayCount;
	}

	/**
	 * No check for negatives; the counts are not summed or cross-checked.
	 */
	public void setToPayCount(int toPayCount) {
		ToPayCount = toPayCount;
	}

	public int getToSendCount() {
		return ToSendCount;
	}

	public void setToSendCount(int toSendCount) {
		ToSendCount = toSendCount;
	}

	public int getSendCount() {
		return SendCount;
	}

	public void setSendCount(int sendCount) {
		SendCount = sendCount;
	}

	public int getSignCount() {
		return SignCount;
	}

	public void setSignCount(int signCount) {
		SignCount = signCount;
	}

}
