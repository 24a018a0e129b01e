/*
 * Zero-argument callback that passes its stored Integer to a one-argument callback, but only when
 * that Integer is present.
 */
package app.main;

import app.core.UnitValue;
import app.functions.ClickCallback;
import app.functions.Function1;

/**
 * Invokes the callback with the value when the value is not null.
 */
public final class OptionalIntCallback implements ClickCallback {
    /**
     * When value is null, invoke does nothing and still returns unit. A non-null value, for
     * example 7, is passed unchanged as callback.invoke(7).
     */
    public final Integer value;
    public final Function1 callback;

    public OptionalIntCallback(Integer value, Function1 callback, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        // Every kind, 0 through 6 and the default, runs the same null check and call, so the kind
        // stored at construction does not change the result.
        switch (kind) {
            case 0:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            case 1:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            case 2:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            case 3:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            case 4:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            case 5:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            case 6:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;

            default:
        if (this.value != null) {
            this.callback.invoke(this.value);
        }
        return UnitValue.value;
        }
    }
}
