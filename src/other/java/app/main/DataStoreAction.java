/*
 * Wraps one ClickCallback and, by kind, either runs it and returns unit (kind 0) or passes it to
 * one of two preference data store factory helpers and returns their result.
 */
package app.main;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import app.core.UnitValue;
import app.functions.ClickCallback;

public final class DataStoreAction implements ClickCallback {
    public final ClickCallback producer;

    public DataStoreAction(int kind, ClickCallback producer) {
        this.kind = kind;
        this.producer = producer;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
        this.producer.invoke();
        return UnitValue.value;

            case 1:
        return PreferenceDataStoreFactory.a(this.producer);

            default:
        return PreferenceDataStoreFactory.b(this.producer);
        }
    }
}
