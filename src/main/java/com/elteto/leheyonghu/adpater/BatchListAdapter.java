/*
 * Binds a list of CouponInfo rows into a RecyclerView through data binding, with one layout for
 * every row. onCreateViewHolder inflates layoutId and keeps the binding on the holder.
 * onBindViewHolder sets the row object under variableId and wires two kinds of tap to index
 * listeners, which are set after construction.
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
import com.elteto.leheyonghu.model.CouponInfo;

import java.util.List;

/**
 * RecyclerView适配器
 */
public class BatchListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    /**
     * Last holder created; each onCreateViewHolder call overwrites it.
     */
    public MyViewHolder viewHolder;
    public List<CouponInfo> list; // 数据列表
    public LayoutInflater inflater; // 布局填充器
    public int layoutId; // 布局文件ID（用于ViewDataBinding）
    public int variableId; // 实体类BR中实体名称的标识ID
    public OnIndexChangedListener checkBoxListener;
    public OnIndexChangedListener itemClickListener;


    public BatchListAdapter(Context context, List<CouponInfo> list, int layoutId, int variableId) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setCheckBoxListener(OnIndexChangedListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public void setItemClickListener(OnIndexChangedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The view argument is not used; only the position reaches the listener, and nothing happens
     * while no listener is set.
     */
    private void onCheckBoxClick(int position, View v) {
        if (checkBoxListener != null) {
            checkBoxListener.onIndexChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Listeners are set again on every bind and capture the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onIndexChanged(position);
                }
            }
        });
        // The row layout must contain a view with id checkBox, or findViewById returns null and
        // this call throws.
        holder.itemView.findViewById(R.id.checkBox).setOnClickListener(v -> onCheckBoxClick(position, v));
        holder.getBinding().setVariable(variableId, list.get(position)); // 此处variableId即是BR.xxx
        // Runs the bindings now instead of on the next frame, so a recycled row does not show the
        // previous item's data.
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
