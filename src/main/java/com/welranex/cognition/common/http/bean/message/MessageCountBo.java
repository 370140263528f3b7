package com.welranex.cognition.common.http.bean.message;

/**
 * The number of unread messages (GET /message/messageIsNotViewTotal).
 */
public class MessageCountBo {

    private Integer total;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
