package com.branelor.core.ui.customviews.sections;

import com.branelor.thrillshare.R;
import compat.ColorHelper;
import androidx.core.content.ContextCompat;

import app.ui.dialog.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;

import app.badge.BadgeInfo;
import app.badge.BadgeListener;
import app.badge.MenuTopConstraint;
import app.badge.MenuTransition;
import app.badge.ProgressUpdater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import menulayout.ChannelListItem;

/**
 * Custom layout that shows one label view per BadgeInfo section plus a leading divider and a
 * selection indicator. selectedSectionId holds the id last passed to selectSection.
 */
public final class SectionsMenu extends ConstraintLayout implements View.OnClickListener {
    public final boolean reselectOnUpdate;
    public final float itemSpacing;
    public final View leadingDivider;
    public final View indicatorView;
    public final ArrayList<BadgeInfo> sectionItems;
    public long selectedSectionId;
    public BadgeListener sectionSelectedListener;

    public SectionsMenu(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.leadingDivider = new View(context, attributeSet);
        this.indicatorView = new View(context, attributeSet);
        this.sectionItems = new ArrayList<BadgeInfo>();
        // Index 0 of the styled array is read as the item spacing and index 1 as the reselect
        // flag, so their order must match AttrIds.SECTIONS_MENU.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.ATTRS_G, 0, 0);
        this.itemSpacing = typedArray.getDimension(0, 0.0f);
        this.reselectOnUpdate = typedArray.getBoolean(1, false);
        typedArray.recycle();
        this.leadingDivider.setLayoutParams(new ViewGroup.LayoutParams(y0_2.u(4), 0));
        this.leadingDivider.setBackgroundColor(ColorHelper.getColor(context, 2131100500));
        // Generated ids let MenuTopConstraint reference these children in constraints, so the id
        // must be set before the constraint step runs.
        this.leadingDivider.setId(View.generateViewId());
        this.addView(this.leadingDivider);
        new MenuTopConstraint(this, 0).invoke(new ProgressUpdater());
        this.indicatorView.setLayoutParams(new ViewGroup.LayoutParams(y0_2.u(4), y0_2.u(16)));
        this.indicatorView.setId(View.generateViewId());
        indicatorView.setBackground(ContextCompat.getDrawable(context, R.drawable.sections_menu_indicator));
        this.addView(this.indicatorView);
        new MenuTopConstraint(this, 1).invoke(new ProgressUpdater());
    }

    // Bit 2 of the mask resets isEventButton to false, bit 4 sets the transition flag.
    public static void selectSection(SectionsMenu sectionsMenu, long itemId, boolean isEventButton, int notify) {
        // onClick passes 4, which keeps isEventButton and turns on the transition. setSections
        // passes 6, which also forces isEventButton to false.
        boolean transitionFlag = false;
        if ((notify & 2) != 0) {
            isEventButton = false;
        }
        if ((notify & 4) != 0) {
            transitionFlag = true;
        }
        ArrayList<BadgeInfo> items = sectionsMenu.sectionItems;
        Iterator<BadgeInfo> iterator = items.iterator();

        BadgeInfo item = null;
        while (iterator.hasNext()) {
            BadgeInfo candidate = iterator.next();
            if (candidate.getBadgeId() == itemId) {
                item = candidate;
                break;
            }
        }

        if (item == null) {
            // Unknown id: the first section is shown instead.
            BadgeInfo sectionMenuItem = (BadgeInfo) CollectionsKt.firstOrNull(items);
            if (sectionMenuItem != null) {
                // The requested id is stored even though the first section's view is the one
                // animated to. hideSections and showSections later compare against that id, not
                // the first section's id. With no sections at all, nothing changes.
                sectionsMenu.selectedSectionId = itemId;
                View itemView = sectionMenuItem.getLabel().getRoot();
                new MenuTransition(sectionsMenu, itemView, transitionFlag, isEventButton).invoke(new ProgressUpdater());
                return;
            }
            return;
        }
        sectionsMenu.selectedSectionId = itemId;
        View itemView = item.getLabel().getRoot();
        new MenuTransition(sectionsMenu, itemView, transitionFlag, isEventButton).invoke(new ProgressUpdater());
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // The tapped label stops taking clicks before selection runs. Nothing in this class
            // makes it clickable again.
            view.setClickable(false);
        }
        // The indicator is shown before the lookup because hideSections may have hidden it while
        // the selected section was hidden.
        this.indicatorView.setVisibility(0);
        if (view != null) {
            BadgeInfo firstOrNull = null;
            for (BadgeInfo item : this.sectionItems) {
                // Matching works only through the view ids generated in setSections.
                if (item.getLabel().getRoot().getId() == view.getId()) {
                    firstOrNull = item;
                    break;
                }
            }

            if (firstOrNull == null) {
                // A clicked view that is not a section label throws instead of being ignored.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            } else {
                BadgeInfo sectionSelector = firstOrNull;
                selectSection(this, sectionSelector.getBadgeId(), true, 4);
            }
        }
    }

    public final void setOnSectionSelectedListener(BadgeListener sectionSelectedListener) {
        this.sectionSelectedListener = sectionSelectedListener;
    }

    /** Selects the section with this id without a tap: the listener is not told (mask 6 as setSections). */
    public final void selectSection(long itemId) {
        selectSection(this, itemId, false, 6);
    }

    /** setSections for the lists Kotlin callers build (List, not ArrayList). */
    public final void setSections(java.util.List sections) {
        setSections(new ArrayList(sections));
    }

    /**
     * Shows each section's unread count (HomeViewModel.unreadBadges: app.home.items.SectionListItem
     * entries) on the badge of the section with the same id, as the bottom menu does: a count above
     * zero shows the number, anything else hides the badge; ids of no section are ignored.
     */
    public final void setBadges(Object badges) {
        if (badges == null) {
            return;
        }
        for (Object entry : (java.util.List) badges) {
            app.home.items.SectionListItem badge = (app.home.items.SectionListItem) entry;
            for (BadgeInfo item : this.sectionItems) {
                if (item.getBadgeId() == badge.getId() && item.getBadgeView() != null) {
                    if (badge.getBadgeCount() > 0) {
                        item.getBadgeView().setVisibility(View.VISIBLE);
                        item.getBadgeView().setText(String.valueOf(badge.getBadgeCount()));
                    } else {
                        item.getBadgeView().setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The ids are matched with contains() against boxed Long values. A list holding Integer values
     * never matches, because Long.equals rejects an Integer.
     */
    public final void hideSections(ArrayList itemsId) {
        Iterable<BadgeInfo> items = this.sectionItems;
        Collection<BadgeInfo> destination = new ArrayList<BadgeInfo>();

        Iterator<BadgeInfo> iterator = items.iterator();

        while (iterator.hasNext()) {
            BadgeInfo element = iterator.next();

            if (itemsId.contains(element.getBadgeId())) destination.add(element);
        }

        Iterator<BadgeInfo> iterator2 = destination.iterator();

        while (iterator2.hasNext()) {
            BadgeInfo sectionSelector = iterator2.next();
            // The indicator is hidden only when the selected section is one of those being hidden.
            if (this.selectedSectionId == sectionSelector.getBadgeId()) {
                this.indicatorView.setVisibility(8);
            }
            sectionSelector.getLabel().getRoot().setVisibility(8);
        }
    }

    /**
     * A checked group header (SubsequentSelectionListener) brings back the rows of the sections
     * that follow it: the same as showSections for those ids.
     */
    public final void select(java.util.List ids) {
        showSections(new ArrayList(ids));
    }

    /**
     * An unchecked group header folds the rows of the sections that follow it away: the same as
     * hideSections for those ids.
     */
    public final void deselect(java.util.List ids) {
        hideSections(new ArrayList(ids));
    }

    public final void showSections(ArrayList sectionIds) {
        Iterable<BadgeInfo> items = (this.sectionItems);
        Collection<BadgeInfo> destination = new ArrayList<BadgeInfo>();

        Iterator<BadgeInfo> iterator = items.iterator();

        while (iterator.hasNext()) {
            BadgeInfo element = iterator.next();

            if (sectionIds.contains(element.getBadgeId())) destination.add(element);
        }

        Iterator<BadgeInfo> iterator2 = destination.iterator();

        while (iterator2.hasNext()) {
            BadgeInfo sectionSelector = iterator2.next();
            // This is the counterpart of hideSections: the indicator comes back only with the
            // selected section.
            if (this.selectedSectionId == sectionSelector.getBadgeId()) {
                this.indicatorView.setVisibility(View.VISIBLE);
            }
            sectionSelector.getLabel().getRoot().setVisibility(View.VISIBLE);
        }
    }

    public final void setSections(ArrayList sections) {
        Iterable<BadgeInfo> section = this.sectionItems;
        Iterator<BadgeInfo> iterator = section.iterator();

        while (iterator.hasNext()) {
            BadgeInfo element = iterator.next();
            // Old label views are removed while the old list still exists. Once it is cleared,
            // they could no longer be found and would stay in the layout.
            this.removeView(element.getLabel().getRoot());
        }

        this.sectionItems.clear();
        ArrayList items = sections;
        Iterator iterator2 = items.iterator();
        int i = 0;

        while (iterator2.hasNext()) {
            Object item = iterator2.next();
            final int index = i++;

            BadgeInfo sectionItem = (BadgeInfo) item;
            this.sectionItems.add(sectionItem);
            View itemView = sectionItem.getLabel().getRoot();
            // Every rebuild gives each label a new id, which onClick relies on. The tag carries
            // the section id as a Long.
            itemView.setId(View.generateViewId());
            itemView.setTag(Long.valueOf(sectionItem.getBadgeId()));
            // Animated sections get no click listener, so tapping them never selects them.
            if (!sectionItem.animated) {
                itemView.setOnClickListener(this);
            }

            this.addView(itemView);

            // The index and the full list are passed so each label can be positioned relative to
            // its neighbours.
            new ChannelListItem(this, index, itemView, sectionItem, items)
                    .invoke(new ProgressUpdater());
        }

        // The previous selection is reapplied to the new sections. If that id is gone, the
        // indicator moves to the first section while the stored id stays the same.
        if (this.reselectOnUpdate) {
            selectSection(this, this.selectedSectionId, false, 6);
        }

        BadgeListener sectionSelectionListener = this.sectionSelectedListener;
        // onClear fires after every rebuild, including an empty one, and only when a listener is
        // set.
        if (sectionSelectionListener != null)
            sectionSelectionListener.onClear();
    }
}
