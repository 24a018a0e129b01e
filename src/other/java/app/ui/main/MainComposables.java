/*
 * Holds seven composable lambda singletons, built once at class initialization, each under its own
 * integer group key and created with tracking off. Three wrap ComposableLambdas built with 3, 4
 * and 5, and four wrap LambdaDispatcher built with 10 to 13. Because they are static finals, the
 * same object is reused wherever one of them is referenced.
 */
package app.ui.main;

import app.compose.lambdas.LambdaDispatcher;
import app.composables.ComposableLambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            831230762,
            false,
            new ComposableLambdas(3)
    );

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
            348586861,
            false,
            new ComposableLambdas(4)
    );

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
            -1205640890,
            false,
            new LambdaDispatcher(10)
    );

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
            2039954405,
            false,
            new LambdaDispatcher(11)
    );

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(
            212559564,
            false,
            new ComposableLambdas(5)
    );

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(
            -1439147479,
            false,
            new LambdaDispatcher(12)
    );

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(
            -1341668187,
            false,
            new LambdaDispatcher(13)
    );
}
