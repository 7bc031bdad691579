package com.baidu.haotian.refios;

public class ReportParams {
    public Object dispatchOnScrollStateChanged;
    public Object getCurrentItem;
    public Object getInProgressLabel;
    public Object getViewIdResourceName;
    public Object onNestedScrollAccepted;
    public Object openRead;
    public Object openTransaction;
    public int setRampDownDuration;
    public Object throwException;
}
