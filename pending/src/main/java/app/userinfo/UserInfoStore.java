/*
 * Holds the current user-info state, which callers can read or replace.
 */
package app.userinfo;

import state.UserInfoState;

public interface UserInfoStore {
    UserInfoState getState();

    void setState(UserInfoState userInfoState);
}
