/*
 * Holds one medal category: its name and type, master icons in color and gray, two lists of
 * MedalItemBo, a nested list of the same type and an owned count. The nesting lets a category
 * contain subcategories. The class is Serializable, which also needs MedalItemBo to be
 * Serializable, as it is.
 */
package com.welranex.cognition.common.http.bean.profiles;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MedalListResultBo implements Serializable {

    /**
     * medalName : 修身
     * medalList : []
     * medalType : leveled
     * records : [{"achievedRes":"已获得","awardedCount":0,"currentExp":"439.41","currentLevel":"二益成人Ⅲ",
     * "destinationExp":"960","destinationLevel":"","diffCount":"","displayName":"二益成人Ⅰ","displayMedalType":"achieved",
     * "iconPath":"${filePreURL}41fa9e01-93cb-466d-9f78-3a217ec1c0d8.png",
     * "isOwn":"false","medalId":"XU_YI0003","medalName":"二益成人","memo":"可获得的经验加成 基于所打卡任务所获得经验加成",
     * "notObtainedRes":"未获得","obtainedCount":0,"obtainedCountRes":"已完成{0}","quantity":"1","requiredCount":"0",
     * "startExp":"600"}]
     */

    private String medalName;
    @Expose
    private List<MedalListResultBo> medalListResultBoList; //来源于带medal的list 修身和修心，放置装饰类
    private List<MedalItemBo> medalList; //有等级的勋章
    /**
     * The colored and gray master icon paths are stored side by side; nothing here chooses between
     * them.
     */
    private String medalMasterIconPath;
    private String grayMedalMasterIconPath;
    /**
     * leveled，achieved
     */
    private String medalType;
    @Expose
    private int ownedCount; //来源于带medal的list 修身和修心，装饰类拥有的数量
    private List<MedalItemBo> records; //无等级或已拥有的勋章

    public String getGrayMedalMasterIconPath() {
        return grayMedalMasterIconPath;
    }

    public List<MedalItemBo> getMedalList() {
        return medalList;
    }

    /**
     * Returns the nested list by reference; it may hold further MedalListResultBo objects, so
     * walking it is recursive.
     */
    public List<MedalListResultBo> getMedalListResultBoList() {
        return medalListResultBoList;
    }

    public String getMedalMasterIconPath() {
        return medalMasterIconPath;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalType() {
        return medalType;
    }

    public int getOwnedCount() {
        return ownedCount;
    }

    public List<MedalItemBo> getRecords() {
        return records;
    }

    public void setGrayMedalMasterIconPath(String grayMedalMasterIconPath) {
        this.grayMedalMasterIconPath = grayMedalMasterIconPath;
    }

    public void setMedalList(List<MedalItemBo> medalList) {
        this.medalList = medalList;
    }

    public void setMedalListResultBoList(List<MedalListResultBo> medalListResultBoList) {
        this.medalListResultBoList = medalListResultBoList;
    }

    public void setMedalMasterIconPath(String medalMasterIconPath) {
        this.medalMasterIconPath = medalMasterIconPath;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setMedalType(String medalType) {
        this.medalType = medalType;
    }

    /**
     * ownedCount is only stored; nothing here recounts it from the lists.
     */
    public void setOwnedCount(int ownedCount) {
        this.ownedCount = ownedCount;
    }

    public void setRecords(List<MedalItemBo> records) {
        this.records = records;
    }

}
