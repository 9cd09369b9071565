/*
 * A fluent builder that collects event fields, each with a default, and turns them into an Event.
 * The defaults are delay 0, empty action and label, NO_VALUE value and value type, CLICK type and
 * timestamp 0. Each setter returns this, so calls can be chained in any order.
 */
package event.builder;

public class EventBuilder {

    private long delay = 0;
    private String action = "";
    private String label = "";
    private EventValue value = EventValue.NO_VALUE;
    private EventValueType valueType = EventValueType.NO_VALUE;
    private EventType eventType = EventType.CLICK;
    private long timestamp = 0;


    public EventBuilder setEventType(EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * @param action 动作名称
     */
    public EventBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public EventBuilder setValue(EventValue value) {
        this.value = value;
        return this;
    }

    public EventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * @param delay 延迟时间，默认为 0
     */
    public EventBuilder setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public EventBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * @param valueType 值类型
     */
    public EventBuilder setValueType(EventValueType valueType) {
        this.valueType = valueType;
        return this;
    }


    /**
     * Each call creates a new Event from the current field values, so the same builder can be
     * changed and built again.
     */
    public Event build() {
        return new Event(delay, action, label, value, valueType, eventType, timestamp);
    }
}
