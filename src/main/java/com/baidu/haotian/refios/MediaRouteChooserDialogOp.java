/*
 * Public mutable holder of two 64-byte arrays, three ints and a string, with no behavior beyond
 * allocating the arrays.
 */
package com.baidu.haotian.refios;

public class MediaRouteChooserDialogOp {
    public byte[] openRead;
    public byte[] getViewIdResourceName;
    public int dispatchOnScrollStateChanged;
    public int getActionCount;
    public int onNestedScrollAccepted;
    public String setRampDownDuration;

    /**
     * Only the arrays are created here, so the ints stay zero and the string null until assigned.
     */
    public MediaRouteChooserDialogOp() {
        openRead = new byte[64];
        getViewIdResourceName = new byte[64];
    }
}
