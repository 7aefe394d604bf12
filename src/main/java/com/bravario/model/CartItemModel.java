/*
 * Groups a list of cart product items under a BID and a company string, adding these three
 * properties to whatever BaseCartModel supplies.
 */
package com.bravario.model;

import java.util.List;

public class CartItemModel extends BaseCartModel {


    private String BID;
    private String Company;
    private List<CartProductItemModel> CartItemList;

    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object; it is
     * null until set.
     */
    public List<CartProductItemModel> getCartItemList() {
        return CartItemList;
    }

    public void setCartItemList(List<CartProductItemModel> cartItemList) {
        CartItemList = cartItemList;
    }
}
