package app.brivonor;

import app.news.ui.NewsItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument action of the R8-merged lambda classes: the kind picks what the target is and what
 * the action does with it. Kind 6: the news card's options button (NewsItemViewHolder) swipes the
 * card open or closed to show its actions. Kind 4: the class-info screen (ClassInfoFragment) lists
 * each teacher list its view model's uiState gives.
 */
public final class MultiCaseLambda implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public MultiCaseLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (this.kind) {
            case 4:
                ((com.branelor.thrillshare.classinfo.ClassInfoFragment) this.target).adapter.submitList(((teacher.ui.TeachersUIList) arg).teacherList);
                break;
            case 6:
                ((NewsItemViewHolder) this.target).binding.swipeableCard.toggleSwipe();
                break;
        }
        return Unit.INSTANCE;
    }
}
