/*
 * Base binding for the commodity detail dialog; its constructor takes the close button and the
 * name and description views, but passes only the component, root and field count on.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommodityDetailBinding extends ViewDataBinding {
  public DialogCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageBtn, TextView descText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
