/*
 * Resumes the view model's submitLiveFeed suspend call. The fields model, calendar, items, result
 * and labelBits carry its progress between suspensions. invokeSuspend stores the resumed result
 * and calls submitLiveFeed again, passing this object as its continuation.
 */
package app.livefeed.create;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreatePostContinuation extends ContinuationImpl {
    public CreatePostViewModel model;
    public Calendar calendar;
    public ArrayList items;
    public Object result;
    public int labelBits;
    /**
     * The view model whose submitLiveFeed is re-entered on every resume.
     */
    public final CreatePostViewModel viewModel;

    public CreatePostContinuation(CreatePostViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed before re-entering the suspending call
        labelBits |= 0x80000000;
        return viewModel.submitLiveFeed(null, null, this);
    }
}
