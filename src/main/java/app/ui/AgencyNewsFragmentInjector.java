package app.ui;

// Hilt's generated injector of the agency-news sheet (AgencyNewsFragment), cast from its Hilt base's component.
public interface AgencyNewsFragmentInjector {
    void inject();
}
