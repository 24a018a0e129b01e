/*
 * One-argument function that takes an index, fetches items.get(index) and returns what the mapper
 * gives for that item. Both kinds behave identically. The mapper must be a TransitionLambda, or
 * the cast throws.
 */
package app.compose.lambdas2;

import app.compose.lambdas.TransitionLambda;

import java.util.List;

import l2.c_2;

public final class IndexedItemMapper implements c_2 {
    public final int kind;
    public final c_2 mapper;
    public final List items;

    public IndexedItemMapper(final int kind, final List items, final c_2 function1) {
        this.kind = kind;
        this.mapper = function1;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final int intValue = ((Number)o).intValue();
                // An index outside 0 to items.size() - 1 makes List.get throw before the mapper
                // runs.
                return ((TransitionLambda)this.mapper).invoke(this.items.get(intValue));
            }
            case 0: {
                final int intValue2 = ((Number)o).intValue();
                return ((TransitionLambda)this.mapper).invoke(this.items.get(intValue2));
            }
        }
    }
}
