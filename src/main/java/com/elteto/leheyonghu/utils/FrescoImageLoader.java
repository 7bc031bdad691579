/*
 * Adapts Fresco to GalleryFinal's ImageLoader interface so the gallery can show local image files.
 * Fresco is initialized globally with the chosen bitmap config (RGB_565 by default) each time this
 * class is constructed, so that must happen before displayImage. displayImage creates a new
 * DraweeHolder per call and hooks it to the GFImageView through its listener, routing drawing,
 * drawable checks and attach/detach to the holder. It then sets a controller whose request loads
 * the path as a resized file URI.
 */
package com.elteto.leheyonghu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco 图片加载
 */

public class FrescoImageLoader implements ImageLoader {

    private Context context;

    public FrescoImageLoader(Context context){
        this(context, Bitmap.Config.RGB_565);
    }

    public FrescoImageLoader(Context context, Bitmap.Config config){
        this.context = context;
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(context)
                .setBitmapsConfig(config)
                .build();
        Fresco.initialize(context, imagePipelineConfig);
    }
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, final Drawable defaultDrawable, int width, int height) {
        // Resources and the holder come from the constructor's context; the activity argument is
        // not used.
        Resources resources = context.getResources();
        // defaultDrawable serves as both the placeholder while loading and the failure image.
        // Loaded images fade in over 300 ms, with a progress bar shown meanwhile.
        final DraweeHolder holder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(resources).setFadeDuration(300)
                                                                .setPlaceholderImage(defaultDrawable)
                                                                .setFailureImage(defaultDrawable)
                                                                .setProgressBarImage(new ProgressBarDrawable())
                                                                .build(), context);
        imageView.setOnImageViewListener(new GFImageView.OnImageViewListener() {
            @Override
            public void onDraw(Canvas canvas) {
                // Each draw swaps in the hierarchy's current top-level drawable, so the view
                // follows the holder from placeholder to progress to the final image.
                // defaultDrawable is used when there is none.
                Drawable topLevelDrawable = ((GenericDraweeHierarchy) holder.getHierarchy()).getTopLevelDrawable();
                if (topLevelDrawable == null){
                    imageView.setImageDrawable(defaultDrawable);
                }else{
                    imageView.setImageDrawable(topLevelDrawable);
                }
            }

            @Override
            public boolean verifyDrawable(Drawable drawable) {
                // Accepting invalidations only from the hierarchy's drawable lets the fade and
                // progress animations trigger redraws.
                return drawable == ((GenericDraweeHierarchy) holder.getHierarchy()).getTopLevelDrawable();
            }

            @Override
            public void onAttach() {
                // Forwarding attach and detach lets the holder start and release its request along
                // with the view's lifetime.
                holder.onAttach();
            }

            @Override
            public void onDetach() {
                holder.onDetach();
            }
        });
        Uri uri = new Uri.Builder().scheme("file").path(path).build();
        // ResizeOptions asks Fresco to decode the image down to about width × height instead of at
        // full size.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(imageRequest).build();
        holder.setController(draweeController);
    }

    /**
     * Empty, so calling it clears nothing from Fresco's caches.
     */
    @Override
    public void clearMemoryCache() {

    }


}
