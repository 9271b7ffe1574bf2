/*
 * Activity that shows a view taken from the shared AppRegistry.widgetFactory holder: onCreate
 * inflates a constraint layout, adds the holder's config object to it as a child and turns on the
 * action bar's up button. The holder is released when the user presses back and again in
 * onDestroy, and both back and the home button finish the activity. The constructor, onBackPressed
 * and onDestroy throw UninitializedPropertyAccessException when the registry has no holder, so the
 * registry must be filled before this activity is created.
 */
package com.quarorix.quarorix.core.ui.widget;

import registry.AppRegistry;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import config.AttachmentConfigHolder;

public final class IntegratedWidgetView extends AppCompatActivity {
    public IntegratedWidgetView() {
        // The same layout resource id is given to the superclass here and inflated again in
        // onCreate.
        super(2131558704);
        AttachmentConfigHolder widgetFactory = AppRegistry.widgetFactory;
        Object config = null;
        if (widgetFactory != null) {
            config = widgetFactory.config;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("widgetFactory");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AttachmentConfigHolder widgetFactory = AppRegistry.widgetFactory;
        if (widgetFactory != null) {
            widgetFactory.release();
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("widgetFactory");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Integer nightMode = null;
        View view = layoutInflater.inflate(2131558704, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ViewGroup group = (ConstraintLayout) view;
        setContentView(group);
        // The config object must be a View with no parent: a non-View throws ClassCastException,
        // and a view still attached elsewhere makes addView throw IllegalStateException.
        group.addView((View) AppRegistry.widgetFactory.config);
        // Night-mode bits of the current UI mode
        Resources resources = getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                nightMode = configuration.uiMode & 0x30;
            }
        }
        if ((nightMode == null || nightMode.intValue() != 32) && nightMode != null) {
            nightMode.intValue();
        }
        ActionBar supportActionBar = getSupportActionBar();
        // With the up button enabled, its taps reach onOptionsItemSelected as the home item, which
        // finishes the activity.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        AttachmentConfigHolder widgetFactory = AppRegistry.widgetFactory;
        if (widgetFactory != null) {
            // The holder is released before the superclass teardown runs.
            widgetFactory.release();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("widgetFactory");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
