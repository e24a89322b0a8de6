package app.syrolia.zone;

import com.app.syrolia.live.zone.ZoneItem;

public interface OnZoneClickListener {
    void onZoneClick(ZoneItem item);
}
