/*
 * One key/value constant with an optional color config, usable as an entry in a picker wheel
 * through IPickerViewData, where the wheel shows confValue. The two color methods build a hex
 * string from conf's color and hand it to Color.parseColor, returning -1 whenever conf or its
 * color is absent or parsing fails.
 */
package com.welranex.cognition.common.http.bean.common;

import android.graphics.Color;
import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ConstantItemBean implements Serializable, IPickerViewData {

    private long id;
    private String confKey;
    private String confValue;
    private String parentType;
    private String childType;
    private ConstantConfigBean conf;

    public ConstantItemBean() {

    }

    public ConstantItemBean(String confKey, String confValue) {
        this.confKey = confKey;
        this.confValue = confValue;
    }

    /**
     * alpha is prefixed to the stored color: alpha "80" with color "FF0000" gives "#80FF0000", red
     * at about half opacity, while a null alpha gives "#FF0000". An alpha on an 8-digit color
     * yields ten digits, which parseColor rejects, so the result is -1.
     */
    public int getAlphaConfigColor(String alpha) {
        if (conf != null && !TextUtils.isEmpty(conf.getColor())) {
            try {
                // %1$s and %2$s name the arguments by position; no width, so nothing is padded.
                return Color.parseColor(String.format("#%1$s%2$s", alpha == null ? "" : alpha, conf.getColor()));
            } catch (Exception e) {
                // -1 is also the int that opaque white #FFFFFFFF parses to.
                return -1;
            }
        }
        return -1;
    }

    public int getConfigColor() {
        if (conf != null && !TextUtils.isEmpty(conf.getColor())) {
            try {
                // %1s has width 1, which would pad only an empty string; the color is non-empty
                // here, so the result is just "#" followed by the color.
                return Color.parseColor(String.format("#%1s", conf.getColor()));
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public ConstantConfigBean getConf() {
        return conf;
    }

    public void setConf(ConstantConfigBean conf) {
        this.conf = conf;
    }

    public String getConfKey() {
        return confKey;
    }

    public void setConfKey(String confKey) {
        this.confKey = confKey;
    }

    public String getConfValue() {
        return confValue;
    }

    public void setConfValue(String confValue) {
        this.confValue = confValue;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    @Override
    public String getPickerViewText() {
        return confValue;
    }

    @Override
    public String getPickerViewTopText() {
        return null;
    }
}
