package org.optaweb.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

/**
 * A place in a chain: a vehicle at the chain's start, or a visit after it.
 */
@PlanningEntity
public interface Standstill {

    PlanningLocation getLocation();

    /**
     * @return the visit that follows this standstill in its chain, null at the chain's end
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVisit getNextVisit();

    void setNextVisit(PlanningVisit nextVisit);
}
