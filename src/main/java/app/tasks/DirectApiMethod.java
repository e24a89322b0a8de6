/*
 * Concrete ApiMethod that keeps the Builder it was built from, so the builder's execute callback
 * stays reachable.
 */
package app.tasks;

public final class DirectApiMethod extends ApiMethod {
    public final ApiMethod.Builder builder;

    public DirectApiMethod(ApiMethod.Builder builder, y9.d_2[] features, boolean autoResolve) {
        super(features, autoResolve);
        this.builder = builder;
    }
}
