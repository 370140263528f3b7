package com.welranex.cognition.common.http.bean.common;

import java.io.Serializable;

/**
 * The display settings of a constant (ConstantItemBean.conf): a hex color without "#".
 */
public class ConstantConfigBean implements Serializable {

    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
