package com.app.syrolia.club;

/**
 * Listener of the overlay image of the wheel the club screen turned to with its previous-wheel arrow; it does what
 * NextOverlayTarget does (WheelImageListener is the decompiled listener of that step).
 */
public final class PrevOverlayTarget extends NextOverlayTarget {
    public PrevOverlayTarget(ClubFragment fragment) {
        super(fragment);
    }
}
