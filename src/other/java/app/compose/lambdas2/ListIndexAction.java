/*
 * One-argument callback whose kind selects its behavior. Kinds 0, 1 and 2 look up the given index
 * in the target List and return null. Any other kind calls resumeWith on the target x2.h_2 with
 * y.a and ignores the Throwable it was passed.
 */
package app.compose.lambdas2;

import X1.y;

import java.util.List;

import l2.c_2;

public final class ListIndexAction implements c_2 {
    public final int kind;
    public final Object target;

    public ListIndexAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final x2.h_2 continuation = (x2.h_2)target;
                final Throwable t = (Throwable)o;
                final y instance = y.a;
                // The Throwable is cast but never forwarded, so resumeWith receives y.a even when
                // a cause is passed in.
                continuation.resumeWith(instance);
                return instance;
            }
            case 1: {
                // The element is fetched and dropped. Its only effect is that List.get throws
                // IndexOutOfBoundsException for an index outside the list.
                final int intValue = ((Number)o).intValue();
                ((List)target).get(intValue);
                return null;
            }
            case 0: {
                final int intValue2 = ((Number)o).intValue();
                ((List)target).get(intValue2);
                return null;
            }
            case 2: {
                final int intValue3 = ((Number)o).intValue();
                ((List)target).get(intValue3);
                return null;
            }
        }
    }
}
