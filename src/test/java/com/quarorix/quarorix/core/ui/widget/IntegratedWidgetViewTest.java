/*
 * Builds IntegratedWidgetView, takes the view that AppRegistry.widgetFactory holds as config, and
 * checks where that view is attached before and after back.
 */
package com.quarorix.quarorix.core.ui.widget;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import registry.AppRegistry;

/** The integrated widget screen shows the widget that the application's Quarorix.init registered; back closes it and frees the widget. */
@RunWith(RobolectricTestRunner.class)
public class IntegratedWidgetViewTest {

    @Test
    public void theScreenShowsTheWidgetAndBackClosesIt() {
        ActivityController<IntegratedWidgetView> controller = Robolectric.buildActivity(IntegratedWidgetView.class).setup();
        IntegratedWidgetView screen = controller.get();
        View widget = (View) AppRegistry.widgetFactory.config;

        ViewGroup root = (ViewGroup) widget.getParent();
        // The widget's parent has the screen's decor view as its root, so the widget sits in this
        // activity's window.
        assertSame(screen.getWindow().getDecorView(), root.getRootView());
        assertTrue(screen.getSupportActionBar().isShowing());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // A null parent after back means the widget was removed from the closing screen's layout,
        // so it can be added to another parent.
        assertNull(widget.getParent());
    }
}
