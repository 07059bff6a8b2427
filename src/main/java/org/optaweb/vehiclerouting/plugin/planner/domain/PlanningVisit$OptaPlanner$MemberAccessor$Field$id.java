/*
 * Gets and sets PlanningVisit's id field directly. The setter casts its value to Long, so any
 * value of another type raises ClassCastException.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

public class PlanningVisit$OptaPlanner$MemberAccessor$Field$id extends AbstractMemberAccessor {

    public PlanningVisit$OptaPlanner$MemberAccessor$Field$id() {
        super(field(PlanningVisit.class, "id"));
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((PlanningVisit) bean).id;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((PlanningVisit) bean).id = (Long) value;
    }
}
