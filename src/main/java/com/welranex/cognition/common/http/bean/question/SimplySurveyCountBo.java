/*
 * Holds a survey count as a String rather than a number, so callers must parse it and handle null
 * themselves.
 */
package com.welranex.cognition.common.http.bean.question;

public class SimplySurveyCountBo {

    /**
     * 统计数量
     */
    private String simplySuveyCount;

	public String getSimplySuveyCount() {
		return simplySuveyCount;
	}

	public void setSimplySuveyCount(String simplySuveyCount) {
		this.simplySuveyCount = simplySuveyCount;
	}

    
}
