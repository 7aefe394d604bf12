/*
 * Pairs an int purpose ID with its text. The no-argument constructor leaves 0 and null, while the
 * two-argument constructor fills both fields at once.
 */
package com.bravario.model;

public class RefundPurposeModel {

    private int PurposeID;
    private String Purpose;

    public RefundPurposeModel() {

    }

    public RefundPurposeModel(int purposeID, String purpose) {
        PurposeID = purposeID;
        Purpose = purpose;
    }

    public int getPurposeID() {
        return PurposeID;
    }

    public void setPurposeID(int PurposeID) {
        this.PurposeID = PurposeID;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String Purpose) {
        this.Purpose = Purpose;
    }

}
