/*
 * Immutable holder that carries one ModelMappers instance in its navigator field.
 */
package app.accountcenter.notifications;

import app.mappers.ModelMappers;

public final class AccountCenterNavigatorHolder {

    public final ModelMappers navigator;

    public AccountCenterNavigatorHolder(ModelMappers navigator) {
        super();
        this.navigator = navigator;
    }
}
