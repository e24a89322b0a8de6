// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), the tutorial overlay library, which no registry serves.
// Written from the app's calls. The stand-in draws no overlay, so hiding or finishing a step has nothing to remove.
package me.toptas.fancyshowcase;

public class FancyShowCaseView {
    public void hide() {
    }

    public void finish() {
    }
}
