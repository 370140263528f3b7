/*
 * Holds one medal result as mutable data: a list of FigureBo entries, a list of MedalListResultBo
 * entries and a boolean read through isExecuteQuestion. Each value is set and returned as given,
 * with no checks.
 */
package com.welranex.cognition.common.http.bean.profiles;

import java.util.List;

public class MedalResultBo {
	
	private List<FigureBo> figureList;
	private boolean isExecuteQuestion;
	private List<MedalListResultBo> MedalWallResListVo;
	
	public List<FigureBo> getFigureList() {
		return figureList;
	}
	public List<MedalListResultBo> getMedalWallResListVo() {
		return MedalWallResListVo;
	}
	public boolean isExecuteQuestion() {
		return isExecuteQuestion;
	}
	public void setExecuteQuestion(boolean isExecuteQuestion) {
		this.isExecuteQuestion = isExecuteQuestion;
	}
	public void setFigureList(List<FigureBo> figureList) {
		this.figureList = figureList;
	}
	public void setMedalWallResListVo(List<MedalListResultBo> medalWallResListVo) {
		// The parameter differs from the field only in the case of its first letter, so this plain
		// assignment writes the field.
		MedalWallResListVo = medalWallResListVo;
	}
	
	
}
