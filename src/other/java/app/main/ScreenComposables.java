/*
 * Holds nine composable lambda singletons, created once when the class initializes and shared by
 * every reference to them. Each is created with tracking off, under its own integer group key, and
 * wraps a block built with an int argument. Because these are static finals, every caller receives
 * the same instance rather than a new lambda on each composition.
 */
package app.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.LambdaDispatcher;
import app.composables.ComposableLambdas;

public abstract class ScreenComposables {
    /**
     * The keys of the nine entries differ, which keeps each lambda's group separate.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
        -868987545,
        false,
        new ComposableLambdas(6)
    );

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
        -557683440,
        false,
        new ComposableLambdas(7)
    );

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
        -799380753,
        false,
        new ComposableLambdas(8)
    );

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
        -1041078066,
        false,
        new ComposableLambdas(9)
    );

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(
        1928425330,
        false,
        new ComposableLambdas(10)
    );

    /**
     * The only entry here backed by a LambdaDispatcher, built with 14; the other eight use
     * ComposableLambdas built with 6 to 13.
     */
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(
        396952523,
        false,
        new LambdaDispatcher(14)
    );

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(
        -1270409040,
        false,
        new ComposableLambdas(11)
    );

    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(
        1700071990,
        false,
        new ComposableLambdas(12)
    );

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(
        1632063443,
        false,
        new ComposableLambdas(13)
    );
}
