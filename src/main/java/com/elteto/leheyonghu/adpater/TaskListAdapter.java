/*
 * Shows a list of tasks, each with a progress bar, a percentage label, a product image and eight
 * action buttons on a data-binding row. onBindViewHolder reads the TaskInfo, fills the progress
 * views and the image by hand, attaches the button handlers and then binds the task under
 * variableId. Every button reports the row position to a single OnPageEventListener, using its
 * callback methods as separate action slots. Clicks are dropped while no listener is set.
 */
package com.elteto.leheyonghu.adpater;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.elteto.leheyonghu.interfaces.OnPageEventListener;
import com.elteto.leheyonghu.model.TaskInfo;
import com.elteto.leheyonghu.utils.DensityUtils;

import java.util.List;

public class TaskListAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {

    private LayoutInflater inflater;
    private List<TaskInfo> tasks;
    /**
     * Refers only to the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private MyViewHolder viewHolder;
    private int layoutId;
    private int variableId;
    private Context context;
    private OnPageEventListener listener;

    public void setListener(OnPageEventListener listener) {
        this.listener = listener;
    }

    public TaskListAdapter(Context context, List<TaskInfo> tasks, int layoutId, int variableId){
        this.tasks = tasks;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TaskInfo info = tasks.get(position);
        ProgressBar customProgressBar = holder.itemView.findViewById(R.id.customProgressBar);
        // The schedule text is parsed as a fraction and scaled to percent: "0.5" gives 50.0. Text
        // that is not a number makes parseFloat throw NumberFormatException.
        float rate = (Float.parseFloat(info.ustk_money_schedule.get())) * 100;
        // The cast truncates, so a schedule of "0.257" sets the bar to 25.
        customProgressBar.setProgress((int) rate);
        TextView scheduleText = (TextView) holder.itemView.findViewById(R.id.scheduleText);
        // Concatenating a float always prints a decimal part, so 0.5 is shown as "50.0%".
        String text = rate + "%";
        scheduleText.setText(text);

        SimpleDraweeView draweeView = (SimpleDraweeView) holder.itemView.findViewById(R.id.iconView);
        Uri uri = Uri.parse(info.mcgs_img.get());
        // Decoded as an 80 dp square converted to pixels by DensityUtils.dpToPx, so the image is
        // not kept at full size.
        int width = DensityUtils.dpToPx(context, 80.0F);
        int height = width;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the old controller lets Fresco reuse it when the recycled row is rebound.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController()).setImageRequest(request)
                .build();
        draweeView.setController(controller);

        // The listener methods called below are the only link between each button and its action,
        // so changing one call changes what that button does on the page.
        holder.itemView.findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabUnselected(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.doTaskBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            }
        });

        // cancelBtn and cancelTaskBtn both call onPageScrollStateChanged, so the listener receives
        // the same call from either button.
        holder.itemView.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.cancelTaskBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.businessTaskBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.btnHappy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageScrolled(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.btnOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabReselected(position);
                }
            }
        });

        holder.itemView.findViewById(R.id.shareTaskBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPageRemoved(position);
                }
            }
        });

        // Bound after the hand-filled views, and executePendingBindings applies it at once so a
        // recycled row shows the new task before it is drawn.
        holder.getBinding().setVariable(variableId, tasks.get(position));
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
        // Returns the list size either way; an empty list shows no rows.
        return tasks.size()==0?0:tasks.size() ;
    }
}
