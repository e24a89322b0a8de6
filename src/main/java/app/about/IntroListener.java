/*
 * No-argument callback that IntroFragmentBase invokes once on its generated component when first
 * attached.
 */
package app.about;

public interface IntroListener {
  void onIntroFinished();
}
