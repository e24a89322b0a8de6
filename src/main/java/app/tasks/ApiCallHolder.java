/*
 * Immutable holder grouping a queued call, an int index and a z9.c_2 value, each set once in the
 * constructor.
 */
package app.tasks;

public final class ApiCallHolder {
    public final z9.c_2<?> api;

    public final FetchDepthSells call;

    public final int index;

    public ApiCallHolder(FetchDepthSells call, int index, z9.c_2<?> api) {
        this.call = call;
        this.index = index;
        this.api = api;
    }
}
