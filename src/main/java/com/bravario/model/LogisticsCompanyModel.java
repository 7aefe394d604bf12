/*
 * Holds two plain strings, OutStype and Company, with get and set pairs that store values
 * unchanged.
 */
package com.bravario.model;

public class LogisticsCompanyModel {
	private String OutStype;
	private String Company;

	public String getOutStype() {
		return OutStype;
	}

	public void setOutStype(String outStype) {
		OutStype = outStype;
	}

	public String getCompany() {
		return Company;
	}

	public void setCompany(String company) {
		Company = company;
	}

}
