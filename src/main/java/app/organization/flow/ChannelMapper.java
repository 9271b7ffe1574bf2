/*
 * Pipeline stage with two modes picked by $r8$classId. Mode 0 fetches call lists from orgApi and
 * turns them into a map from long key to CallListV2 lists. Any other value fetches social media
 * channels and wraps each entry's list in SocialMediaChannels. In both modes the String keys are
 * parsed as long, handleItem returns a HashMap, and finish turns a null into an empty map. Both
 * modes read orgApi and orgMapper from the shared SchoolRepository.
 */
package app.organization.flow;

import com.branelor.organization.provider.network.models.CallListOrgV2DTO;
import com.branelor.organization.provider.network.models.CallListV2ItemDTO;
import com.branelor.organization.provider.network.models.OrgSocialMediaChannelsDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import app.models.CallListV2;
import app.models.SocialMediaChannels;
import flow.pipeline.FlowPipeline;

public final class ChannelMapper extends FlowPipeline {
    public final int $r8$classId;
    public final SchoolRepository this$0;

    public ChannelMapper(SchoolRepository schoolRepository, int i) {
        super();
        this.$r8$classId = i;
        this.this$0 = schoolRepository;
    }

    @Override
    public final Object handleItem(Object obj) {
        // Mode 0 casts its input to CallListOrgV2DTO, and the default branch casts to
        // OrgSocialMediaChannelsDTO. A non-null input of the other type throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                CallListOrgV2DTO callListOrgV2DTO = (CallListOrgV2DTO) obj;
                // Calling getClass on orgMapper throws NullPointerException when orgMapper is
                // null, before any mapping starts.
                this.this$0.orgMapper.getClass();
                HashMap hashMap = new HashMap();
                // A null DTO or a null inner map leaves the result as an empty HashMap rather than
                // null.
                if (callListOrgV2DTO != null) {
                    Map callListsV2 = callListOrgV2DTO.getCallListsV2();
                    if (callListsV2 != null) {
                        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(callListsV2.size()));
                        Iterator it = callListsV2.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            // Keys must be decimal long strings. "12" maps to 12L, while "abc"
                            // throws NumberFormatException and aborts the whole mapping. "7" and
                            // "007" both parse to 7L, so the later entry replaces the earlier one
                            // in the result.
                            long parseLong = Long.parseLong((String) entry.getKey());
                            Iterable iterable = (Iterable) entry.getValue();
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                // A null item is still kept, as a CallListV2 with id -1, an empty
                                // name and an empty lastAlertSent, so each output list has one
                                // element per input item.
                                CallListV2ItemDTO callListV2ItemDTO = (CallListV2ItemDTO) it2.next();
                                Number id = callListV2ItemDTO != null ? callListV2ItemDTO.getId() : null;
                                if (id == null) {
                                    id = -1L;
                                }
                                long longValue = id.longValue();
                                String name = callListV2ItemDTO != null ? callListV2ItemDTO.getName() : null;
                                if (name == null) {
                                    name = "";
                                }
                                String lastAlertSent = callListV2ItemDTO != null ? callListV2ItemDTO.getLastAlertSent() : null;
                                if (lastAlertSent == null) {
                                    lastAlertSent = "";
                                }
                                // The constructor takes name, then lastAlertSent, then id, which
                                // is not the order read above.
                                arrayList.add(new CallListV2(name, lastAlertSent, longValue));
                            }
                            linkedHashMap.put(hashMap.put(Long.valueOf(parseLong), arrayList), entry.getValue());
                        }
                    }
                }
                return hashMap;
            default:
                OrgSocialMediaChannelsDTO orgSocialMediaChannelsDTO = (OrgSocialMediaChannelsDTO) obj;
                this.this$0.orgMapper.getClass();
                HashMap hashMap2 = new HashMap();
                if (orgSocialMediaChannelsDTO != null) {
                    Map socialMediaChannels = orgSocialMediaChannelsDTO.getSocialMediaChannels();
                    if (socialMediaChannels != null) {
                        Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(socialMediaChannels.size()));
                        Iterator it3 = socialMediaChannels.entrySet().iterator();
                        while (it3.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it3.next();
                            // Each channel list is passed to SocialMediaChannels as the DTO gives
                            // it. The same NumberFormatException and duplicate-key rules as in
                            // mode 0 apply.
                            linkedHashMap2.put(hashMap2.put(Long.valueOf(Long.parseLong((String) entry2.getKey())), new SocialMediaChannels((List) entry2.getValue())), entry2.getValue());
                        }
                    }
                }
                return hashMap2;
        }
    }

    @Override
    public final Object finish(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Both modes treat null as no data and return an empty map.
                return obj == null ? MapsKt.emptyMap() : (Map) obj;
            default:
                return obj == null ? MapsKt.emptyMap() : (Map) obj;
        }
    }

    @Override
    public final Object collectItems(Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                // Mode 0 requests call lists, and any other value requests social media channels.
                return this.this$0.orgApi.getCallLists(continuation);
            default:
                return this.this$0.orgApi.getSocialMediaChannels(continuation);
        }
    }

    @Override
    public final boolean isDirectSource() {
        return false;
    }
}
