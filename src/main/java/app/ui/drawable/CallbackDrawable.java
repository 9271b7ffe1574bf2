/*
 * Base drawable that is also a Drawable.Callback; subclasses must implement onDrawableChanged for
 * a drawable they follow.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableContract {

    public abstract void onDrawableChanged(Drawable drawable);
}
