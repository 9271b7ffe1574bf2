/*
 * Runs one of two network loads through the FlowPipeline hooks, chosen by variant. With 0 it
 * fetches a client's settings through the RoomsInfoRepository's api and turns the response into
 * DnsSettings; with any other value it fetches submission histories through the StreamRepository
 * of an IncludedLayouts target and turns them into SubmissionHistories. Every hook casts target
 * according to variant, so the variant and target given to the constructor must agree or the casts
 * throw ClassCastException. The key goes unchanged to the fetch call, and finish supplies an empty
 * result of the matching type.
 */
package app.rooms.info;

import app.preferences.PreferencesRepository;
import app.preferences.SetCredentialsUpdate;
import app.preferences.UserPreferencesRepository;

import app.binding.IncludedLayouts;

import app.assignments.mapping.AssignmentMapper;

import app.data.models.HistoryType;
import app.data.models.MessageSubmissionHistory;
import app.data.models.SubmissionActionType;
import app.data.models.SubmissionHistories;
import app.data.models.SubmissionHistory;
import app.data.models.SubmissionStatus;

import app.auth.PhoneOrEmailLoginTask;

import flow.pipeline.FlowPipeline;

import app.assignments.network.StreamRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import support.Checks;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import com.branelor.rooms.info.provider.models.DNSSettingsDTO;
import com.branelor.thrillshare.assignments.provider.data.models.MessageSubmissionHistoryDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionHistoriesDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionHistoryDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class NetworkRequest extends FlowPipeline {
    // Variant 0 loads the client's DNS settings, any other value loads submission histories.
    public final int variant;

    /**
     * A RoomsInfoRepository for variant 0, an IncludedLayouts otherwise; it is held as Object and
     * cast in each hook.
     */
    public final Object target;

    /**
     * The fetch argument: the client_id path value for settings, or the value handed to
     * getSubmissionHistory for histories.
     */
    public final String key;

    @Override // flow.pipeline.FlowPipeline
    public final Object collectItems(Continuation continuation) {
        // Returns whatever the fetch call returns for this continuation, so either the result or
        // the coroutine suspension marker passes straight back to the caller.
        switch (this.variant) {
            case 0:
                return ((RoomsInfoRepository) this.target).api.getSettings(this.key, continuation);
            default:
                return ((StreamRepository) ((IncludedLayouts) this.target).streamRepository).getSubmissionHistory(this.key, continuation);
        }
    }

    @Override // flow.pipeline.FlowPipeline
    public final boolean isDirectSource() {
        // Variant 1 answers false; every other variant, including 0, gets the negated type check
        // below.
        switch (this.variant) {
            case 1:
                return false;
            default:
                return !((Object) this instanceof PhoneOrEmailLoginTask);
        }
    }

    @Override // flow.pipeline.FlowPipeline
    public final Object finish(Object error) {
        // The error argument is ignored. Settings fall back to five empty strings and false, and
        // histories fall back to an empty submission id and an empty list, the same as handleItem
        // returns for a null histories response.
        switch (this.variant) {
            case 0:
                return new DnsSettings("", "", "", "", "", false);
            default:
                return new SubmissionHistories("", EmptyList.INSTANCE);
        }
    }

    @Override // flow.pipeline.FlowPipeline
    public final Object handleItem(Object item) {
        switch (this.variant) {
            case 0: {
                // A null DTO is allowed: every string read below then falls back to an empty
                // string.
                DNSSettingsDTO settingsDto = (DNSSettingsDTO) item;
                RoomsInfoRepository roomsInfoRepository = (RoomsInfoRepository) this.target;
                PreferencesRepository preferencesRepository = roomsInfoRepository.preferencesManager;
                String chatUrl;
                if (settingsDto != null) {
                    chatUrl = settingsDto.getChatBaseUrl();
                } else {
                    chatUrl = null;
                }
                if (chatUrl == null) {
                    chatUrl = "";
                }
                String badgesUrl;
                if (settingsDto != null) {
                    badgesUrl = settingsDto.getBadgesHttpsUrl();
                } else {
                    badgesUrl = null;
                }
                if (badgesUrl == null) {
                    badgesUrl = "";
                }
                String chatWebsocketsUrl;
                if (settingsDto != null) {
                    chatWebsocketsUrl = settingsDto.getLmsChatWebsocketsUrl();
                } else {
                    chatWebsocketsUrl = null;
                }
                if (chatWebsocketsUrl == null) {
                    chatWebsocketsUrl = "";
                }
                if (settingsDto != null) {
                    settingsDto.getBadgesWssUrl();
                }
                String graphqlWebsocketsUrl;
                if (settingsDto != null) {
                    graphqlWebsocketsUrl = settingsDto.getGraphqlWebsocketsUrl();
                } else {
                    graphqlWebsocketsUrl = null;
                }
                if (graphqlWebsocketsUrl == null) {
                    graphqlWebsocketsUrl = "";
                }
                // Store the received endpoints in the preferences in the background
                UserPreferencesRepository userPreferences = (UserPreferencesRepository) preferencesRepository;
                // The cast above requires preferencesManager to be a UserPreferencesRepository.
                // SetCredentialsUpdate takes the chat URL, GraphQL URL, chat websocket URL and
                // badges URL in that order, which differs from the DnsSettings order, so swapping
                // them stores the wrong endpoints; the badges websocket URL and the flag are not
                // part of this update.
                SetCredentialsUpdate credentialsUpdate = new SetCredentialsUpdate(userPreferences, chatUrl, graphqlWebsocketsUrl, chatWebsocketsUrl, badgesUrl, null);
                // launch returns at once, so the preferences may still be unwritten when the
                // DnsSettings below is returned, and a failure in that write does not reach this
                // method's result.
                BuildersKt.launch(userPreferences.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, credentialsUpdate);
                roomsInfoRepository.mapper.getClass();
                // The returned settings read each field from the DTO again, with the same
                // empty-string fallback, and also carry the badges websocket URL and the flag.
                String mappedChatUrl;
                if (settingsDto != null) {
                    mappedChatUrl = settingsDto.getChatBaseUrl();
                } else {
                    mappedChatUrl = null;
                }
                if (mappedChatUrl == null) {
                    mappedChatUrl = "";
                }
                String mappedBadgesUrl;
                if (settingsDto != null) {
                    mappedBadgesUrl = settingsDto.getBadgesHttpsUrl();
                } else {
                    mappedBadgesUrl = null;
                }
                if (mappedBadgesUrl == null) {
                    mappedBadgesUrl = "";
                }
                String mappedChatWS;
                if (settingsDto != null) {
                    mappedChatWS = settingsDto.getLmsChatWebsocketsUrl();
                } else {
                    mappedChatWS = null;
                }
                if (mappedChatWS == null) {
                    mappedChatWS = "";
                }
                String mappedBadgesWS;
                if (settingsDto != null) {
                    mappedBadgesWS = settingsDto.getBadgesWssUrl();
                } else {
                    mappedBadgesWS = null;
                }
                if (mappedBadgesWS == null) {
                    mappedBadgesWS = "";
                }
                Boolean flaggedMessagesActive = null;
                if (settingsDto != null) {
                    flaggedMessagesActive = settingsDto.isFlaggedMessagesActive();
                }
                // The Boolean stays null when the DTO is null; Checks.orFalse turns it into the
                // primitive the constructor needs.
                boolean isFlaggedMessagesActive = Checks.orFalse(flaggedMessagesActive);
                String mappedGraphqlUrl;
                if (settingsDto != null) {
                    mappedGraphqlUrl = settingsDto.getGraphqlWebsocketsUrl();
                } else {
                    mappedGraphqlUrl = null;
                }
                // Arguments follow the constructor's order, with the GraphQL URL before the flag.
                return new DnsSettings(mappedChatUrl, mappedBadgesUrl, mappedChatWS, mappedBadgesWS, mappedGraphqlUrl == null ? "" : mappedGraphqlUrl, isFlaggedMessagesActive);
            }
            default: {
                // A null DTO or a null history list yields an empty list of histories.
                SubmissionHistoriesDTO historiesDto = (SubmissionHistoriesDTO) item;
                ((AssignmentMapper) ((IncludedLayouts) this.target).assignmentMapper).getClass();
                ArrayList histories = new ArrayList();
                if (historiesDto != null) {
                    List<SubmissionHistoryDTO> submissionHistories = historiesDto.getSubmissionHistories();
                    if (submissionHistories != null) {
                        Iterable<SubmissionHistoryDTO> iterable = submissionHistories;
                        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        // Entries are mapped in list order; a valueOf call that finds no matching
                        // constant throws and ends the whole mapping.
                        for (SubmissionHistoryDTO historyDto : iterable) {
                            String historyTypeName = historyDto.getHistoryType();
                            if (historyTypeName == null) {
                                historyTypeName = "";
                            }
                            // Unlike status and action, the history type is not upper-cased, so
                            // the text must equal a HistoryType constant name exactly, case
                            // included.
                            HistoryType historyType = HistoryType.valueOf(historyTypeName);
                            String id = historyDto.getId();
                            if (id == null) {
                                id = "";
                            }
                            MessageSubmissionHistoryDTO message = historyDto.getMessage();
                            String status = message != null ? message.getStatus() : null;
                            if (status == null) {
                                status = "";
                            }
                            // Locale.ROOT keeps upper-casing independent of the device locale;
                            // under Turkish rules, for example, "submitted" would not become
                            // "SUBMITTED".
                            Locale locale = Locale.ROOT;
                            SubmissionStatus submissionStatus = SubmissionStatus.valueOf(status.toUpperCase(locale));
                            // The action stays INVALID_ACTION when the message or its action is
                            // absent; an action that is present is upper-cased and must name a
                            // SubmissionActionType constant.
                            SubmissionActionType submissionAction = SubmissionActionType.INVALID_ACTION;
                            if (message != null && message.getAction() != null) {
                                String actionName = message.getAction().toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue(actionName, "toUpperCase(...)");
                                SubmissionActionType parsedAction = SubmissionActionType.valueOf(actionName);
                                if (parsedAction != null) {
                                    submissionAction = parsedAction;
                                }
                            }
                            // When there is no message, the attachment argument is null and is
                            // passed to AssignmentMapper.toAttachmentModels as is.
                            ArrayList attachmentModels = AssignmentMapper.toAttachmentModels(message != null ? message.getAttachments() : null);
                            String author;
                            if (message != null) {
                                author = message.getAuthor();
                            } else {
                                author = null;
                            }
                            if (author == null) {
                                author = "";
                            }
                            String content;
                            if (message != null) {
                                content = message.getContent();
                            } else {
                                content = null;
                            }
                            if (content == null) {
                                content = "";
                            }
                            String feedback;
                            if (message != null) {
                                feedback = message.getFeedback();
                            } else {
                                feedback = null;
                            }
                            if (feedback == null) {
                                feedback = "";
                            }
                            // Grade and max points are nullable values passed through
                            // Checks.orZero; the argument order is grade, max points, action,
                            // status, author, content, feedback, attachments.
                            MessageSubmissionHistory messageSubmissionHistory = new MessageSubmissionHistory(Checks.orZero(message != null ? message.getGrade() : null), Checks.orZero(message != null ? message.getMaxPoints() : null), submissionAction, submissionStatus, author, content, feedback, attachmentModels);
                            String createdAt = historyDto.getCreatedAt();
                            if (createdAt == null) {
                                createdAt = "";
                            }
                            // Each SubmissionHistory gets the entry id, the type, the message
                            // details and the creation time, with empty strings for any missing
                            // text.
                            results.add(Boolean.valueOf(histories.add(new SubmissionHistory(id, historyType, messageSubmissionHistory, createdAt))));
                        }
                    }
                }
                String submissionId;
                if (historiesDto != null) {
                    submissionId = historiesDto.getSubmissionId();
                } else {
                    submissionId = null;
                }
                if (submissionId == null) {
                    submissionId = "";
                }
                // The submission id is empty when the DTO or its id is missing.
                return new SubmissionHistories(submissionId, histories);
            }
        }
    }

    /**
     * The parameter order is key, variant, target, which differs from the field order; see target
     * for the object each variant needs.
     */
    public NetworkRequest(String key, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.key = key;
    }
}
