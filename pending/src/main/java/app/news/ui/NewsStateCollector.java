/*
 * Coroutine body run once for each LoadStates value that updates the fragment's list views. It
 * shows the empty-state view only when the refresh has finished and the adapter holds no items. It
 * shows the progress view only while a refresh is loading into an empty list. After a finished
 * refresh, it sets the badge on the tab at index 2 to fixed offsets and to the view model's badge
 * count. The fragment's adapter must be assigned before the first value arrives, otherwise reading
 * it throws.
 */
package app.news.ui;

import android.view.View;

import app.ui.binding.ListBindingBase;

import badge.Badge;
import badge.BadgeSettings;
import badge.BadgeValues;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.thrillshare.news.list.NewsFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;

import support.Checks;
import kotlin.jvm.internal.Intrinsics;
import support.RuntimeHelpers;

import tabs.TabEntry;
import tabs.TabEntryView;

public final class NewsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LoadStates value for this run, stored by create and read in invokeSuspend.
     */
    public Object value;
    public final NewsFragment fragment;

    public NewsStateCollector(NewsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NewsStateCollector collector = new NewsStateCollector(this.fragment, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // Each value gets a fresh instance, so one run's state is never shared with another.
        NewsStateCollector collector = (NewsStateCollector) this.create((LoadStates) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        LoadStates loadStates = (LoadStates) this.value;
        int requestCode = NewsFragment.TAB_REQUEST_CODE;
        NewsFragment fragment = this.fragment;
        View noArticlesView = ((ListBindingBase) fragment.getBinding()).emptyStateButton;
        Intrinsics.checkNotNullExpressionValue(noArticlesView, "tvNewsNoArticles");
        // Only a NotLoading refresh can show the empty state; Loading or Error keep it hidden
        // whatever the item count.
        boolean notLoading = loadStates.getRefresh() instanceof NotLoading;
        Badge badge = null;
        int showNoArticles;
        if (notLoading) {
            PagingDataAdapter adapter = fragment.adapter;
            // An unassigned adapter throws UninitializedPropertyAccessException instead of being
            // counted as an empty list.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int itemCount = adapter.getItemCount();
            // For example, 0 items after a finished refresh gives showNoArticles = 1, while 5
            // items gives 0.
            if (Checks.isZero(Integer.valueOf(itemCount))) {
                showNoArticles = 1;
            } else {
                showNoArticles = 0;
            }
        } else {
            showNoArticles = 0;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Progress starts hidden and is made visible only in
        // the case below.
        int progressVisibility = 8;
        noArticlesView.setVisibility(showNoArticles != 0 ? 0 : 8);
        WaitListProgress progress = ((ListBindingBase) fragment.getBinding()).progressView;
        Intrinsics.checkNotNullExpressionValue(progress, "wlpProgressList");
        LoadState refresh = loadStates.getRefresh();
        // Progress appears only for a Loading refresh into an empty adapter, so refreshing a list
        // that already has items leaves it hidden.
        if (refresh instanceof Loading) {
            PagingDataAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int itemCount = adapter.getItemCount();
            if (Checks.isZero(Integer.valueOf(itemCount))) {
                progressVisibility = 0;
            }
        }
        progress.setVisibility(progressVisibility);
        // Badge work is skipped while loading or after an error, so the badge keeps whatever it
        // showed before.
        if (refresh instanceof NotLoading) {
            // Position, show and count the badge on the third tab.
            TabEntry tab = ((ListBindingBase) fragment.getBinding()).tabs.getTabAt(2);
            if (tab != null) {
                // badge stays null if there is no tab at index 2, and every block below is then
                // skipped.
                badge = TabEntryView.getBadge(tab.view);
            }
            if (badge != null) {
                int horizontalOffset = NewsFragment.TAB_REQUEST_CODE;
                BadgeSettings settings = badge.settings;
                // The offset is written to both the overriding and the current values, for both
                // the without-text and with-text cases, so the badge sits in the same place
                // whether or not it shows a number. updateBounds re-lays it out after each pair.
                settings.overriding.horizontalOffsetWithoutText = horizontalOffset;
                BadgeValues current = settings.current;
                current.horizontalOffsetWithoutText = horizontalOffset;
                badge.updateBounds();
                settings.overriding.horizontalOffsetWithText = horizontalOffset;
                current.horizontalOffsetWithText = horizontalOffset;
                badge.updateBounds();
            }
            if (badge != null) {
                int verticalOffset = NewsFragment.BADGE_VERTICAL_OFFSET;
                BadgeSettings settings = badge.settings;
                // Same double write as above, for the vertical offset.
                settings.overriding.verticalOffsetWithoutText = verticalOffset;
                BadgeValues current = settings.current;
                current.verticalOffsetWithoutText = verticalOffset;
                badge.updateBounds();
                settings.overriding.verticalOffsetWithText = verticalOffset;
                current.verticalOffsetWithText = verticalOffset;
                badge.updateBounds();
            }
            if (badge != null) {
                // The badge is visible only when the count is positive; a count of 0 or a negative
                // count hides it.
                int badgeCount = fragment.getViewModel().newsStore.counters.badgeCount;
                boolean visible = Checks.isPositive(Integer.valueOf(badgeCount));
                BadgeSettings settings = badge.settings;
                settings.overriding.visible = visible;
                settings.current.visible = visible;
                badge.setVisible(settings.current.visible, false);
            }
            if (badge != null) {
                // Negative counts are clamped to 0 before being stored as the displayed number.
                int number = Math.max(0, fragment.getViewModel().newsStore.counters.badgeCount);
                BadgeSettings settings = badge.settings;
                BadgeValues current = settings.current;
                // Does nothing when the number is unchanged; for example, a second emission with
                // the same count of 3 causes no redraw.
                if (current.number != number) {
                    settings.overriding.number = number;
                    current.number = number;
                    // Only when hasText() is false are the text width marked stale and the shape,
                    // bounds and drawable refreshed.
                    if (!settings.hasText()) {
                        badge.textHelper.textWidthDirty = true;
                        badge.updateShapeAppearance();
                        badge.updateBounds();
                        badge.invalidateSelf();
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
