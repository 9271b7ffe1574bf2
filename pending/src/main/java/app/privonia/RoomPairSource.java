package app.privonia;

import app.defaults.DefaultsProvider;

import mappers.MemberDtoMapper;

/**
 * Holds a defaults provider together with a member DTO mapper.
 */
public final class RoomPairSource {
    public final DefaultsProvider repository;
    public final MemberDtoMapper helper;

    public RoomPairSource(DefaultsProvider repository, MemberDtoMapper helper) {
        this.repository = repository;
        this.helper = helper;
    }
}
