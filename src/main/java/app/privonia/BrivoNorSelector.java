/*
 * Selects a room by id from the repository's shared static room list and spreads the choice to the
 * selected-room flow, analytics, the selected section, stored preferences and the URL
 * interceptor's room id. If no room matches, the selected room falls back to
 * Defaults.DEFAULT_ENGINE and nothing else changes.
 */
package app.privonia;

import app.preferences.UserPreferencesRepository;
import app.channels.work.RoomRepositoryImpl;
import app.defaults.Defaults;
import app.defaults.DefaultsProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model3.BrivoNor;
import app.model3.BrivoNorSection;
import app.network.intercept.LocaleUrlInterceptor;

import app.analytics3.AnalyticsTracker;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import support.RuntimeHelpers;

public final class BrivoNorSelector {
    public final DefaultsProvider repository;

    public BrivoNorSelector(DefaultsProvider repository) {
        this.repository = repository;
    }

    public final void selectRoom(String id, Long sectionId) {
        Object candidate;
        BrivoNorSection brivoNorSection;
        RuntimeHelpers.checkParameterNotNull(id, "id");
        // The provider must be a RoomRepositoryImpl; any other implementation throws
        // ClassCastException here.
        RoomRepositoryImpl roomRepositoryImpl = (RoomRepositoryImpl)this.repository;
        roomRepositoryImpl.getClass();
        // Linear scan in which the first room whose id equals the argument wins. candidate stays
        // null if none matches.
        Iterator it = RoomRepositoryImpl.privoNia.iterator();
        while (true) {
            candidate = null;
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (RuntimeHelpers.valuesEqual(((BrivoNor)candidate).id, id)) {
                break;
            }
        }
        BrivoNor brivoNor = (BrivoNor)candidate;
        MutableStateFlow mutableStateFlow = RoomRepositoryImpl.selectedRoom;
        if (brivoNor != null) {
            // The room flow is updated before the section lookup, so it changes even when no
            // section matches.
            mutableStateFlow.setValue(brivoNor);
            ((AnalyticsTracker)roomRepositoryImpl.analyticsTracker).setCurrentRoom(brivoNor.id, brivoNor.name);
            List list = roomRepositoryImpl.sections;
            long targetSectionId;
            // Without an explicit section the first section of the room is used
            if (sectionId != null) {
                targetSectionId = sectionId.longValue();
            } else {
                // CollectionsKt.first throws NoSuchElementException on an empty list, so a null
                // sectionId needs at least one section. For example, a null sectionId with
                // sections whose ids are 7 and 9 gives target 7.
                targetSectionId = ((BrivoNorSection)CollectionsKt.first(list)).id;
            }
            Iterator it2 = list.iterator();
            while (true) {
                brivoNorSection = null;
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (targetSectionId == ((BrivoNorSection)next).id) {
                    brivoNorSection = (BrivoNorSection)next;
                    break;
                }
            }
            // If no section has the target id, selectedSection keeps its previous value.
            if (brivoNorSection != null) {
                roomRepositoryImpl.selectedSection.setValue(brivoNorSection);
            }
            ((UserPreferencesRepository)roomRepositoryImpl.userPreferences).updateUrnRecord(brivoNor.numberId, brivoNor.id);
            LocaleUrlInterceptor localeUrlInterceptor = roomRepositoryImpl.urlInterceptor;
            localeUrlInterceptor.getClass();
            // The interceptor gets the raw argument, which equals brivoNor.id at this point.
            localeUrlInterceptor.roomsId = id;
            return;
        }
        DefaultsProvider.DEFAULTS.getClass();
        // Reached only when no room matched the id. The section, preferences and interceptor are
        // left as they were.
        mutableStateFlow.setValue(Defaults.DEFAULT_ENGINE);
    }
}
