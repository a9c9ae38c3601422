package imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads images from links into views with Glide. */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * Loads the image at link, off the main thread and through Glide's caches, and makes it the
     * view's background once the view has a size. A null, empty or unreachable link leaves the
     * view as it is.
     */
    public static void loadImage(View view, String link) {
        Glide.with(view).load(link).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            /** Glide takes the image back (a new load, or the screen is gone): it must leave the view. */
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setBackground(placeholder);
            }
        });
    }
}
