/*
 * Base activity for the two Hilt-injected activities: variant 0 means ImageEditorActivity and any
 * other value means MainActivity. One ActivityComponentManager is created lazily under
 * double-checked locking. It supplies the generated component that both injection and the
 * view-model factory read. injectIfNeeded casts the activity to its concrete type and copies
 * provider values into its fields once, so the variant a subclass passes must match its class or
 * that cast fails.
 */
package app.imageeditor;

import app.analytics.Analytics;
import app.binding.IncludedLayouts;
import inject.ClassKeyMap;
import dagger.hilt.internal.GeneratedComponentManager;
import imageeditor.ViewModelComponentBuilder;
import viewmodels.ViewModelEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.injection.ContextAvailableListener;
import kotlinx.coroutines.CoroutineDispatcher;
import sync.ViewModelFactoryProvider;
import app.navigation.Navigator;
import app.badges.graphql.BadgeSubscriptionManager;
import app.ui.dialog.BaseActivity;
import dagger.hilt.EntryPoints;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.imageeditor.ImageEditorActivity;
import com.branelor.thrillshare.main.MainActivity;

public abstract class HiltInjectedActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked read in createComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object lock;
    /**
     * Selects both the listener code registered in the constructor and the branch taken in
     * injectIfNeeded.
     */
    public final int variant;
    /**
     * Set before the fields are filled, so a repeated call skips injection; the flag is not
     * guarded by the lock.
     */
    public boolean injected = false;

    public HiltInjectedActivity(int variant) {
        this.variant = variant;
        this.lock = new Object();
        // Variant 1 registers the listener with code 2, and every other variant registers it with
        // code 1.
        if (variant != 1) {
            addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        } else {
            addOnContextAvailableListener(new ContextAvailableListener(this, 2));
        }
    }

    private dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return createComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Kept as the fallback factory for view models that Hilt does not supply.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelEntryPoint viewModelMapComponent = (ViewModelEntryPoint) EntryPoints.get(this, ViewModelEntryPoint.class);
        ClassKeyMap viewModelKeys = viewModelMapComponent.viewModelFactories();
        // Only classes present as keys in the entry point's map are built through the view-model
        // component; all other requests go to the default factory.
        return new HiltViewModelFactory(viewModelKeys.map.keySet(), defaultFactory, viewModelMapComponent.viewModelComponentBuilder());
    }

    public final void injectIfNeeded() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ViewModelComponentBuilder attachmentResultCollector = (ViewModelComponentBuilder) generatedComponent();
                    ImageEditorActivity imageEditorActivity = (ImageEditorActivity) this;
                    // CropCallbackHandler launches its coroutine on this dispatcherIO, so it must
                    // be set before any crop completes.
                    imageEditorActivity.dispatcherIO = (CoroutineDispatcher) attachmentResultCollector.coroutineDispatcherProvider().get();
                    // dispatcherMain is taken from backgroundDispatcherProvider, which is a
                    // different provider from the one that fills dispatcherIO.
                    imageEditorActivity.dispatcherMain = (CoroutineDispatcher) attachmentResultCollector.backgroundDispatcherProvider().get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    ViewModelFactoryProvider mainActivityInjector = (ViewModelFactoryProvider) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    // Each MainActivity field is read once from its provider at injection time.
                    mainActivity.navigator = (Navigator) mainActivityInjector.navigatorProvider().get();
                    mainActivity.analytics = (Analytics) mainActivityInjector.analyticsProvider().get();
                    mainActivity.badgesNotifier = (BadgeSubscriptionManager) mainActivityInjector.badgeSubscriptionManagerProvider().get();
                }
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Creation goes through onCreateBase, and this override is final, so subclasses cannot
        // replace it.
        onCreateBase(bundle);
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                break;
            default:
                super.onDestroy();
                break;
        }
    }
}
