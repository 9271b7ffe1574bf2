/*
 * Global layout listener that shows a RoomsRteToolbar only while the toolbar is focused and the
 * soft keyboard appears open. It estimates the keyboard from how much of the root view lies below
 * the visible window frame, and it updates hasFocusRequest when the keyboard state changes while
 * the toolbar is focused.
 */
package app.ui.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.RoomsRteToolbar;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final View toolbar;

    public ToolbarLayoutListener(ConstraintLayout constraintLayout, View view) {
        this.root = constraintLayout;
        this.toolbar = view;
    }

    @Override
    public void onGlobalLayout() {
        RoomsRteToolbar roomsRteToolbar = (RoomsRteToolbar) this.toolbar;
        int DEFAULT_FLAGS = RoomsRteToolbar.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(roomsRteToolbar, "this$0");
        Rect rect = new Rect();
        ((ConstraintLayout) this.root).getWindowVisibleDisplayFrame(rect);
        int rootHeight = ((ConstraintLayout) this.root).getRootView().getHeight();
        // For example, a root of 2000 px with a visible bottom at 1200 gives 800, which is over
        // the 300 px threshold of 15%.
        int height = rootHeight - rect.bottom;
        // the keyboard is treated as shown when it covers more than 15% of the root view
        boolean keyboardVisible = ((double) height) > ((double) rootHeight) * 0.15d;
        if (roomsRteToolbar.hasFocusRequest != keyboardVisible) {
            if (roomsRteToolbar.focused) {
                // Inside this branch focused is true, so this stores keyboardVisible; while
                // unfocused, hasFocusRequest is left unchanged.
                roomsRteToolbar.hasFocusRequest = keyboardVisible && roomsRteToolbar.focused;
                Object activeTarget = roomsRteToolbar.binding.viewModel;
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        roomsRteToolbar.setVisibility(roomsRteToolbar.focused && keyboardVisible ? 0 : 8);
    }
}
