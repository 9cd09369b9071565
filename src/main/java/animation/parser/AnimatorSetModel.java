/*
 * Turns a JSON animation description into model objects: a set with shared ordering, timing and
 * looping, plus a list of per-property animators. Parsing starts at parseAnimatorSet, which reads
 * the set's own keys and then hands each element of its "animators" array to
 * AnimatorModel.parseAnimator, optionally after a JsonUtil.merge with a parent object. Both levels
 * pass startDelay text through ValueResolver with the item's data before parsing it. The animator
 * level also uses the item's view context to convert translation values from dp to pixels. Missing
 * keys take the defaults of org.json's opt methods instead of raising errors.
 */
package animation.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.render.animation.binding.ValueResolver;
import sdk.core.render.animation.model.AnimationItem;
import sdk.core.render.animation.util.AnimUtil;
import sdk.core.render.animation.util.AnimationStyle;
import sdk.core.render.animation.util.ColorUtil;
import sdk.core.render.animation.util.JsonUtil;

public class AnimatorSetModel {
    /**
     * Stored as read and not interpreted here; optString makes it an empty string when the key is
     * absent.
     */
    private String ordering;
    /**
     * -1 means "infinite", 0 means the key was absent or not a number, and any other value is the
     * parsed count.
     */
    private float loop;
    private long duration;
    private long startDelay;
    private String loopMode;
    /**
     * Null when the JSON has no "animators" array; it can hold null entries where an array element
     * was not an object.
     */
    private List<AnimatorModel> animators;

    /**
     * One animated property with its own timing, loop and value range; parseAnimator fills every
     * field from a JSON object.
     */
    public static class AnimatorModel {

        private String type;
        private String loopMode;
        private String interpolator;
        private String rippleColor;
        /**
         * Uses the same encoding as the set's loop: -1 for "infinite", 0 for absent or non-numeric
         * text.
         */
        private float loop;
        /**
         * For backgroundColor this holds a parsed color int widened to float; for translateX/Y
         * with a context it is in pixels; otherwise it is the raw number, NaN when absent.
         */
        private float valueFrom;
        private float valueTo;
        /**
         * Keyframe values, which stay null unless the JSON has a non-empty "values" array.
         */
        private float values[];
        private long duration;
        private long startDelay;

        public void setValues(float[] values) {
            this.values = values;
        }

        public void setRippleColor(String rippleColor) {
            this.rippleColor = rippleColor;
        }

        public float[] getValues() {
            return values;
        }

        public void setInterpolator(String interpolator) {
            this.interpolator = interpolator;
        }

        public String getInterpolator() {
            return interpolator;
        }

        public void setLoopMode(String loopMode) {
            this.loopMode = loopMode;
        }

        public String getLoopMode() {
            return loopMode;
        }

        public float getValueTo() {
            return valueTo;
        }

        public void setValueTo(float valueTo) {
            this.valueTo = valueTo;
        }

        public String getRippleColor() {
            return rippleColor;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public void setStartDelay(long startDelay) {
            this.startDelay = startDelay;
        }

        public float getValueFrom() {
            return valueFrom;
        }

        public void setValueFrom(float valueFrom) {
            this.valueFrom = valueFrom;
        }


        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public float getLoop() {
            return loop;
        }

        public void setLoop(float loop) {
            this.loop = loop;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /**
         * The animationItem must be non-null, because its view and data are read once the JSON
         * object is non-null. A null view leaves the context null, so translateX/Y skip dp
         * conversion and take the raw-number branch.
         */
        public static AnimatorModel parseAnimator(JSONObject jsonObject, AnimationItem animationItem) {
            if (jsonObject == null) {
                return null;
            }

            View view = animationItem.getView();
            Context context = null;
            if (view != null) {
                context = view.getContext();
            }
            AnimatorModel animator = new AnimatorModel();
            animator.setDuration(jsonObject.optLong("duration"));
            // A missing key yields an empty string, which Float.parseFloat rejects, so an absent
            // loop ends as 0; "3" gives 3.
            String loop = jsonObject.optString("loop");
            // -1 marks an infinite loop
            if (TextUtils.equals("infinite", loop)) {
                animator.setLoop(-1f);
            } else {
                try {
                    animator.setLoop(Float.parseFloat(loop));
                } catch (NumberFormatException e) {
                    animator.setLoop(0f);
                }
            }
            animator.setLoopMode(jsonObject.optString("loopMode"));
            animator.setType(jsonObject.optString("type"));
            // rippleColor is read only for the ripple type and stays null for every other type.
            if (TextUtils.equals(animator.getType(), "ripple")) {
                animator.setRippleColor(jsonObject.optString("rippleColor"));
            }
            if (TextUtils.equals(animator.getType(), "backgroundColor")) {
                // Only valueTo goes through ValueResolver with the item's data; valueFrom is
                // parsed exactly as written.
                String valueToStr = jsonObject.optString("valueTo");
                valueToStr = ValueResolver.resolve(valueToStr, animationItem.getData());
                String valueFromStr = jsonObject.optString("valueFrom");
                int from = ColorUtil.parseColor(valueFromStr);
                int to = ColorUtil.parseColor(valueToStr);
                animator.setValueFrom(from);
                animator.setValueTo(to);
            } else if ((TextUtils.equals(animator.getType(), "translateX") || TextUtils.equals(animator.getType(), "translateY")) && context != null) {
                try {
                    float from = (float) jsonObject.optDouble("valueFrom");
                    float to = (float) jsonObject.optDouble("valueTo");
                    from = AnimUtil.dpToPx(context, from);
                    to = AnimUtil.dpToPx(context, to);
                    animator.setValueFrom(from);
                    animator.setValueTo(to);
                } catch (Exception e) {
                    Log.e("animation", "animation ");
                }
            } else {
                // optDouble returns NaN for a missing or non-numeric key, so absent values become
                // NaN, not 0.
                animator.setValueFrom((float) jsonObject.optDouble("valueFrom"));
                animator.setValueTo((float) jsonObject.optDouble("valueTo"));
            }
            animator.setInterpolator(jsonObject.optString("interpolator"));
            String startDelayStr = jsonObject.optString("startDelay");
            // startDelay is read as text so ValueResolver can rewrite it from the item's data
            // before it is parsed as a long, with 0L passed as the fallback argument.
            startDelayStr = ValueResolver.resolve(startDelayStr, animationItem.getData());
            Log.d("TAG", "createAnimationModel: ");
            animator.setStartDelay(AnimationStyle.parseLong(startDelayStr, 0L));
            JSONArray values = jsonObject.optJSONArray("values");

            // An absent or empty array leaves values null instead of creating a zero-length array.
            if (values != null && values.length() > 0) {
                float[] data = new float[values.length()];

                // Applies the same dp-to-pixel rule as valueFrom/valueTo to each element, keeping
                // the order; for example, [0, 8, 16] becomes three pixel values.
                if ((TextUtils.equals(animator.getType(), "translateX") || TextUtils.equals(animator.getType(), "translateY")) && context != null) {
                    for (int i = 0; i < values.length(); i++) {
                        data[i] = AnimUtil.dpToPx(context, (float) values.optDouble(i));

                    }
                } else {
                    for (int i = 0; i < values.length(); i++) {
                        // An element that is not a number becomes NaN through optDouble.
                        data[i] = (float) values.optDouble(i);
                    }
                }
                animator.setValues(data);
            }

            return animator;
        }
    }

    public static AnimatorSetModel parseAnimatorSet(JSONObject jsonObject, AnimationItem animationItem) {
        // Passes no parent object, so no children are merged.
        return parseAnimatorSet(jsonObject, null, animationItem);
    }

    /**
     * Returns null for null or empty text, and also for malformed JSON after printing the stack
     * trace.
     */
    public static AnimatorSetModel parseAnimatorSet(String animatorSet, AnimationItem animationItem) {
        if (TextUtils.isEmpty(animatorSet)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(animatorSet);
            return parseAnimatorSet(jsonObject, animationItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When a parent object is given, it is passed with each child to JsonUtil.merge before that
     * child is parsed. The animationItem must be non-null because its data is read for startDelay.
     */
    public static AnimatorSetModel parseAnimatorSet(JSONObject jsonObject, JSONObject parentObject, AnimationItem animationItem) {
        if (jsonObject == null) {
            return null;
        }
        AnimatorSetModel animatorSet = new AnimatorSetModel();
        animatorSet.setOrdering(jsonObject.optString("ordering"));
        // Follows the same rule as parseAnimator: "infinite" becomes -1, and absent or unparsable
        // text becomes 0.
        String loop = jsonObject.optString("loop");
        if (TextUtils.equals("infinite", loop)) {
            animatorSet.setLoop(-1f);
        } else {
            try {
                animatorSet.setLoop(Float.parseFloat(loop));
            } catch (NumberFormatException e) {
                animatorSet.setLoop(0f);
            }
        }

        animatorSet.setDuration(jsonObject.optLong("duration", 0));
        animatorSet.setStartDelay(AnimationStyle.parseLong(ValueResolver.resolve(jsonObject.optString("startDelay"), animationItem.getData()), 0));
        animatorSet.setLoopMode(jsonObject.optString("loopMode"));
        JSONArray animators = jsonObject.optJSONArray("animators");
        if (null != animators) {
            List<AnimatorModel> animatorModels = new ArrayList<>();
            for (int index = 0; index < animators.length(); index++) {
                // optJSONObject returns null for an element that is not an object. With no parent
                // object, parseAnimator then returns null, and that null is still added, so list
                // positions stay aligned with the array.
                JSONObject child = animators.optJSONObject(index);
                if (parentObject != null) {
                    JsonUtil.merge(parentObject, child);
                }
                AnimatorModel animatorModel = AnimatorModel.parseAnimator(child, animationItem);
                animatorModels.add(animatorModel);
            }
            animatorSet.setAnimators(animatorModels);
        }
        return animatorSet;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public List<AnimatorModel> getAnimators() {
        return animators;
    }

    public void setLoop(float loop) {
        this.loop = loop;
    }

    public String getOrdering() {
        return ordering;
    }

    public void setAnimators(List<AnimatorModel> animators) {
        this.animators = animators;
    }

    public long getDuration() {
        return duration;
    }

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public String getLoopMode() {
        return loopMode;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getLoop() {
        return loop;
    }
}
