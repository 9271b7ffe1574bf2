package groupsusecases;

import groups.GroupsRepository;

/**
 * Holds the groups repository passed to it.
 */
public final class GetGroupsUseCase {
    public final GroupsRepository repository;

    public GetGroupsUseCase(GroupsRepository repository) {
        this.repository = repository;
    }
}
