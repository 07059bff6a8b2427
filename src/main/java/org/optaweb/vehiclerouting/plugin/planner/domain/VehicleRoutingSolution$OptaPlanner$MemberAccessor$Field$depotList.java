/*
 * Reads and writes the depotList field of a VehicleRoutingSolution directly, for code holding only
 * Objects; the cast on write checks only that the value is a List, because the element type is
 * erased.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import java.util.List;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList extends AbstractMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList() {
        super(field(VehicleRoutingSolution.class, "depotList"));
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).depotList;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).depotList = (List<PlanningDepot>) value;
    }
}
