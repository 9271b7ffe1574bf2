package app.result3;

import support.RuntimeHelpers;

import androidx.lifecycle.j_2;

/**
 * Every result subclass creates the lazy value in this constructor.
 */
public abstract class BaseResult {
    public BaseResult() {
        RuntimeHelpers.createLazy(new j_2(this, 18));
    }
}
