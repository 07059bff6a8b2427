/*
 * Gets and sets PlanningVehicle's id field directly. This works only because the class shares that
 * package-private field's package. The setter casts to Long, so any other type raises
 * ClassCastException, and null fails when it is unboxed into the long field.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

public class PlanningVehicle$OptaPlanner$MemberAccessor$Field$id extends AbstractMemberAccessor {

    public PlanningVehicle$OptaPlanner$MemberAccessor$Field$id() {
        super(field(PlanningVehicle.class, "id"));
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((PlanningVehicle) bean).id;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((PlanningVehicle) bean).id = (Long) value;
    }
}
