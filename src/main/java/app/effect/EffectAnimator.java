/*
 * Builds one ObjectAnimator for an animation item from its AnimationStyle and drives an optional
 * drawn effect alongside it. createAnimator turns each keyframed property of the style into
 * PropertyValuesHolders through a typed keyframe class. It then adds the holders of the effect
 * built from the style's effect JSON, and applies duration, repeat, delay, mode and interpolator.
 * The animator and effect live in fields, so start, cancel, draw and onSizeChanged do nothing
 * until createAnimator has run and produced them.
 */
package app.effect;

import app.effect.wave.BaseEffect;
import app.effect.keyframe.BaseKeyframe;
import app.effect.keyframe.FloatKeyframe;
import sdk.ui.dynamic.anim.core.keyframe.IntKeyframe;
import app.effect.keyframe.PointKeyframe;
import sdk.ui.dynamic.anim.item.AnimationItem;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class EffectAnimator {

    private AnimationItem item;
    private AnimationStyle style;
    private ValueAnimator animator;
    private Context context;
    /**
     * Parsed repeat count; the value -2 is kept out of setRepeatCount, so the animator then keeps
     * its default count.
     */
    private int repeatCount;
    private BaseEffect effect;

    public EffectAnimator(Context context, AnimationItem item, AnimationStyle style) {
        this.item = item;
        this.style = style;
        this.context = context;
    }

    public void draw(Canvas canvas) {
        if (effect != null) {
            effect.draw(canvas);
        }
    }

    public void start() {
        // a repeat count of -2 leaves the animator unstarted
        if (animator != null && repeatCount != -2) {
            animator.start();
        }
    }

    public void onSizeChanged(int w, int h) {
        if (effect != null) {
            effect.onSizeChanged(w, h);
        }
    }

    public ValueAnimator createAnimator() {
        // Without both a style and an item there is nothing to build, and the stored animator
        // stays as it was.
        if (style == null || item == null) {
            return null;
        }
        Map<String, TreeMap<Float, String>> propertyValues = style.getKeyframes();
        List<PropertyValuesHolder> holders = new ArrayList<>();
        if (propertyValues != null && !propertyValues.isEmpty()) {
            for (Map.Entry<String, TreeMap<Float, String>> entry : propertyValues.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String property = entry.getKey();
                BaseKeyframe keyframe = null;
                // The property key's type picks the keyframe class; any type other than float,
                // point or int leaves keyframe null and the property adds no holder.
                String type = PropertyName.fromKey(property).getType();
                switch (type) {
                    case "float":
                        keyframe = new FloatKeyframe(context, item, property, entry.getValue());
                        break;
                    case "point":
                        keyframe = new PointKeyframe(context, item, property, entry.getValue());
                        break;
                    case "int":
                        keyframe = new IntKeyframe(context, item, property, entry.getValue());
                        break;
                }
                if (keyframe != null) {
                    holders.addAll(keyframe.createHolders());
                }
            }
        }

        JSONObject effectObj = style.getEffect();
        if (effectObj != null) {
            // The factory returns null for unknown effect types, and then no effect holders are
            // added; the effect field is only replaced when the style has an effect object.
            effect = BaseEffect.EffectFactory.create(item, effectObj);
            if (effect != null) {
                holders.addAll(effect.createHolders());
            }
        }

        // All holders, keyframed ones first and effect ones after, animate the item's target
        // object together in a single animator.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(item.getTarget(), holders.toArray(new PropertyValuesHolder[0]));
        repeatCount = AnimatorParser.parseRepeatCount(style.getRepeatCount());
        animator.setDuration(style.getDuration());
        if (repeatCount != -2) {
            animator.setRepeatCount(repeatCount);
        }
        animator.setStartDelay(style.getStartDelay());
        animator.setRepeatMode(AnimatorParser.parseRepeatMode(style.getRepeatMode()));
        animator.setInterpolator(AnimatorParser.parseInterpolator(style.getInterpolator()));
        this.animator = animator;
        return animator;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

}
