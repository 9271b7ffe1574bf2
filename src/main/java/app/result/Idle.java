/*
 * Stateless view state with one shared instance for the idle case.
 */
package app.result;

public final class Idle implements ViewState2 {

    public static final Idle instance = new Idle();


}
