package com.beldetro.pro.models;

// A message the server sends when something happens, e.g. action "added": actionOn (a User) was
// added to actionFor (a Group).
public class Action extends BaseMessage {

    private final String action;
    /**
     * These are Object because what they hold depends on the action, such as a User added to a
     * Group.
     */
    private final Object actionOn;
    private final Object actionFor;

    public Action(String receiverUid, String receiverType, String action, Object actionOn, Object actionFor) {
        super(receiverUid, receiverType);
        this.action = action;
        this.actionOn = actionOn;
        this.actionFor = actionFor;
    }

    public String getAction() {
        return action;
    }

    public Object getActionOn() {
        return actionOn;
    }

    public Object getActionFor() {
        return actionFor;
    }
}
