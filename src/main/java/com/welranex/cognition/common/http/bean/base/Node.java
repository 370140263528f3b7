/*
 * Generic tree node that wraps a bean of type B with two independent check flags and a link to its
 * parent node. Nothing here keeps a parent's flags consistent with its children's flags.
 */
package com.welranex.cognition.common.http.bean.base;

public class Node<B> {
    public B bean;
    private boolean isChecked;
    private boolean isChecked2;
    /**
     * Raw-typed, so the parent may wrap a different bean type; it stays null until setParent is
     * called.
     */
    public Node parent;
    public B getBean() {
        return this.bean;
    }

    public Node getParent() {
        return this.parent;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isChecked2() {
        return this.isChecked2;
    }

    public void setBean(B bean) {
        this.bean = bean;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setChecked2(boolean isChecked2) {
        this.isChecked2 = isChecked2;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }
}
