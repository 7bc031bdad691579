/*
 * Lists BusinessInfo rows followed by one footer row in a RecyclerView. getItemViewType marks the
 * last position as type 2, and onCreateViewHolder inflates footer_refresh for it and layoutId for
 * the rows. onBindViewHolder either loads the business image and click listeners for a row or
 * binds footerState for the footer. Callers set footerState and the two listeners, and both
 * listeners receive the row position.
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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.BusinessInfo;
import com.elteto.leheyonghu.utils.DensityUtils;

import java.util.List;

/**
 * RecyclerView适配器
 */
public class BusinessListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    public Context context;
    public List<BusinessInfo> list; // 数据列表
    public LayoutInflater inflater; // 布局填充器
    public int layoutId; // 布局文件ID（用于ViewDataBinding）
    public int variableId; // 实体类BR中实体名称的标识ID
    /**
     * Value bound to the footer; setFooterState only stores it, so the footer shows a new value at
     * its next bind.
     */
    public int footerState = 0;
    public OnIndexChangedListener itemClickListener;
    public OnIndexChangedListener iconClickListener;

    public BusinessListAdapter(Context context, List<BusinessInfo> list, int layoutId, int variableId) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.context = context;
    }

    public void setIconClickListener(OnIndexChangedListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    public void setItemClickListener(OnIndexChangedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // onCreateViewHolder builds row holders with true and the footer holder with false, and
        // only the row branch reads list, so the footer position never indexes past its end.
        if (holder.isItem()) {
            BusinessInfo info = list.get(position);
            // 添加网络路径
            SimpleDraweeView ibtn = holder.itemView.findViewById(R.id.iconView);
            Uri uri = Uri.parse(info.mcio_img.get());
            // 137 by 101 dp converted to pixels; the request decodes the image at that size
            // instead of at full size.
            int width = DensityUtils.dp2px(context, 137.0F);
            int height = DensityUtils.dp2px(context, 101.0F);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
            // Passing the view's current controller lets a recycled row reuse it for the new
            // request.
            PipelineDraweeControllerBuilder controller =
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(ibtn.getController());
            PipelineDraweeController build = (PipelineDraweeController)controller
                    .setImageRequest(request)
                    .build();
            ibtn.setController(build);

            // Taps on the row and taps on the image go to separate listeners; each is ignored
            // while unset.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onIndexChanged(position);
                    }
                }
            });

            ibtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconClickListener != null) {
                        iconClickListener.onIndexChanged(position);
                    }
                }
            });
            holder.getBinding().setVariable(variableId, list.get(position)); // 此处variableId即是BR.xxx
        } else {
            // The footer gets an int under the same variableId, so footer_refresh shows
            // footerState only if it declares a variable with that BR id.
            holder.getBinding().setVariable(variableId, footerState); // 此处variableId即是BR.xxx
        }

        holder.getBinding().executePendingBindings();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;
        ViewDataBinding binding = null;
        if (viewType == 2) { // footer
            binding = DataBindingUtil.inflate(inflater, R.layout.footer_refresh, parent, false);
            viewHolder = new MyViewHolder(binding.getRoot(), false);
        } else { // item
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            viewHolder = new MyViewHolder(binding.getRoot(), true);
        }

        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer: 3 businesses give 4 items, and an empty list still
        // gives 1.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 businesses, position 3 is the last and gets type 2, while positions 0 to 2 get
        // type 1.
        if (position + 1 == getItemCount()) {
            return 2; // footer
        } else {
            return 1;
        }
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
    }

    public int getFooterState() {
        return footerState;
    }
}
