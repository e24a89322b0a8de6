/*
 * Single no-argument callback; AboutFragmentBase calls it once on its component at first attach.
 */
package app.about;

public interface AboutListener {
  void onAboutAction();
}
