package app.rooms.info;

/**
 * Maps the rooms info responses for RoomsInfoRepository. The repository's request code maps the
 * DTO fields itself, so no mapping member is called on it; the dependency graph builds it with no
 * arguments.
 */
public final class RoomsInfoMapper {
}
