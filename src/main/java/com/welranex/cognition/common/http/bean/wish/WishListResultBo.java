/*
 * Holds one page of wish records with its page number, page size and total count, each with a
 * plain getter and setter.
 */
package com.welranex.cognition.common.http.bean.wish;

import java.util.List;

public class WishListResultBo {
    private int current;
    /**
     * Starts as null and is returned as the same reference that was stored; the int fields read 0
     * until set.
     */
    private List<WishDetailBo> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<WishDetailBo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<WishDetailBo> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
