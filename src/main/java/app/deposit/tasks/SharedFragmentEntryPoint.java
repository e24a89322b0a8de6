/*
 * Injection entry point that the Hilt base fragment gets from its generated component and calls
 * once on first attach.
 */
package app.deposit.tasks;

public interface SharedFragmentEntryPoint {

    public void inject();
}
