/*
 * A Runnable that does nothing, chosen by ConsentChangeTask when a transition needs no file work.
 */
package app.persistence;

public final class NoOpTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
