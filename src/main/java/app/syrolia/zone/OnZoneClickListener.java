package app.syrolia.zone;

import com.app.syrolia.live.zone.ZoneItem;

/**
 * Implementers supply onZoneClick, and onZoneClicked forwards to it unchanged.
 */
public interface OnZoneClickListener {
    void onZoneClick(ZoneItem item);

    /** The same call under the name the click group (ClickDispatcher3 case 9) gives it. */
    default void onZoneClicked(ZoneItem item) {
        onZoneClick(item);
    }
}
