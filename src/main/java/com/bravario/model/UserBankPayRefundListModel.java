/*
 * Declares an empty class with no fields or methods; instances carry no data.
 */
package com.bravario.model;

public class UserBankPayRefundListModel {

}
