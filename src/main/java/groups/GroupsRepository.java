package groups;

import groupsapi.GroupsApi;

/**
 * Holds the groups API passed to it; the groups use cases are built on this repository.
 */
public final class GroupsRepository {
    public final GroupsApi api;

    public GroupsRepository(GroupsApi api) {
        this.api = api;
    }
}
