/*
 * Holds one report's date string and read flag; the date is kept as text, unparsed, and the flag
 * is false until set.
 */
package com.welranex.cognition.common.http.bean.message;

public class EFReportStatusBo {

    private String reportDate;
    private boolean reportIsRead;

    public String getReportDate() {
        return reportDate;
    }

    public boolean getReportIsRead() {
        return reportIsRead;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportIsRead(boolean reportIsRead) {
        this.reportIsRead = reportIsRead;
    }

}
