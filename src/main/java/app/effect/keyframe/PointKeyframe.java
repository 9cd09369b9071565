/*
 * Builds paired X and Y keyframes for two-axis properties from values written as a two-element
 * JSON array, such as "[10, 20]". X values go into the inherited keyframe list and Y values into a
 * second list. createHolders turns them into two holders named by the property name with "X" and
 * "Y" appended, both using a FloatEvaluator.
 */
package app.effect.keyframe;

import app.effect.PropertyName;
import sdk.ui.dynamic.anim.item.AnimationItem;
import sdk.ui.dynamic.anim.util.AnimUtil;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class PointKeyframe extends BaseKeyframe {

    /**
     * Y frames run parallel to the inherited keyframes list; each accepted value and each default
     * start pair adds one frame to both lists, keeping the axes in step.
     */
    private List<Keyframe> yKeyframes = new ArrayList<>();

    public PointKeyframe(Context context, AnimationItem item, String property, Map<Float, String> keyframeValues) {
        super(context, item, property, keyframeValues);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public void addKeyframe(float fraction, String value) {
        // Empty strings, arrays not of length two and unparsable JSON add no frame on either axis,
        // so that key point is dropped from both holders.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(value);
            if (jsonArray.length() != 2) {
                return;
            }
            // optDouble yields NaN for a missing or non-numeric element.
            float x = (float) jsonArray.optDouble(0);
            float y = (float) jsonArray.optDouble(1);
            // Only the whole translate property is converted; for "[10, 20]" both numbers go
            // through dpToPx before becoming frames.
            if (propertyName == PropertyName.TRANSLATE) {
                x = AnimUtil.dpToPx(context, x);
                y = AnimUtil.dpToPx(context, y);
            }
            Keyframe keyframeX = Keyframe.ofFloat(fraction, x);
            keyframes.add(keyframeX);
            Keyframe keyframeY = Keyframe.ofFloat(fraction, y);
            yKeyframes.add(keyframeY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        String property = propertyName.getPropertyName();
        fillKeyframes();
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(property + "X", keyframes.toArray(new Keyframe[0]));
        holders.add(holderX);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(property + "Y", yKeyframes.toArray(new Keyframe[0]));
        holders.add(holderY);
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holderX.setEvaluator(evaluator);
            holderY.setEvaluator(evaluator);
        }
        return holders;
    }

    @Override
    public void addDefaultKeyframe() {
        Keyframe keyframeX = null;
        Keyframe keyframeY = null;
        // Only TRANSLATE and SCALE have a known start pair; for any other property no 0% frame is
        // added on either axis.
        switch (propertyName) {
            case TRANSLATE:
                keyframeX = Keyframe.ofFloat(0f, item.getTranslateX());
                keyframeY = Keyframe.ofFloat(0f, item.getTranslateY());
                break;
            case SCALE:
                keyframeX = Keyframe.ofFloat(0f, item.getScaleX());
                keyframeY = Keyframe.ofFloat(0f, item.getScaleY());
                break;
        }
        if (keyframeX != null) {
            keyframes.add(keyframeX);
        }
        if (keyframeY != null) {
            yKeyframes.add(keyframeY);
        }
    }

}
