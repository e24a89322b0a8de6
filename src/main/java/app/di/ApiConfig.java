package app.di;

public final class ApiConfig {
    /** The exchange's API root; the system property {@code syrolia.api} points it elsewhere. */
    public static String BASE_URL = System.getProperty("syrolia.api", "https://exchange-api.example/api/");

    private ApiConfig() {
    }
}
