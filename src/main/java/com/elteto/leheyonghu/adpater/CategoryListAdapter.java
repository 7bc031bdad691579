/*
 * Shows CategoryInfo rows in a RecyclerView, each with an icon. onBindViewHolder picks the icon by
 * an exact match on the category name: seven fixed names get a bundled drawable, and any other
 * name gets the category's own image URL. It then binds the row object under variableId and
 * reports taps through one listener.
 */
package com.elteto.leheyonghu.adpater;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.CategoryInfo;

import java.util.List;

/**
 * RecyclerView适配器
 */
public class CategoryListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    /**
     * Last holder created; each onCreateViewHolder call overwrites it.
     */
    public MyViewHolder viewHolder;
    public List<CategoryInfo> list; // 数据列表
    public LayoutInflater inflater; // 布局填充器
    public int layoutId; // 布局文件ID（用于ViewDataBinding）
    public int variableId; // 实体类BR中实体名称的标识ID
    public OnIndexChangedListener itemClickListener;

    public CategoryListAdapter(Context context, List<CategoryInfo> list, int layoutId, int variableId) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setItemClickListener(OnIndexChangedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CategoryInfo info = list.get(position);
        // 添加网络路径
        SimpleDraweeView ibtn = holder.itemView.findViewById(R.id.iconView);

        // Matching uses equals on the full name, so a name with extra spaces falls through to the
        // image URL branch.
        if (info.mcty_name.get().equals("更多")) {
            // "res:/" followed by a resource id is Fresco's URI form for a bundled resource, so
            // these names load nothing from the network.
            Uri uri2 = Uri.parse("res:/" + R.drawable.gengduo);
            ibtn.setImageURI(uri2);
        } else if (info.mcty_name.get().equals("推荐")) {
            Uri uri2 = Uri.parse("res:/" + R.drawable.ic_all);
            ibtn.setImageURI(uri2);
        } else if (info.mcty_name.get().equals("超市")) {
            // For example, a category named "超市" gets R.drawable.ic_shop whatever its mcty_img
            // holds.
            Uri uri2 = Uri.parse("res:/" + R.drawable.ic_shop);
            ibtn.setImageURI(uri2);
        } else if (info.mcty_name.get().equals("药房")) {
            Uri uri2 = Uri.parse("res:/" + R.drawable.ic_yao);
            ibtn.setImageURI(uri2);
        } else if (info.mcty_name.get().equals("餐饮")) {
            Uri uri2 = Uri.parse("res:/" + R.drawable.ic_food);
            ibtn.setImageURI(uri2);
        } else if (info.mcty_name.get().equals("娱乐")) {
            Uri uri2 = Uri.parse("res:/" + R.drawable.ic_recreant);
            ibtn.setImageURI(uri2);
        } else if (info.mcty_name.get().equals("互联网")) {
            Uri uri2 = Uri.parse("res:/" + R.drawable.ic_net);
            ibtn.setImageURI(uri2);
        } else {
            // Any other name loads its image from the URL string in mcty_img.
            ibtn.setImageURI(info.mcty_img.get());
        }

        // A tap reports the position captured at this bind; nothing happens while no listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onIndexChanged(position);
                }
            }
        });
        holder.getBinding().setVariable(variableId, list.get(position)); // 此处variableId即是BR.xxx
        // Runs pending bindings now, so a recycled row does not show the previous category's text
        // for a frame.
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
