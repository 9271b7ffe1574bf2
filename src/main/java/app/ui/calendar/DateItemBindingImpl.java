/*
 * Binds one calendar day cell from its CalendarDay and three CalendarViewModel LiveData values:
 * title, selectedDate and selectedDates. These set the cell's text, enabled state, colour, bottom
 * drawable and overlay icon. Setters and LiveData callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and recomputes only the values
 * whose masks intersect them. Taps on the date text come back through an ItemClickRelay to
 * onItemClick, which updates the view model.
 */
package app.ui.calendar;

import com.branelor.thrillshare.R;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.clicks.ItemClickRelay;

import app.common.util.TextBindingAdapters;

import calendar2.CalendarDay;
import calendar3.CalendarViewModel;
import calendar3.FindDateIndex;

import callback.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class DateItemBindingImpl extends DateItemBinding implements ItemClickListener {
  /**
   * Pending bits, guarded by this. 0x1 is the title slot, 0x2 selectedDate, 0x4 selectedDates,
   * 0x8, 0x10, 0x20 and 0x100 are the state, bookmark, date and today icons, and 0x200 is a full
   * rebind. Bits from 0x400 up are only set on the local copy inside executeBindings, to record
   * which branch was taken.
   */
  public long dirtyFlags;

  /**
   * Icon view at binding slot 1. Its image changes only when a non-null icon id is chosen.
   */
  public final ImageView mboundView1;

  public final ItemClickRelay calendarDayClicks;

  public DateItemBindingImpl(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 3, null, null));
  }

  private DateItemBindingImpl(View _root, Object[] bindings) {
    super(null, _root, (TextView) bindings[2]);
    // Replaced by invalidateAll at the end of the constructor, which leaves only 0x200.
    this.dirtyFlags = -1;
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    ImageView imageView = (ImageView) bindings[1];
    this.mboundView1 = imageView;
    imageView.setTag(null);
    this.dateText.setTag(null);
    setRootTag(_root);

    // create clicks
    this.calendarDayClicks = new ItemClickRelay(1, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int contentId) {
    switch (fieldId) {
      case 0:
        return onChangeItem(contentId);
      case 1:
        return onChangeViewModelName(contentId);
      case 2:
        return onChangeViewModelSelectedDates((LiveData) object, contentId);
      default:
        return false;
    }
  }

  @Override
  public final void setDateIconRes() {
    // Each icon setter stores a fixed resource id, ORs its own bit under the lock, notifies
    // observers and requests a rebind. The id is applied later by executeBindings.
    this.mDateIconRes = 2131230898;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final void setBookmarkIconRes() {
    this.mBookmarkIconRes = 2131230900;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final void setTodayIconRes() {
    this.mTodayIconRes = 2131230897;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public final void setStateIconRes() {
    this.mStateIconRes = 2131230899;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed because 0x200 lies inside every input mask in executeBindings,
      // so the next pass recomputes everything.
      this.dirtyFlags = 0x200L;
    }
    super.requestRebind();
  }

  /**
   * Reached for slot 0, which holds the view model's title, so a title change marks 0x1.
   */
  public final boolean onChangeItem(int contentId) {
    if (contentId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelName(int contentId) {
    if (contentId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelSelectedDates(LiveData ViewModelSelectedDates,
      int contentId) {
    // A selectedDates change marks 0x4, which reaches the bottom drawable through the 0x3d4 mask.
    if (contentId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // for another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer StateIconRes = this.mStateIconRes;
    Integer BookmarkIconRes = this.mBookmarkIconRes;
    Integer DateIconRes = this.mDateIconRes;
    CalendarDay item = this.mItem;
    CalendarViewModel viewModel = this.mViewModel;
    Integer TodayIconRes = this.mTodayIconRes;
    String yearMonthDay;
    String stringDateText;
    boolean Dateisselected;
    // values taken from the item
    if ((dirtyFlags & 0x3d5L) != 0L) {
      if (item != null) {
        yearMonthDay = item.yearMonthDay;
      } else {
        yearMonthDay = null;
      }
      long textFlags = dirtyFlags & 0x240L;
      if (textFlags != 0L) {
        // Enabled unless yearMonthDay is an empty string. A null item leaves the text enabled.
        Dateisselected = !(yearMonthDay != null ? yearMonthDay.isEmpty() : false);
      } else {
        Dateisselected = false;
      }
      if (textFlags != 0L && item != null) {
        stringDateText = item.text;
      } else {
        stringDateText = null;
      }
    } else {
      Dateisselected = false;
      yearMonthDay = null;
      stringDateText = null;
    }
    String todayDate;
    boolean dateIsToday;
    boolean Dateisselected2;
    boolean dateIsSelected;
    int titleColor;
    // values taken from the view model
    if ((dirtyFlags & 0x3ffL) != 0L) {
      // 0x2eb gathers every bit that can affect the icon or text colour.
      if ((dirtyFlags & 0x2ebL) != 0L) {
        MutableLiveData title;
        if (viewModel != null) {
          title = viewModel.title;
        } else {
          title = null;
        }
        // Registering title in slot 0 is what routes its later changes back through onFieldChange.
        updateLiveDataRegistration(0, title);
        if (title != null) {
          todayDate = (String) title.getValue();
        } else {
          todayDate = null;
        }
        long colorFlags = dirtyFlags & 0x2c1L;
        if (colorFlags != 0L) {
          if (todayDate != null) {
            dateIsToday = todayDate.equals(yearMonthDay);
          } else {
            dateIsToday = false;
          }
          if (colorFlags != 0L) {
            if (dateIsToday) {
              dirtyFlags |= 0x2000L;
            } else {
              dirtyFlags |= 0x1000L;
            }
          }
          // Today's cell gets white text and other cells the calendar_day_text colour. 0x2000 or
          // 0x1000 records which colour was chosen.
          titleColor = dateIsToday ? ViewDataBinding.getColorFromResource(dateText, android.R.color.white) : ViewDataBinding.getColorFromResource(dateText, R.color.calendar_day_text);
        } else {
          titleColor = 0;
          dateIsToday = false;
        }
        // True unless the title is an empty string. 0x800 then forces the today check below.
        Dateisselected2 = !(todayDate != null ? todayDate.isEmpty() : false);
        if ((dirtyFlags & 0x2ebL) != 0L) {
          if (Dateisselected2) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
      } else {
        titleColor = 0;
        Dateisselected2 = false;
        todayDate = null;
        dateIsToday = false;
      }
      long selectionFlags = dirtyFlags & 0x3d4L;
      if (selectionFlags != 0L) {
        LiveData selectedDates;
        if (viewModel != null) {
          selectedDates = viewModel.selectedDates;
        } else {
          selectedDates = null;
        }
        updateLiveDataRegistration(2, selectedDates);
        List<?> selectedDatesValue;
        if (selectedDates != null) {
          selectedDatesValue = (List<?>) selectedDates.getValue();
        } else {
          selectedDatesValue = null;
        }
        if (selectedDatesValue != null) {
          dateIsSelected = selectedDatesValue.contains(yearMonthDay);
        } else {
          dateIsSelected = false;
        }
        if (selectionFlags != 0L) {
          dirtyFlags |= dateIsSelected ? 0x8000L : 0x4000L;
        }
      } else {
        dateIsSelected = false;
      }
    } else {
      dateIsSelected = false;
      titleColor = 0;
      todayDate = null;
      dateIsToday = false;
      Dateisselected2 = false;
    }
    // Redoes the today comparison for the icon step. For example, flags 0x8 skip the colour block
    // (0x8 & 0x2c1 is 0), so dateIsToday is only set here.
    if ((dirtyFlags & 0x800L) != 0L) {
      if (item != null) {
        yearMonthDay = item.yearMonthDay;
      }
      if (todayDate != null) {
        dateIsToday = todayDate.equals(yearMonthDay);
      }
      if ((dirtyFlags & 0x2c1L) != 0L) {
        if (dateIsToday) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
    }
    long iconFlags = dirtyFlags & 0x2ebL;
    if (iconFlags != 0L) {
      // An empty title never counts as today. 0x20000 marks today's cell and 0x10000 any other;
      // only the latter reads selectedDate.
      if (!Dateisselected2) {
        dateIsToday = false;
      }
      if (iconFlags != 0L) {
        if (dateIsToday) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
      }
    } else {
      dateIsToday = false;
    }
    // The bottom drawable is the today icon when the day is in selectedDates, otherwise the
    // bookmark icon. safeUnbox turns a null Integer into 0, which shows no drawable.
    int int0 = (dirtyFlags & 0x3d4L) != 0L ? ViewDataBinding.safeUnbox(dateIsSelected ? TodayIconRes : BookmarkIconRes) : 0;
    long stateFlags = dirtyFlags & 0x10000L;
    boolean dates;
    if (stateFlags != 0L) {
      MutableLiveData selectedDate;
      if (viewModel != null) {
        selectedDate = viewModel.selectedDate;
      } else {
        selectedDate = null;
      }
      // selectedDate is read and registered in slot 1 only on this non-today path.
      updateLiveDataRegistration(1, selectedDate);
      String selectedDateValue;
      if (selectedDate != null) {
        selectedDateValue = (String) selectedDate.getValue();
      } else {
        selectedDateValue = null;
      }
      if (item != null) {
        yearMonthDay = item.yearMonthDay;
      }
      if (selectedDateValue != null) {
        dates = selectedDateValue.equals(yearMonthDay);
      } else {
        dates = false;
      }
      if (stateFlags != 0L) {
        dirtyFlags |= dates ? 0x80000L : 0x40000L;
      }
    } else {
      dates = false;
    }
    // A non-today cell shows the state icon when it equals selectedDate, and resource 0 otherwise.
    // Today's cell leaves this null.
    Integer stateIcon = (dirtyFlags & 0x10000L) != 0L ? Integer.valueOf(dates ? StateIconRes.intValue() : 0) : null;
    long imageFlags = dirtyFlags & 0x2ebL;
    Integer iconRes;
    if (imageFlags != 0L) {
      // Today's cell shows the date icon instead of the state icon.
      iconRes = !dateIsToday ? stateIcon : DateIconRes;
    } else {
      iconRes = null;
    }
    if ((dirtyFlags & 0x240L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.mboundView1.setContentDescription(yearMonthDay);
        this.dateText.setContentDescription(yearMonthDay);
      }
      this.dateText.setEnabled(Dateisselected);
      TextBindingAdapters.setText(this.dateText, stringDateText);
    }
    if (imageFlags != 0L) {
      ImageView view = this.mboundView1;
      // A null id keeps the previous image.
      if (iconRes != null) {
        int intValue = iconRes.intValue();
        if (view != null) {
          view.setImageResource(intValue);
        }
      }
    }
    if ((dirtyFlags & 0x3d4L) != 0L) {
      TextView statusTextViewObj = this.dateText;
      Intrinsics.checkNotNullParameter(statusTextViewObj, "view");
      // Only the bottom slot gets a drawable; start, top and end are 0.
      statusTextViewObj.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, int0);
    }
    if ((dirtyFlags & 0x200L) != 0L) {
      // Attached only on a full rebind, never on ordinary data changes.
      this.dateText.setOnClickListener(calendarDayClicks);
    }
    if ((dirtyFlags & 0x2c1L) != 0L) {
      this.dateText.setTextColor(titleColor);
    }
  }

  @Override
  public final void onItemClick(int index) {
    // Needs both a view model and an item, or the tap is ignored. The relay's index is unused.
    CalendarDay localItem = mItem;
    CalendarViewModel viewModel = this.mViewModel;
    if (viewModel != null && localItem != null) {
      String selectedDate = localItem.yearMonthDay;
      Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
      viewModel.clickedDate.setValue(selectedDate);
      // clickedDate is set first. A FindDateIndex coroutine then starts on the IO dispatcher in
      // the view model's scope, and selectDate runs without waiting for it.
      BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
          new FindDateIndex(viewModel, selectedDate, null));
      viewModel.selectDate(selectedDate);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
