/*
 * Reads and writes the vehicleList field of a VehicleRoutingSolution directly, the list that also
 * supplies vehicleRange; the cast on write checks only that the value is a List, because generics
 * are erased.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import java.util.List;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList extends AbstractMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList() {
        super(field(VehicleRoutingSolution.class, "vehicleList"));
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).vehicleList;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).vehicleList = (List<PlanningVehicle>) value;
    }
}
