/*
 * Less-than node that returns LessMath's result directly, or null when either operand evaluates to
 * null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.LessMath;

import java.util.Map;

import org.json.JSONObject;

public class LessThanOperator extends AbstractBinaryOperator {

    public LessThanOperator() {
        super(OperatorType.LT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = this.left.evaluate(context);
        if (left == null) {
            return null;
        }
        Object right = this.right.evaluate(context);
        if (right == null) {
            return null;
        }
        // GreaterEqualOperator negates this same call, so the two give opposite answers for the
        // same operands.
        return LessMath.compute(left, (Number) right);
    }

}
