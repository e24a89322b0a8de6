/*
 * Base descriptor for an API method: it holds an optional y9.d_2 feature array, an autoResolve
 * flag and a method key. Its nested Builder collects these values plus an execute callback, and
 * build produces a DirectApiMethod once execute is set.
 */
package app.tasks;

public abstract class ApiMethod<A extends z9.a_2.b_2, ResultT> {
    public final boolean autoResolve;

    public final y9.d_2[] features;

    public final int methodKey;

    public static final class Builder<A extends z9.a_2.b_2, ResultT> {
        public boolean autoResolve = true;

        public y9.d_2[] features;

        public Notifier<A, za.j_2<ResultT>> execute;

        public final ApiMethod<A, ResultT> build() {
            // build refuses to proceed without an execute callback, checked through ba.n_2.b with
            // this message.
            ba.n_2.b(this.execute != null, "execute parameter required");
            return new DirectApiMethod(this, this.features, this.autoResolve);
        }
    }


    public ApiMethod(y9.d_2[] features, boolean autoResolve) {
        this.features = features;
        boolean resolve = true;
        // autoResolve is stored as true only when features is non-null and true was requested.
        // Example: null features with autoResolve true gives false.
        if (features != null && autoResolve) {
            resolve = true;
        } else {
            resolve = false;
        }
        this.autoResolve = resolve;
        // This constructor always sets the key to 0.
        this.methodKey = 0;
    }
}
