// Stand-in for FancyShowCaseQueue (me.toptas.fancyshowcase), the tutorial overlay library, which no registry serves.
// Written from the app's calls: the queue of showcase steps and the one on screen.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {
    public FancyShowCaseView current;
    public final Queue<FancyShowCaseView> items = new LinkedList<>();
}
