package app.brivonor.flow;

import groups.GroupsRepository;

/**
 * The class-room teachers use case ClassInfoViewModel keeps as teachersUseCase; holds the groups
 * repository passed to it (the teachers are the group's members).
 */
public final class GetClassRoomTeachers {
    public final GroupsRepository repository;

    public GetClassRoomTeachers(GroupsRepository repository) {
        this.repository = repository;
    }
}
