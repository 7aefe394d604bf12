/*
 * Carries one message string on top of BaseViewTypeModel.
 */
package com.bravario.model;

public class ConfirmOrderMessageModel extends BaseViewTypeModel {
    private String messsage;

    /**
     * Sets view type 24 through the inherited setter, so every new instance starts with that value
     * until it is changed.
     */
    public ConfirmOrderMessageModel() {
        this.setViewType(24);
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }
}
