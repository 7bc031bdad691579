package com.baidu.haotian.refios;

/** The request client under the name its subclasses use. */
public class ActionProviderOp extends AxccessibilityServiceInfoCompatJellyBeanMr2 {
    public ActionProviderOp(android.content.Context context, android.os.Handler handler) { super(context, handler); }
}
