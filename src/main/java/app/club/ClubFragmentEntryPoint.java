package app.club;

/** Hilt's injector for {@code ClubFragment}: the fragment component implements it. */
public interface ClubFragmentEntryPoint {
    void injectMembers();
}
