/*
 * Holds a row's data binding, plus a flag that tells goods rows from footer rows. The adapters set
 * the binding right after creating the holder.
 */
package com.elteto.leheyonghu.adpater;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MyViewHolder extends RecyclerView.ViewHolder{

    private ViewDataBinding binding;
    private boolean itemFlag;
    /**
     * Leaves itemFlag false, so isItem returns false for holders made this way.
     */
    public MyViewHolder(View itemView) {
        super(itemView);
    }

    public MyViewHolder(View itemView, boolean itemFlag) {
        super(itemView);
        this.itemFlag=itemFlag;
    }
    public ViewDataBinding getBinding() {
        return binding;
    }



    public boolean isItem() {
        return itemFlag;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
