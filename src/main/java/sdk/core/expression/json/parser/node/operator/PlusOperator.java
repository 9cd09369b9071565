/*
 * Addition node that concatenates when either operand is a String and otherwise sums two Numbers
 * through AddMath. A null operand yields null, and the right child is skipped when the left is
 * null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.AddMath;

import java.util.Map;

import org.json.JSONObject;

public class PlusOperator extends AbstractBinaryOperator {

    /**
     * Each thread gets its own builder, created on its first get, so concurrent evaluations never
     * share a builder while it is being filled.
     */
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return createBuilder();
        }

        protected StringBuilder createBuilder() {
            return new StringBuilder();
        }
    };

    public PlusOperator() {
        super(OperatorType.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object leftObject = left.evaluate(context);
        if (leftObject == null) {
            return null;
        }
        Object rightObject = right.evaluate(context);
        if (rightObject == null) {
            return null;
        }
        // 以下处理两种：数字类型和字符串类型
        if (leftObject instanceof String || rightObject instanceof String) {
            // One String side is enough: left "a" and right 1 give "a1", and left 1 with right "b"
            // gives "1b".
            StringBuilder builder = builderCache.get();
            builder.append(leftObject);
            builder.append(rightObject);
            String result = builder.toString();
            // The builder is reused on this thread, so it is cleared after toString. Without this,
            // the next concatenation would start with this result.
            builder.setLength(0);
            return result;
        } else {
            // Neither side is a String here, so both are cast to Number, and a Boolean operand
            // throws ClassCastException.
            return AddMath.compute((Number) leftObject, (Number) rightObject);
        }
    }

}
