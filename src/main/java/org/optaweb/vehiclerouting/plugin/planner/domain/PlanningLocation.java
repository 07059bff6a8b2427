package org.optaweb.vehiclerouting.plugin.planner.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * A location with the travel distance to each other location, as given with the problem.
 */
public class PlanningLocation {

    private final long id;
    /**
     * The map is returned as it is, so callers fill it. equals and hashCode are not overridden, so
     * keys match by identity: another PlanningLocation with the same id is a different key.
     */
    private final Map<PlanningLocation, Long> travelDistanceMap = new HashMap<>();

    public PlanningLocation(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public Map<PlanningLocation, Long> getTravelDistanceMap() {
        return travelDistanceMap;
    }

    public long distanceTo(PlanningLocation location) {
        // The same object returns 0 without a lookup, so no location needs an entry for itself.
        if (location == this) {
            return 0;
        }
        Long distance = travelDistanceMap.get(location);
        // A missing entry fails with both ids in the message. A null location also gets here,
        // since HashMap returns null for it, and then location.id throws NullPointerException.
        if (distance == null) {
            throw new IllegalStateException("No travel distance from location " + id + " to location " + location.id);
        }
        return distance;
    }
}
