/*
 * Binds each PreferentialInfo to a data-binding row inflated from the layout id given at
 * construction. onCreateViewHolder inflates the row and stores its binding in a MyViewHolder.
 * onBindViewHolder sets the item under variableId and makes a tap anywhere on the row report its
 * position to the listener set through setClickListener.
 */
package com.elteto.leheyonghu.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.PreferentialInfo;

import java.util.List;

public class PreferentialListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    private LayoutInflater inflater;
    private List<PreferentialInfo> preferentials;
    /**
     * Refers only to the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private MyViewHolder viewHolder;
    private int layoutId;
    private int variableId;
    private OnIndexChangedListener clickListener;

    public void setClickListener(OnIndexChangedListener clickListener) {
        this.clickListener = clickListener;
    }

    public PreferentialListAdapter(Context context, List<PreferentialInfo> preferentials, int layoutId, int variableId){
        this.preferentials = preferentials;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Set again on every bind, so a recycled row reports its current position. Taps are
        // ignored until a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onIndexChanged(position);
                }
            }
        });
        holder.getBinding().setVariable(variableId, preferentials.get(position));
        // Forces the binding to apply now, so the reused row is correct before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        viewHolder = new MyViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Returns the list size in both branches; an empty list shows no rows.
        return preferentials.size()==0?0:preferentials.size() ;
    }
}
