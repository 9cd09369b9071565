/*
 * Base for effects that are drawn on a canvas and advanced by holders added to the item's
 * animator. The factory picks the subclass from the JSON "type" field, "ripple" or "shine", and
 * returns null for anything else.
 */
package app.effect.wave;

import sdk.ui.dynamic.anim.item.AnimationItem;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import java.util.List;

import org.json.JSONObject;

public abstract class BaseEffect {

    protected JSONObject json;
    protected AnimationItem item;
    private String type;

    public BaseEffect(AnimationItem item, JSONObject json) {
        this.json = json;
        this.item = item;
        init();
    }

    /**
     * Runs from the constructor, so a subclass's loadParams executes before that subclass's own
     * field initializers; a field set there must have no initializer or it will be overwritten.
     */
    public void init() {
        type = json.optString("type");
        loadParams();
    }

    public String getType() {
        return type;
    }

    public abstract void loadParams();

    public abstract List<PropertyValuesHolder> createHolders();

    public abstract void onSizeChanged(int w, int h);

    public abstract void draw(Canvas canvas);

    public static class EffectFactory {
        public static BaseEffect create(AnimationItem item, JSONObject json) {
            if (item == null || json == null) {
                return null;
            }
            BaseEffect effect = null;
            String type = json.optString("type");
            switch (type) {
                case "ripple":
                    effect = new RippleEffect(item, json);
                    break;
                case "shine":
                    effect = new ShineEffect(item, json);
                    break;
            }
            return effect;
        }
    }
}
