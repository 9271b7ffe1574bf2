/*
 * Wraps one AuthRepository action chosen by an integer type. For type 1, run returns a flow built
 * from a TermsOfUseCollector over the repository, with flowOn so its upstream runs on the IO
 * dispatcher. Every other type resets the repository and returns Unit.
 */
package app.logout;

import app.auth.AuthRepository;

import app.auth.TermsOfUseCollector;

import app.flow.FlowBuilder;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public final class AuthRepositoryTask {

    public final int type;

    public final AuthRepository authRepository;

    public AuthRepositoryTask(AuthRepository authRepository, int type) {
        this.type = type;
        // Every branch stores the same repository, so type only matters in run.
        switch (type) {
            case 1:
                this.authRepository = authRepository;
                return;
            case 2:
                this.authRepository = authRepository;
                return;
            default:
                this.authRepository = authRepository;
                return;
        }
    }

    public final Object run() {
        AuthRepository authRepository = this.authRepository;
        switch (this.type) {
            case 1:
                FlowBuilder flow = new FlowBuilder(new TermsOfUseCollector(authRepository, null));
                return FlowKt.flowOn(flow, Dispatchers.getIO());
            default:
                authRepository.reset();
                return Unit.INSTANCE;
        }
    }
}
