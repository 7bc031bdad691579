/*
 * Binds each HomeCouponInfo to a data-binding row inflated from the layout id given at
 * construction, with a single item type. onCreateViewHolder inflates the row and stores its
 * binding in a MyViewHolder. onBindViewHolder sets the coupon under variableId and sends taps on
 * the btnCreate view to clickListener with the row position.
 */
package com.elteto.leheyonghu.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.HomeCouponInfo;

import java.util.List;

public class HomeCouponListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    private LayoutInflater inflater;
    private List<HomeCouponInfo> coupons;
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


    public HomeCouponListAdapter(Context context, List<HomeCouponInfo> coupons, int layoutId, int variableId){
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Set again on every bind, so a recycled row reports the position of its latest bind. Does
        // nothing while no listener is set.
        holder.itemView.findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onIndexChanged(position);
                }
            }
        });
        holder.getBinding().setVariable(variableId, coupons.get(position));
        // Applies the coupon at once, so a reused row is not drawn with the previous coupon's
        // values.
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
        // Returns the list size in both branches, so an empty list shows no rows.
        return coupons.size()==0?0:coupons.size() ;
    }
}
