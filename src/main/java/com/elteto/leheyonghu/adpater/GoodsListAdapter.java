/*
 * Shows a list of goods followed by one extra footer row in a RecyclerView, using data binding for
 * both kinds of row. getItemCount and getItemViewType reserve the last position for the footer.
 * onCreateViewHolder inflates the matching layout and marks the holder as a goods row or a footer.
 * onBindViewHolder uses that mark to bind either a GoodsInfo, with its image and click handlers,
 * or the current loadState. Click handlers pass the bound position to whichever
 * OnIndexChangedListener the caller set, and a click does nothing while its listener is unset.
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
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.GoodsInfo;
import com.elteto.leheyonghu.utils.DensityUtils;

import java.util.List;

public class GoodsListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    private LayoutInflater inflater;
    private List<GoodsInfo> goodsList;
    private Context context;
    /**
     * Bound into the footer row under variableId instead of a GoodsInfo.
     */
    private int loadState = 0;
    /**
     * Layout inflated for goods rows only; the footer always uses R.layout.footer_refresh.
     */
    private int layoutId;
    /**
     * Used for both row types, so the goods layout and the footer layout must each declare a
     * binding variable with this id.
     */
    private int variableId;

    public void setBuyListener(OnIndexChangedListener buyListener) {
        this.buyListener = buyListener;
    }

    private OnIndexChangedListener buyListener;
    private OnIndexChangedListener iconListener;
    private OnIndexChangedListener hahaListener;

    public void setItemListener(OnIndexChangedListener itemListener) {
        this.itemListener = itemListener;
    }

    private OnIndexChangedListener itemListener;

    public void setHahaListener(OnIndexChangedListener hahaListener) {
        this.hahaListener = hahaListener;
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the footer. With 3 goods this gives 4 rows and the
        // footer sits at position 3; an empty list still gives 1 row holding only the footer.
        return goodsList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // the last position holds the loading footer
        if(position+1==getItemCount()){
            // Type 2 is the value onCreateViewHolder checks to inflate the footer; every other
            // position gets 1 and the goods layout.
            type= 2;
        }else {
            type= 1;
        }
        return type;
    }

    public void setIconListener(OnIndexChangedListener iconListener) {
        this.iconListener = iconListener;
    }

    public void setCreateListener(OnIndexChangedListener createListener) {
        this.createListener = createListener;
    }

    private OnIndexChangedListener createListener;
    public GoodsListAdapter (Context context, List<GoodsInfo> goodsList, int layoutId, int variableId){
        this.goodsList = goodsList;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.context = context;
    }
    public int getLoadState() {
        return loadState;
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The flag comes from onCreateViewHolder, so the footer position never reaches
        // goodsList.get, where it would be one past the end.
        if(holder.isItem()){

            GoodsInfo info = goodsList.get(position);
            SimpleDraweeView draweeView = (SimpleDraweeView) holder.itemView.findViewById(R.id.iconView);
            // The image URL is read through get() and decoded at 100 dp by 100 dp, converted to
            // pixels by DensityUtils.dpToPx, to keep the decoded bitmap near the size of the view.
            Uri uri = Uri.parse(info.mcgs_img.get());
            int width = DensityUtils.dpToPx(context, 100.0F);
            int height = DensityUtils.dpToPx(context, 100.0F);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
            // Passing the view's old controller lets Fresco reuse it when a recycled row is
            // rebound.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(request).build();
            draweeView.setController(controller);


            // Each bind replaces the listeners left on a recycled row. Each handler reports the
            // position captured at this bind.
            holder.itemView.findViewById(R.id.createLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (createListener != null) {
                        createListener.onIndexChanged(position);
                    }
                }
            });
            // The hahaLayout click goes to hahaListener (claim), the image to iconListener (big picture).
            holder.itemView.findViewById(R.id.hahaLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hahaListener != null) {
                        hahaListener.onIndexChanged(position);
                    }
                }
            });
            holder.itemView.findViewById(R.id.buyLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buyListener != null) {
                        buyListener.onIndexChanged(position);
                    }
                }
            });
            // Android delivers taps on clickable children such as the image and the three layouts
            // to their own handlers, so itemListener only sees taps on the rest of the row.
            holder.itemView.setOnClickListener(v -> {
                notifyItemClick(position, v);
            });
            draweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iconListener != null) {
                        iconListener.onIndexChanged(position);
                    }
                }
            });
            // Set after the image and click setup; the same variable id receives loadState for the
            // footer.
            holder.getBinding().setVariable(variableId, goodsList.get(position));
        }else{
            holder.getBinding().setVariable(variableId, loadState);
        }
        // Applies the variable now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Sends a whole-row click to itemListener, or skips it when none is set.
     */
    private void notifyItemClick(int position,View view) {
        if (itemListener != null) {
            itemListener.onIndexChanged(position);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder ;
        ViewDataBinding binding;
        // Only the last position yields viewType 2, through getItemViewType.
        if (viewType == 2) {

            binding = DataBindingUtil.inflate(inflater, R.layout.footer_refresh, parent, false);
            // false marks the holder as the footer, so onBindViewHolder binds loadState into it.
            myViewHolder = new MyViewHolder(binding.getRoot(), false);
        } else {

            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            // true marks a goods row, so onBindViewHolder reads goodsList at its position.
            myViewHolder = new MyViewHolder(binding.getRoot(), true);
        }
        // The holder keeps the binding, so onBindViewHolder can set variables without inflating or
        // looking anything up again.
        myViewHolder.setBinding(binding);
        return myViewHolder;
    }

    /**
     * Only stores the value. The footer shows it after its row is bound again, for example after
     * notifyItemChanged(getItemCount() - 1).
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }
}
