/*
 * Holds one tracked package entry as seven strings and one int, all public and mutable, starting
 * empty or zero until the constructor replaces them.
 */
package com.baidu.haotian.refios;

public class TrackedPackageRecord {

    public String getActionCount = "";
    public String dispatchOnScrollStateChanged = "";
    public String openRead = "";
    public String onNestedScrollAccepted = "";
    public String getViewIdResourceName = "";
    public int setRampDownDuration = 0;
    public String getCurrentItem = "";
    public String getInProgressLabel = "";

    /**
     * Copies each argument into the field of the same name, in order; null arguments are stored as
     * null.
     */
    public TrackedPackageRecord(String getActionCount, String dispatchOnScrollStateChanged, String
            openRead, String onNestedScrollAccepted, String getViewIdResourceName, int
            setRampDownDuration, String getCurrentItem, String getInProgressLabel) {
        super();
        this.getActionCount = getActionCount;
        this.dispatchOnScrollStateChanged = dispatchOnScrollStateChanged;
        this.openRead = openRead;
        this.onNestedScrollAccepted = onNestedScrollAccepted;
        this.getViewIdResourceName = getViewIdResourceName;
        this.setRampDownDuration = setRampDownDuration;
        this.getCurrentItem = getCurrentItem;
        this.getInProgressLabel = getInProgressLabel;
    }
}
