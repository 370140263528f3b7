/*
 * Holds one page of strategy template records together with the paging figures that came with it.
 * Each field has a plain getter and setter, with boolean flags read through is-prefixed getters.
 */
package com.welranex.cognition.common.http.bean.strategy;

import java.util.List;

public class StrategyTemplateListResultBo {
    private String countId;
    /**
     * current, pages, size and total are independent ints defaulting to 0; nothing here derives
     * one from another, so with total 45 and size 10, pages reads 5 only if 5 was set.
     */
    private int current;
    /**
     * Kept as a String rather than a number, unlike size.
     */
    private String maxLimit;
    private boolean optimizeCountSql;
    /**
     * Stored as given and starts as null.
     */
    private List<String> orders;
    private int pages;
    /**
     * The template list for this page, returned as the same reference that was stored.
     */
    private List<StrategyTemplateBo> records;
    private boolean searchCount;
    private int size;
    private int total;

    public String getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<StrategyTemplateBo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<StrategyTemplateBo> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
