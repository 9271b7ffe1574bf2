/*
 * Submits the create-post form. If the fragment's view model reports a valid form, the body reads
 * the form's LiveData values, builds a CreatePostRequest with PostRequestFactory and launches an
 * upload flow in the view model's scope. The flow wraps UploadPostBlock in a BlockFlow and applies
 * FlowOperators.flowOn. Failures go to CreatePostFlowHandler through CatchingFlow, and each
 * emitted value goes to CreatePostResultCollector. The body never suspends, so the upload keeps
 * running after this coroutine has returned.
 */
package app.livefeed.create;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;

import java.io.File;
import java.util.List;

import account.Account;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import concurrency.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import dispatchers.DefaultDispatcherProvider;
import flowops.FlowOperators;
import flows.BlockFlow;
import flows.CatchingFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mappers.PostRequestFactory;
import organization.Organization;
import app.livefeed.flow.LiveFeedRepository;
import repository.UploadPostBlock;
import requests.CreatePostRequest;
import runtime.Intrinsics;
import kotlin.ResultKt;

public final class SubmitPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LiveFeedCreatePostFragment this$0;

  public SubmitPostCoroutine(LiveFeedCreatePostFragment liveFeedCreatePostFragment, Continuation continuation) {
    super(2, continuation);
    this.this$0 = liveFeedCreatePostFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SubmitPostCoroutine(this.this$0, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // Each call builds a fresh instance. The value from invokeSuspend is discarded and Unit is
    // returned, which matches because the body always ends in Unit.
    SubmitPostCoroutine submitPostCoroutine = (SubmitPostCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    submitPostCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    int clinit = LiveFeedCreatePostFragment.$r8$clinit;
    CreatePostViewModel viewModel = this.this$0.getViewModel();
    // An invalid form returns Unit at once, so nothing is built or uploaded.
    if (viewModel.isFormValid()) {
      File file = (File) viewModel.attachmentFile.d();
      String rawTitle = (String) viewModel.postTitle.d();
      // A null value here, and for content, date and time below, falls back to an empty string.
      String title = rawTitle == null ? "" : rawTitle;
      String rawContent = (String) viewModel.postContent.d();
      String content = rawContent == null ? "" : rawContent;
      boolean sendEmail = Intrinsics.F0((Boolean) viewModel.sendEmail.d());
      boolean sendPush = Intrinsics.F0((Boolean) viewModel.sendPush.d());
      boolean sendSms = Intrinsics.F0((Boolean) viewModel.sendSms.d());
      boolean voiceCall = Intrinsics.F0((Boolean) viewModel.voiceCall.d());
      boolean textToSpeech = Intrinsics.F0((Boolean) viewModel.textToSpeech.d());
      boolean scheduled = Intrinsics.F0((Boolean) viewModel.scheduled.d());
      boolean includeStaff = Intrinsics.F0((Boolean) viewModel.includeStaff.d());
      boolean includeStudents = Intrinsics.F0((Boolean) viewModel.includeStudents.d());
      boolean includeParents = Intrinsics.F0((Boolean) viewModel.includeParents.d());
      // The organization and account values are cast and dereferenced with no null check, so both
      // must be set before submitting or this line throws. Their long ids are narrowed to int.
      int organizationId = (int) ((Organization) viewModel.organizationSource.selectedOrganization.getValue()).id;
      int accountId = (int) ((Account) viewModel.accountSource.currentAccount.getValue()).id;
      String rawDate = (String) viewModel.scheduledDate.d();
      String date = rawDate == null ? "" : rawDate;
      String rawTime = (String) viewModel.scheduledTime.d();
      String time = rawTime == null ? "" : rawTime;
      List list = (List) viewModel.selectedGroups.d();
      List groups = list == null ? EmptyList.INSTANCE : list;
      viewModel.requestMapper.getClass();
      // The flags are passed in a different order from the one they were read in above. Only
      // position pairs them with the factory's parameters, so reordering here silently swaps
      // flags.
      CreatePostRequest request = PostRequestFactory.create(title, content, sendEmail, sendPush, includeParents, includeStaff, sendSms, voiceCall, includeStudents, scheduled, textToSpeech, organizationId, accountId, "", date, time, groups);
      LiveFeedRepository repository = viewModel.liveFeedRepository;
      repository.getClass();
      // The attachment file may be null; unlike the text fields, it gets no default.
      UploadPostBlock uploadBlock = new UploadPostBlock(file, repository, request, null);
      BlockFlow blockFlow = new BlockFlow(uploadBlock);
      ((DefaultDispatcherProvider) repository.dispatcherProvider).getClass();
      Flow uploadFlow = FlowOperators.flowOn(blockFlow, Dispatchers.b);
      CreatePostFlowHandler handler = new CreatePostFlowHandler(viewModel, null, 2);
      CatchingFlow catchingFlow = new CatchingFlow(uploadFlow, handler);
      // viewModelScope ties the upload to the view model's lifetime. Clearing the view model
      // cancels it; this coroutine ending does not.
      FlowOperators.launchIn(FlowOperators.onEach(new CreatePostResultCollector(viewModel, null), catchingFlow), androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }
    return Unit.INSTANCE;
  }
}
