/*
 * Wraps an int count and a list of MedalStatisticBo entries, which start as 0 and null. No code
 * here keeps allCount equal to the size of the list.
 */
package com.welranex.cognition.common.http.bean.profiles;

import java.util.List;

public class MedalStatisticResultBo {
	
	private int  allCount;
	
	private List<MedalStatisticBo> statisticsListRes;

	public int getAllCount() {
		return allCount;
	}

	public List<MedalStatisticBo> getStatisticsListRes() {
		return statisticsListRes;
	}

	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}

	public void setStatisticsListRes(List<MedalStatisticBo> statisticsListRes) {
		this.statisticsListRes = statisticsListRes;
	}
	

}
