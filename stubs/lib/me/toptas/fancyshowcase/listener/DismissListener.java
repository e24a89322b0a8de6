// Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which no registry serves:
// the listener a showcase calls when it is dismissed or skipped. Written from the app's callers.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
