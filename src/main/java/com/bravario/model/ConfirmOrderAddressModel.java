/*
 * Subclasses AddressModel without adding any fields or methods, so it behaves exactly like its
 * parent.
 */
package com.bravario.model;

public class ConfirmOrderAddressModel extends AddressModel {
}
