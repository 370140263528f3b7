/*
 * Groups three sections of key/value constants and resolves a key to its ConstantItemBean. Each
 * public finder picks one list from one section. It returns null if the key is empty, the section
 * is null, or that list is null or empty; otherwise it delegates to findByKey, which scans the
 * list in order. Setters can replace a section at any time, and finders read whatever is current.
 */
package com.welranex.cognition.common.http.bean.common;

import android.text.TextUtils;

import app.core.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class CommonConstantsBo implements Serializable {

    private MissionConstantBean task;
    private GuideConstantBean guide;
    private MainConstantBean main;

    /**
     * Linear scan that returns the first item whose confKey equals key, so with duplicate keys the
     * earliest entry wins; null when nothing matches. TextUtils.equals treats two nulls as equal,
     * but key is non-empty here, so items with a null confKey never match.
     */
    private ConstantItemBean findByKey(String key, List<ConstantItemBean> list) {
        if (!TextUtils.isEmpty(key) && !CollectionUtils.isEmpty(list)) {
            for (ConstantItemBean constantItemBean : list) {
                if (TextUtils.equals(key, constantItemBean.getConfKey())) {
                    return constantItemBean;
                }
            }
        }
        return null;
    }

    public ConstantItemBean findMissionTypeConstant(String key) {
        // These guards repeat those in findByKey so that a missing task section returns null
        // instead of throwing; for example, key "a" with task null gives null.
        if (!TextUtils.isEmpty(key) && task != null && !CollectionUtils.isEmpty(task.getTaskType())) {
            return findByKey(key, task.getTaskType());
        }
        return null;
    }

    public ConstantItemBean findMissionWeekConstant(String key) {
        if (!TextUtils.isEmpty(key) && task != null && !CollectionUtils.isEmpty(task.getWeeklist())) {
            return findByKey(key, task.getWeeklist());
        }
        return null;
    }

    public ConstantItemBean findMissionRemindTypeConstant(String key) {
        if (!TextUtils.isEmpty(key) && task != null && !CollectionUtils.isEmpty(task.getRemindType())) {
            return findByKey(key, task.getRemindType());
        }
        return null;
    }

    public ConstantItemBean findGuideExeFuncConstant(String key) {
        if (!TextUtils.isEmpty(key) && guide != null && !CollectionUtils.isEmpty(guide.getFittingExecutiveSkills())) {
            return findByKey(key, guide.getFittingExecutiveSkills());
        }
        return null;
    }

    public ConstantItemBean findMainClassConstant(String key) {
        if (!TextUtils.isEmpty(key) && main != null && !CollectionUtils.isEmpty(main.getClassType())) {
            return findByKey(key, main.getClassType());
        }
        return null;
    }

    public ConstantItemBean findMainRelationConstant(String key) {
        if (!TextUtils.isEmpty(key) && main != null && !CollectionUtils.isEmpty(main.getRelationType())) {
            return findByKey(key, main.getRelationType());
        }
        return null;
    }


    public MissionConstantBean getTask() {
        return task;
    }

    public void setTask(MissionConstantBean task) {
        this.task = task;
    }

    public GuideConstantBean getGuide() {
        return guide;
    }

    public void setGuide(GuideConstantBean guide) {
        this.guide = guide;
    }

    public MainConstantBean getMain() {
        return main;
    }

    public void setMain(MainConstantBean main) {
        this.main = main;
    }
}
