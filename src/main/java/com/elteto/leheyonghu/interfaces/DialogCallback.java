/*
 * notifyResult passes a float progress together with error and dismiss strings in one call.
 */
package com.elteto.leheyonghu.interfaces;

public interface DialogCallback {

   /**
    * 已出现
    */
   void onShow();

   void notifyResult(float progress,String error,String dismiss);
}
