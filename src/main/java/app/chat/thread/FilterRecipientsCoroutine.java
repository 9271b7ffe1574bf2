/*
 * Suspend function that builds the recipient list to show from three inputs: the allowed
 * recipients, the full source list and a search query. If any source recipient has one particular
 * role, the result is every source recipient with that role, ignoring the query and the allowed
 * list. Otherwise a query of at least three characters after lowercasing and trimming narrows the
 * allowed list to full names containing it. invoke copies the inputs onto a fresh instance and
 * runs invokeSuspend at once, and each return is a new ArrayList.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.RecipientUI;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class FilterRecipientsCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Candidate list used when no role match occurs; replaced by the filtered list when the query
     * applies.
     */
    public List allowedRecipients;
    public List sourceRecipients;
    public String query;

    public FilterRecipientsCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        List allowed = (List) p1;
        List sources = (List) p2;
        String search = (String) p3;
        Continuation completion = (Continuation) p4;
        FilterRecipientsCoroutine filterRecipientsCoroutine = new FilterRecipientsCoroutine(4, completion);
        filterRecipientsCoroutine.allowedRecipients = allowed;
        filterRecipientsCoroutine.sourceRecipients = sources;
        filterRecipientsCoroutine.query = search;
        return filterRecipientsCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List allowedRecipients = this.allowedRecipients;
        List sourceRecipients = this.sourceRecipients;
        String query = this.query;
        ArrayList allRecipients = new ArrayList();
        Iterable sourceIterable = sourceRecipients;
        // An empty collection skips the role scan, so an empty source list goes straight to query
        // filtering.
        if (!(sourceIterable instanceof Collection) || !((Collection) sourceIterable).isEmpty()) {
            for (Object element : sourceIterable) {
                // Roles are compared by their string resource id.
                if (((RecipientUI) element).getRole() == 2132017727) {
                    // The first match triggers a second pass over the whole source list, so
                    // matches before and after it are all collected, in source order.
                    ArrayList sameRoleRecipients = new ArrayList();
                    for (Object candidate : sourceIterable) {
                        if (((RecipientUI) candidate).getRole() == 2132017727) {
                            sameRoleRecipients.add(candidate);
                        }
                    }
                    allowedRecipients = sameRoleRecipients;
                    allRecipients.addAll(allowedRecipients);
                    return allRecipients;
                }
            }
        }
        if (query.length() > 0) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = query.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Lowercasing happens before trimming and the length test uses the trimmed text: "
            // Ann " becomes "ann" (length 3, filters), while "al" or "   " leaves the allowed list
            // unfiltered.
            String trimmedQuery = StringsKt.trim(lowerCase).toString();
            if (trimmedQuery.length() >= 3) {
                ArrayList matchingRecipients = new ArrayList();
                for (Object element : (Iterable) allowedRecipients) {
                    String fullName = ((RecipientUI) element).getFullName();
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    String lowerName = fullName.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    // Example: "ann" matches the full name "Joanna Smith" because its lowercase
                    // form "joanna smith" contains it.
                    if (StringsKt.contains(lowerName, trimmedQuery, false)) {
                        matchingRecipients.add(element);
                    }
                }
                allowedRecipients = matchingRecipients;
            }
        }
        allRecipients.addAll(allowedRecipients);
        return allRecipients;
    }
}
