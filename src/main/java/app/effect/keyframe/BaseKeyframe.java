/*
 * Turns one property's map of percent keys to string values into Android Keyframes and wraps them
 * in a PropertyValuesHolder. Subclasses decide how a string becomes a keyframe value and what
 * start value to use. fillKeyframes adds a start frame from the item's current state when 0% is
 * missing, and a copy of the last value at 100% when that is missing.
 */
package app.effect.keyframe;

import app.effect.PropertyName;
import sdk.ui.dynamic.anim.item.AnimationItem;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class BaseKeyframe {

    protected String property;
    protected Context context;
    protected Map<Float, String> keyframeValues;
    protected List<PropertyValuesHolder> holders;
    protected List<Keyframe> keyframes;
    protected PropertyName propertyName;
    protected AnimationItem item;

    public BaseKeyframe(Context context, AnimationItem item, String property, Map<Float, String> keyframeValues) {
        this.context = context;
        this.property = property;
        this.keyframeValues = keyframeValues;
        holders = new ArrayList<>();
        keyframes = new ArrayList<>();
        propertyName = PropertyName.fromKey(property);
        this.item = item;
    }

    public abstract TypeEvaluator createEvaluator();

    public abstract void addKeyframe(float fraction, String value);

    public abstract void addDefaultKeyframe();

    public boolean hasStartKeyframe() {
        boolean hasStart = false;
        if (keyframeValues != null && keyframeValues.size() > 0) {
            hasStart = keyframeValues.containsKey(0f);
        }
        return hasStart;
    }

    /**
     * Keyframes and holders accumulate in instance fields, so a second call appends another full
     * set of keyframes and returns a list holding both holders.
     */
    public List<PropertyValuesHolder> createHolders() {
        String property = propertyName.getPropertyName();
        fillKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(property, keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
        }
        holders.add(holder);
        return holders;
    }

    public String getType() {
        return propertyName.getType();
    }

    /**
     * 填充关键帧
     */
    public void fillKeyframes() {
        if (keyframeValues != null && keyframeValues.size() > 0) {
            if (!hasStartKeyframe()) {
                addDefaultKeyframe();
            }

            for (Map.Entry<Float, String> entry : keyframeValues.entrySet()) {
                if (entry == null) {
                    continue;
                }
                // Keys are percentages: 25 becomes fraction 0.25. A TreeMap yields entries in
                // ascending key order, so frames follow the default start frame in time order.
                float fraction = entry.getKey() / 100;
                addKeyframe(fraction, entry.getValue());
            }

            addEndKeyframe();
        }
    }

    /**
     * 添加最后一帧
     */
    public void addEndKeyframe() {
        if (keyframeValues != null && keyframeValues.size() > 0) {
            if (keyframeValues instanceof TreeMap) {
                // Example: for {50: "1.5"} the frames are 0 at the item's current value, 0.5 at
                // 1.5 and, from here, 1.0 at 1.5 again, so the value holds after the last key.
                // Maps that are not TreeMaps get no end frame.
                float key = ((TreeMap<Float, String>) keyframeValues).lastKey();
                if (key != 100f) {
                    addKeyframe(1f, keyframeValues.get(key));
                }
            }
        }
    }
}
