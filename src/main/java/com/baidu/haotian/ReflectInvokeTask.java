/*
 * A Runnable that performs one reflective call through ReflectInvoker.invokeMethod and reports its
 * progress to an optional callback. The callback gets onBegin before the call. It then gets
 * onError with the status code if the status is non-zero, or onEnd with the returned value if the
 * status is zero. Every field is final, so a task carries exactly the request it was built with.
 */
package com.baidu.haotian;

import android.content.Context;
import android.util.Pair;

import com.baidu.haotian.ac.Callback;

public class ReflectInvokeTask implements Runnable{
    public final Context context;
    public final int methodType;
    public final String methodName;
    public final Class[] paramTypes;
    public final Object[] args;
    public final Callback callback;

    public ReflectInvokeTask(Callback callback, Context context,
                             int methodType, String methodName,
                             Class[] paramTypes, Object[] args){
        this.callback = callback;
        this.context = context;
        this.methodType = methodType;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.args = args;
    }
    /**
     * The call runs on whichever thread executes this task, so the callbacks fire on that thread
     * too. With a null callback, the call still happens and its result is discarded.
     */
    @Override
    public void run() {
        if(callback != null){
            callback.onBegin();
        }
        Pair<Integer,Object> obj = ReflectInvoker.invokeMethod(context, methodType, 0, methodName, paramTypes, args);
        if(callback != null){
            if(obj.first != 0){
                callback.onError(obj.first);
            }else{
                callback.onEnd(obj.second);
            }
        }
    }
}
