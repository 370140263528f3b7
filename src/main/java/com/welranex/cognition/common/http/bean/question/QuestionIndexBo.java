/*
 * Pairs a question index with a duration held as a long. The only constructor requires both
 * values, and the setters can change either one later without checks.
 */
package com.welranex.cognition.common.http.bean.question;

public class QuestionIndexBo {
    private long duration;
    private int index;

    public QuestionIndexBo(int index, long duration) {
        this.index = index;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public int getIndex() {
        return index;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
