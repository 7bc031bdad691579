/*
 * Supplies images to a banner carousel. onCreateHolder builds each page as a SimpleDraweeView that
 * fills its parent and center-crops its image. onBindView loads the ImageInfo URL into that view
 * through Fresco. The width and height given to the constructor are the decode size for every
 * image, so large sources are scaled down before display.
 */
package com.elteto.leheyonghu.adpater;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.elteto.leheyonghu.model.ImageInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ImageInfo, ImageAdapter.ImageHolder> {
    /**
     * Pixel size passed to ResizeOptions on every bind; the constructor sets it once for all
     * images.
     */
    private int width = 0;
    private int height = 0;

    public ImageAdapter(List<ImageInfo> datas, int width, int height) {
        super(datas);
        this.width = width;
        this.height = height;
    }


    @Override
    public void onBindView(ImageHolder holder, ImageInfo data, int position, int size) {
        Uri uri = Uri.parse(data.getUrl());
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the old controller lets Fresco reuse it when a page view is rebound to another
        // image.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.imageView.getController())
                .setImageRequest(request).build();
        holder.imageView.setController(controller);
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView draweeView = new SimpleDraweeView(parent.getContext());
        // CENTER_CROP keeps the aspect ratio, fills the whole page and trims whatever extends past
        // it.
        draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // MATCH_PARENT on both axes makes each page take the full banner area.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        draweeView.setLayoutParams(params);
        return new ImageHolder(draweeView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast succeeds because onCreateHolder only ever passes a SimpleDraweeView.
            this.imageView = (SimpleDraweeView) view;
        }
    }
}
