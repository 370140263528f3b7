/*
 * Holds one page of a paged list: its page number, page size, total count and that page's records,
 * all reached through plain getters and setters.
 */
package com.welranex.cognition.common.http.bean.common;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a paged list: {current, size, total, records}.
 */
public class CommonRecordListWrap<T> implements Serializable {

    /**
     * The int fields read 0 when the data leaves them unset.
     */
    private int current;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called; nothing replaces it with an empty list.
     */
    private List<T> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
