// Stand-in for the Quarorix widget SDK's widget factory, which is not served here; it holds only
// what the app calls. Its config is the widget's view, which IntegratedWidgetView adds to its
// screen; release takes the view off that screen again (it runs on back and again on destroy).
// Without the widget service the view is an empty container that carries the widget key as its tag.
package config;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachmentConfigHolder {
    public Object config;

    public AttachmentConfigHolder() {
    }

    public AttachmentConfigHolder(Context context, String widgetKey) {
        FrameLayout view = new FrameLayout(context);
        view.setTag(widgetKey);
        this.config = view;
    }

    public void release() {
        if (config instanceof View) {
            View view = (View) config;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
