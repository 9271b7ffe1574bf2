package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends L0.c_2 {
    public ImageViewTarget(ImageView imageView, L0.f_2 loadCallback) {
        this.imageView = imageView;
        this.loadCallback = loadCallback;
    }
    public final ImageView imageView;
    public final L0.f_2 loadCallback;

    @Override
    public final void a(Drawable drawable) {
        androidx.activity.d_2 runnable = new androidx.activity.d_2(loadCallback, 15);
        imageView.post(runnable);
    }
}
