/*
 * Holds one medal for a profile: identity and names, experience range and level, icon paths for
 * the owned and not-owned states, counters, and localized label templates. Two kinds share these
 * fields, as the samples above show. Levelled medals fill the experience fields, achievement
 * medals fill the counters, and in the samples the fields a kind does not use are empty. Only
 * hasWinMedal adds logic, deciding completion from awardedCount and requiredCount; every other
 * member stores or returns a value as given.
 */
package com.welranex.cognition.common.http.bean.profiles;

import java.io.Serializable;

public class MedalItemBo implements Serializable {

    /**
     * medalId : XU_YI0003
     * medalName : 二益成人
     * startExp : 600
     * destinationExp : 900
     * levelNumber : 3
     * currentLevel : 二益成人Ⅲ
     * levelName : 二益成人Ⅲ
     * levelIconPath : ${filePreURL}41fa9e01-93cb-466d-9f78-3a217ec1c0d8.png
     * notOwnLevelIconPath : ${filePreURL}7c95c9ef-d950-47ad-a9ab-6a8e0661f34b.png
     * ownLevelIconPath : ${filePreURL}dc5ad1bd-b5da-4cc7-9c9e-86fc2e74719f.png
     * currentExp : 439.41
     * isOwn : false
     * memo : 可获得的经验加成 基于所打卡任务所获得经验加成
     * quantity : 1
     * diffCount :
     * iconPath : ${filePreURL}
     * destinationLevel :
     * awardedCount:
     * requiredCount:
     * obtainedCount:
     * achievedRes:
     * notObtainedRes:
     * obtainedCountRes:
     * <p>
     * medalId:XU_YY0005
     * medalName:阳明心学贤达
     * startExp:2100
     * destinationExp:2900
     * levelNumber:5
     * currentLevel:阳明心学贤达Ⅴ
     * levelName:阳明心学贤达Ⅴ
     * levelIconPath:${filePreURL}d241cc9e-c878-47c9-bc73-c9f0c2b1792b.png
     * notOwnLevelIconPath:${filePreURL}d241cc9e-c878-47c9-bc73-c9f0c2b1792b.png
     * ownLevelIconPath:${filePreURL}2842d0c8-a4c2-4a5d-8129-74b7e06766cf.png
     * currentExp:2600
     * isOwn:false
     * memo:修身1460,修心814
     * quantity:1、2
     * diffCount:还需完成20
     * iconPath:${filePreURL}0a4a830a-5aa9-4959-9b4c-9bb80f6e31f7.png
     * awardedCount:2
     * obtainedCount:0
     * requiredCount:20
     * achievedRes:已获得
     * notObtainedRes:未获得
     * obtainedCountRes:已完成{0}
     * <p>
     * 成就类
     * achievedRes:已获得
     * awardedCount:0
     * currentExp:
     * currentLevel:
     * destinationExp:
     * destinationLevel:
     * diffCount:还需完成{0}
     * displayName:正念实践家
     * displayMedalType:achieved
     * iconPath:${filePreURL}802ae38d-21ef-4f2c-a502-3b50add9e906.png
     * isOwn:false
     * medalId:PRACTICE_ZHENG_NI0006
     * medalName:正念实践家
     * memo:持续正念练习，实践8天
     * notObtainedRes:未获得
     * obtainedCount:0
     * obtainedCountRes:已完成{0}
     * requiredCount:8
     * startExp:
     */

    private String medalId;
    private String medalName;
    /**
     * startExp, destinationExp and currentExp are Strings and may hold decimals such as 439.41 or
     * be empty, so any progress math must parse them and handle the empty case.
     */
    private String startExp;
    private String destinationExp;
    /**
     * levelNumber is the only int among the level fields; the level names beside it are display
     * text.
     */
    private int levelNumber;
    private String currentLevel;
    private String levelName;
    private String levelIconPath;
    private String notOwnLevelIconPath;
    private String ownLevelIconPath;
    private String currentExp;
    /**
     * isOwn is a String, not a boolean, so checks must compare text such as false rather than test
     * a flag.
     */
    private String isOwn;
    private String memo;
    private String quantity;
    /**
     * diffCount, like the Res label fields below, may carry a {0} placeholder; nothing in this
     * class fills it in, so callers must substitute the count themselves.
     */
    private String diffCount;
    private String iconPath;
    private String destinationLevel;
    /**
     * medalLevel has no counterpart in the samples, and no logic here reads it.
     */
    private String medalLevel;
    /**
     * achieved,leveled
     */
    private String medalType;
    /**
     * The three counters are ints; awardedCount and requiredCount drive hasWinMedal, while
     * obtainedCount is only stored.
     */
    private int awardedCount;
    private int requiredCount;
    private int obtainedCount;
    /**
     * achievedRes and notObtainedRes are ready-made labels for the two ownership states, and
     * obtainedCountRes is a template with a {0} slot.
     */
    private String achievedRes;
    private String notObtainedRes;
    private String obtainedCountRes;
    private String parentRes;
    /**
     * displayName and displayMedalType sit alongside medalName and medalType; no logic here
     * prefers one pair over the other.
     */
    private String displayName;
    private String displayMedalType;
    /**
     * orderIndex is only stored; this class never sorts by it.
     */
    private int orderIndex;

    public String getAchievedRes() {
        return achievedRes;
    }

    public int getAwardedCount() {
        return awardedCount;
    }

    public String getCurrentExp() {
        return currentExp;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public String getDestinationExp() {
        return destinationExp;
    }

    public String getDestinationLevel() {
        return destinationLevel;
    }

    public String getDiffCount() {
        return diffCount;
    }

    public String getDisplayMedalType() {
        return displayMedalType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getIsOwn() {
        return isOwn;
    }

    public String getLevelIconPath() {
        return levelIconPath;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public String getMedalId() {
        return medalId;
    }

    public String getMedalLevel() {
        return medalLevel;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalType() {
        return medalType;
    }

    public String getMemo() {
        return memo;
    }

    public String getNotObtainedRes() {
        return notObtainedRes;
    }

    public String getNotOwnLevelIconPath() {
        return notOwnLevelIconPath;
    }

    public int getObtainedCount() {
        return obtainedCount;
    }

    public String getObtainedCountRes() {
        return obtainedCountRes;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getOwnLevelIconPath() {
        return ownLevelIconPath;
    }

    public String getParentRes() {
        return parentRes;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getRequiredCount() {
        return requiredCount;
    }

    public String getStartExp() {
        return startExp;
    }

    /**
     * True only when a positive target has been reached. A requiredCount of 20 with an
     * awardedCount of 2 gives false, and 20 with 20 or more gives true. A requiredCount of 0
     * always gives false, so an item with requiredCount 0, as in the levelled sample, never counts
     * as won here.
     */
    public boolean hasWinMedal() {
        return requiredCount > 0 && awardedCount >= requiredCount;
    }

    public void setAchievedRes(String achievedRes) {
        this.achievedRes = achievedRes;
    }

    /**
     * Changing awardedCount can flip the result of hasWinMedal.
     */
    public void setAwardedCount(int awardedCount) {
        this.awardedCount = awardedCount;
    }

    public void setCurrentExp(String currentExp) {
        this.currentExp = currentExp;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setDestinationExp(String destinationExp) {
        this.destinationExp = destinationExp;
    }

    public void setDestinationLevel(String destinationLevel) {
        this.destinationLevel = destinationLevel;
    }

    public void setDiffCount(String diffCount) {
        this.diffCount = diffCount;
    }

    public void setDisplayMedalType(String displayMedalType) {
        this.displayMedalType = displayMedalType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * Stores the text as given; no boolean conversion happens.
     */
    public void setIsOwn(String isOwn) {
        this.isOwn = isOwn;
    }

    public void setLevelIconPath(String levelIconPath) {
        this.levelIconPath = levelIconPath;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public void setMedalLevel(String medalLevel) {
        this.medalLevel = medalLevel;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setMedalType(String medalType) {
        this.medalType = medalType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNotObtainedRes(String notObtainedRes) {
        this.notObtainedRes = notObtainedRes;
    }

    public void setNotOwnLevelIconPath(String notOwnLevelIconPath) {
        this.notOwnLevelIconPath = notOwnLevelIconPath;
    }

    public void setObtainedCount(int obtainedCount) {
        this.obtainedCount = obtainedCount;
    }

    public void setObtainedCountRes(String obtainedCountRes) {
        this.obtainedCountRes = obtainedCountRes;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setOwnLevelIconPath(String ownLevelIconPath) {
        this.ownLevelIconPath = ownLevelIconPath;
    }

    public void setParentRes(String parentRes) {
        this.parentRes = parentRes;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * A value of 0 or less makes hasWinMedal return false, whatever awardedCount is.
     */
    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    public void setStartExp(String startExp) {
        this.startExp = startExp;
    }

}
