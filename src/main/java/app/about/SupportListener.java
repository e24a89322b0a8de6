/*
 * No-argument callback SupportFragmentBase calls once on its component at the first attach.
 */
package app.about;

public interface SupportListener {
  void onSupportAction();
}
