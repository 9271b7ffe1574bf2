package app.brivonor.flow;

import groups.GroupsRepository;

/**
 * The class-room info use case ClassInfoViewModel loads with; holds the groups repository passed
 * to it (one class room is one group).
 */
public final class GetClassRoomInfo {
    public final GroupsRepository repository;

    public GetClassRoomInfo(GroupsRepository repository) {
        this.repository = repository;
    }
}
