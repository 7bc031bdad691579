/*
 * Lists CouponInfo rows in a RecyclerView, each with a QR-code button and a cancel button. Taps
 * are passed on by position: the QR button goes to itemClickListener and to
 * actionListener.onTabSelected, and the cancel button goes to
 * actionListener.onPageScrollStateChanged. The OnPageEventListener methods thus serve here as row
 * actions.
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
import com.elteto.leheyonghu.interfaces.OnPageEventListener;
import com.elteto.leheyonghu.model.CouponInfo;

import java.util.List;

/**
 * RecyclerView适配器
 */
public class CouponListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    /**
     * Last holder created; each onCreateViewHolder call overwrites it.
     */
    public MyViewHolder viewHolder;
    public List<CouponInfo> list; // 数据列表
    public LayoutInflater inflater; // 布局填充器
    public int layoutId; // 布局文件ID（用于ViewDataBinding）
    public int variableId; // 实体类BR中实体名称的标识ID
    public OnIndexChangedListener itemClickListener;
    public OnPageEventListener actionListener;

    public CouponListAdapter(Context context, List<CouponInfo> list, int layoutId, int variableId) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setItemClickListener(OnIndexChangedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setActionListener(OnPageEventListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The row layout must hold views with ids QRCodeBtn and cancelBtn, or findViewById returns
        // null and this call throws.
        holder.itemView.findViewById(R.id.QRCodeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at tap time, so a row that moved after inserts or
                    // removals reports its current index, and a holder no longer in the adapter
                    // reports RecyclerView.NO_POSITION, which is -1.
                    itemClickListener.onIndexChanged(holder.getAdapterPosition());
                }
                // When both listeners are set, both fire for the same tap, the item listener
                // first.
                if (actionListener != null) {
                    actionListener.onTabSelected(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onPageScrollStateChanged(holder.getAdapterPosition());
                }
            }
        });
        // Unlike the click handlers, the data object is bound by the position passed to this bind.
        holder.getBinding().setVariable(variableId, list.get(position)); // 此处variableId即是BR.xxx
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
        return list.size();
    }
}
