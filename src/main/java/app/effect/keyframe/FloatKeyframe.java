/*
 * Builds float keyframes for single-value properties such as translation, scale, alpha, rotation
 * and border radius, interpolated with a FloatEvaluator.
 */
package app.effect.keyframe;

import app.effect.PropertyName;
import sdk.ui.dynamic.anim.item.AnimationItem;
import sdk.ui.dynamic.anim.util.AnimUtil;
import sdk.ui.dynamic.anim.util.NumberUtil;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

public class FloatKeyframe extends BaseKeyframe {

    public FloatKeyframe(Context context, AnimationItem item, String property, TreeMap<Float, String> keyframeValues) {
        super(context, item, property, keyframeValues);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public void addKeyframe(float fraction, String value) {
        Keyframe keyframe;
        // translations and border radius are converted before use
        if (property.startsWith(PropertyName.TRANSLATE.getKey()) || propertyName == PropertyName.BORDER_RADIUS) {
            keyframe = Keyframe.ofFloat(fraction, AnimUtil.dpToPx(context, NumberUtil.parseFloat(value, 0f)));
        } else {
            keyframe = Keyframe.ofFloat(fraction, NumberUtil.parseFloat(value, 0f));
        }
        keyframes.add(keyframe);
    }

    @Override
    public void addDefaultKeyframe() {
        // The 0% frame takes the item's current value for the property, so the animation starts
        // where the item already is; properties not listed in the switch start at 0.
        float value = 0f;
        switch (propertyName) {
            case TRANSLATE_X:
                value = item.getTranslateX();
                break;
            case TRANSLATE_Y:
                value = item.getTranslateY();
                break;
            case SCALE_X:
                value = item.getScaleX();
                break;
            case SCALE_Y:
                value = item.getScaleY();
                break;
            case ALPHA:
                value = item.getAlpha();
                break;
            case BORDER_RADIUS:
                value = item.getBorderRadius();
                break;
            case ROTATE_X:
                value = item.getRotateX();
                break;
            case ROTATE_Y:
                value = item.getRotateY();
                break;
            case ROTATE_Z:
                value = item.getRotateZ();
                break;
        }
        // This start value goes in as read from the item, without the dpToPx step that addKeyframe
        // applies.
        Keyframe keyframe = Keyframe.ofFloat(0f, value);
        keyframes.add(keyframe);
    }
}
