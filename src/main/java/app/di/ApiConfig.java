package app.di;

public final class ApiConfig {
    /** The exchange's API root; the system property {@code syrolia.api} points it elsewhere. */
    public static String BASE_URL = System.getProperty("syrolia.api", "https://exchange-api.example/api/");

    /** BASE_URL under the names that the decompiled callers give it. */
    public static String End_Point = BASE_URL;
    public static String baseUrl = BASE_URL;
    public static String urlV2 = BASE_URL;

    /** dagger.hilt.internal.Preconditions.checkState, under the name the decompiled Hilt bases call. */
    public static void checkState(boolean expression, String errorMessage, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
    }

    private ApiConfig() {
    }
}
