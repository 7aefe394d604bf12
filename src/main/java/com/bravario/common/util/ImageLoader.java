/*
 * Shows images in views through Fresco and keeps a two-level bitmap cache keyed by URL: a memory
 * cache in front of a disk cache in an "images" folder under the app's files directory. Both
 * levels are created on the first put or get, and a get that misses memory decodes the disk file
 * and copies the bitmap into memory. The shared instance keeps the context of whichever
 * getInstance call created it.
 */
package com.bravario.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.bravario.common.cache.disc.DiskCache;
import com.bravario.common.cache.disc.impl.LimitedAgeDiskCache;
import com.bravario.common.cache.memory.MemoryCache;
import com.bravario.common.cache.memory.impl.LRULimitedMemoryCache;
import com.bravario.net.ApiUtil;
import com.bravario.widget.imageView.ImageViewPlus;

import java.io.File;
import java.io.IOException;

public class ImageLoader {

    private DiskCache diskCache;//磁盘图片缓存
    private MemoryCache memoryCache;//内存图片缓存;

    private Context mContext;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile ImageLoader instance;

    /**
     * Later calls return the existing object whatever context they pass.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if(instance == null){
                    instance = new ImageLoader(context);
                }
            }
        }

        return instance;
    }

    /**
     * Public, so separately made instances get their own caches, not the shared instance's.
     */
    public ImageLoader(Context context) {
        mContext = context;
    }

    public ImageLoader loadImage(ImageViewPlus imageViewPlus, String url) {
        if (StringUtil.isEmpty(url)) {//加载空url时，设置空白的默认图片
            imageViewPlus.setImageResource(android.R.color.white);
        } else {
            imageViewPlus.setImageURI(Uri.parse(ApiUtil.getApiUtil(mContext).getImageUrl(url)));
        }

        // Returns this so calls can be chained.
        return this;
    }

    public void putImageCache(String url, Bitmap bitmap) {
        // Same lazy setup as getImageCache, so either method may run first.
        if (memoryCache == null) {
            memoryCache = new LRULimitedMemoryCache(10);
        }

        if (diskCache == null) {
            File cacheDir = new File(mContext.getFilesDir() + File.separator + "images" + File.separator);
            diskCache = new LimitedAgeDiskCache(cacheDir, 60 * 60);//一小时后过期
        }
        memoryCache.put(url, bitmap);
        try {
            // A failed disk write is printed; the memory entry stays in place.
            diskCache.save(url, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Bitmap getImageCache(String url) {
        if (memoryCache == null) {
            memoryCache = new LRULimitedMemoryCache(10);
        }

        if (diskCache == null) {
            File cacheDir = new File(mContext.getFilesDir() + File.separator + "images" + File.separator);
            diskCache = new LimitedAgeDiskCache(cacheDir, 60 * 60);//一小时后过期
        }

        Bitmap bitmap = null;
        bitmap = memoryCache.get(url);
        // A recycled bitmap from memory is treated as a miss.
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        } else {
            // Any exception or error while reading or decoding is swallowed, so the result is the
            // decoded bitmap or null.
            try {
                bitmap = BitmapHelp.decodeImage(diskCache.get(url).getPath());
                if (bitmap != null && !bitmap.isRecycled()) {
                    memoryCache.put(url, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable ignored) {
                // 解码出错（如内存不足）时返回已有结果
            }
        }
        return bitmap;
    }

    public void setControllerListener(SimpleDraweeView draweeView, String imageUrl, int imageWidth){
        ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>(){
            // Intermediate images are ignored; the view is resized only for the final image.
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                if (imageInfo == null) {
                    return;
                }

                // Height follows the image's aspect ratio, e.g. a 400x300 image at imageWidth 800
                // gets 800 * 300 / 400 = 600.
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                layoutParams.width = imageWidth;
                layoutParams.height = (int) ((float) (imageWidth * height) / (float) width);
                draweeView.setLayoutParams(layoutParams);
            }


            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        // Setting the controller starts the load; the listener above then resizes the view.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener).setUri(Uri.parse(imageUrl)).build();
        draweeView .setController(controller);
    }
}
