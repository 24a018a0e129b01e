/*
 * Holds one composable lambda, created once during class initialization, that wraps a kind-6
 * LambdaDispatcher under a fixed key.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.LambdaDispatcher;

public abstract class ReaderComposables {
    public static final ComposableLambda cachedLambda;

    static {
        cachedLambda = ComposableLambdaKt.composableLambdaInstance(1472596287, false, new LambdaDispatcher(6));
    }
}
