/*
 * Reads and writes the visitList field of a VehicleRoutingSolution directly, the list that also
 * supplies visitRange; the cast on write checks only that the value is a List, because generics
 * are erased.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import java.util.List;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList extends AbstractMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList() {
        super(field(VehicleRoutingSolution.class, "visitList"));
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).visitList;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).visitList = (List<PlanningVisit>) value;
    }
}
