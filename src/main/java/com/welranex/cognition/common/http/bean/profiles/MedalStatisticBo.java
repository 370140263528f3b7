/*
 * Groups medal statistics for one period: an int total, a list of MedalItemBo details and a String
 * period key. Each value sits in a private field with a plain getter and setter.
 */
package com.welranex.cognition.common.http.bean.profiles;

import java.util.List;

public class MedalStatisticBo {
	/**
	 * Stays 0 until setCurrentMonthTotal is called; nothing here ties it to the size of the detail
	 * list.
	 */
	private int currentMonthTotal;
	private List<MedalItemBo> medalStatisticDetailResList;
	private String yearOfMonth;
	
	public int getCurrentMonthTotal() {
		return currentMonthTotal;
	}
	public List<MedalItemBo> getMedalStatisticDetailResList() {
		return medalStatisticDetailResList;
	}
	public String getYearOfMonth() {
		return yearOfMonth;
	}
	public void setCurrentMonthTotal(int currentMonthTotal) {
		this.currentMonthTotal = currentMonthTotal;
	}
	public void setMedalStatisticDetailResList(List<MedalItemBo> medalStatisticDetailResList) {
		this.medalStatisticDetailResList = medalStatisticDetailResList;
	}
	public void setYearOfMonth(String yearOfMonth) {
		this.yearOfMonth = yearOfMonth;
	}

	
	
	
}
