/*
 * Callback taking the Intro that was chosen; IntroAdapter keeps one as actionListener.
 */
package app.about;

import com.app.syrolia.support.Intro;

public interface IntroActionListener {
  void onIntroSelected(Intro intro);
}
