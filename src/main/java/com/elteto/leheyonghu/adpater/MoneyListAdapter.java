/*
 * Binds each MoneyInfo to a data-binding row inflated from the layout id given at construction.
 * onCreateViewHolder inflates the row and stores its binding in a MyViewHolder. onBindViewHolder
 * sets the item under variableId and installs a whole-row click handler that passes the position
 * to clickListener when it is non-null.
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
import com.elteto.leheyonghu.model.MoneyInfo;

import java.util.List;

public class MoneyListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    private LayoutInflater inflater;
    private List<MoneyInfo> preferentials;
    /**
     * Refers only to the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private MyViewHolder viewHolder;
    private int layoutId;
    private int variableId;
    private OnIndexChangedListener clickListener;

    public MoneyListAdapter(Context context, List<MoneyInfo> preferentials, int layoutId, int variableId){
        this.preferentials = preferentials;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Set again on every bind, so the reported position is the one from the latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onIndexChanged(position);
                }
            }
        });
        holder.getBinding().setVariable(variableId, preferentials.get(position));
        // Applies the variable at once, so a recycled row does not show the previous item for a
        // frame.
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
        // Returns the list size either way; an empty list yields no rows.
        return preferentials.size()==0?0:preferentials.size() ;
    }
}
