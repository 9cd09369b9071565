/*
 * Inequality node that mirrors EqualOperator case for case and negates each of its answers.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.EqualMath;

import java.util.Map;

import org.json.JSONObject;

public class NotEqualOperator extends AbstractBinaryOperator {

    public NotEqualOperator() {
        super(OperatorType.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = this.left.evaluate(context);
        Object right = this.right.evaluate(context);
        // Two nulls count as not unequal, while exactly one null counts as unequal. Both children
        // are evaluated before any of these checks.
        if (left == null && right == null) {
            return false;
        } else if (left == null && right != null) {
            return true;
        } else if (left != null && right == null) {
            return true;
        }
        // Numbers go through EqualMath and are then negated; other pairs use equals, so the String
        // "1" and the number 1 give true.
        if (left instanceof Number && right instanceof Number) {
            return !EqualMath.compute((Number) left, (Number) right);
        }
        return !left.equals(right);
    }

}
