/*
 * Keeps user-info state in memory, starting from a fresh UserInfoState, and publishes each
 * replacement through the notifier.
 */
package app.userinfo;

import persistence.StateNotifier;

import state.UserInfoState;

import storage.DefaultStateNotifier;

public final class UserInfoStoreImpl implements UserInfoStore {
    public final StateNotifier notifier;
    public UserInfoState state;

    public UserInfoStoreImpl(DefaultStateNotifier notifier) {
        this.notifier = notifier;
        this.state = new UserInfoState();
    }

    @Override
    public final UserInfoState getState() {
        return this.state;
    }

    @Override
    public final void setState(UserInfoState value) {
        // The state is assigned before publishing, so anything reacting to the notice reads the
        // new value from getState; equal values are published again too.
        this.state = value;
        this.notifier.publish(value);
    }
}
